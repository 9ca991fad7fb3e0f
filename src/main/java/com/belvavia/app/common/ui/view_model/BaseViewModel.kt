package com.belvavia.app.common.ui.view_model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.github.aakira.napier.Napier
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private const val TAG = "BaseViewModel"

/**
 * One-shot events, each handed to one collector: the newest, so a screen that is leaving while the
 * next screen of the same view model starts collecting takes none. Events wait while nobody
 * collects, and those a stopping collector has not taken go on to the next.
 */
private class EventQueue<E> {
    private val collectors = mutableListOf<Channel<E>>()
    private val waiting = mutableListOf<E>()

    fun send(event: E) {
        synchronized(this) {
            val newest = collectors.lastOrNull()
            if (newest != null) newest.trySend(event) else waiting.add(event)
        }
    }

    val events: Flow<E> = flow {
        // An event taken while its collector was being cancelled goes on to another.
        val channel = Channel<E>(Channel.UNLIMITED, onUndeliveredElement = ::send)
        synchronized(this@EventQueue) {
            collectors += channel
            waiting.forEach(channel::trySend)
            waiting.clear()
        }
        try {
            while (true) emit(channel.receive())
        } finally {
            synchronized(this@EventQueue) {
                collectors -= channel
                generateSequence { channel.tryReceive().getOrNull() }.forEach(::send)
            }
        }
    }
}

/**
 * State is a StateFlow the screen collects; events are one-shot and buffered until the screen
 * collects them (see HandleUiEvents and EventQueue).
 */
abstract class BaseViewModel<S, E> : ViewModel() {

    companion object {
        /**
         * Debounced events close together are dropped but the last, so a double click navigates once.
         */
        const val EVENT_DEBOUNCE_MILLIS = 300L
    }

    abstract val _uiState: MutableStateFlow<S>

    val uiState: StateFlow<S> by lazy { _uiState.asStateFlow() }

    private val uiEventsQueue = EventQueue<E>()

    private val debouncedUiEventsQueue = EventQueue<E>()

    val uiEvents: Flow<E> = uiEventsQueue.events

    @OptIn(FlowPreview::class)
    val debouncedUiEvents: Flow<E> = debouncedUiEventsQueue.events.debounce(EVENT_DEBOUNCE_MILLIS)

    fun emitEvent(event: E) {
        uiEventsQueue.send(event)
    }

    fun emitEventDebounced(event: E) {
        debouncedUiEventsQueue.send(event)
    }

    /**
     * block gets the current state both as receiver and as parameter, so `{ copy(...) }` and
     * `{ it.copy(...) }` both work.
     */
    fun updateUiState(block: S.(S) -> S) {
        _uiState.update { it.block(it) }
    }

    /**
     * Updates only while predicate maps the current state to a T (for example one state of a sealed
     * UiState); otherwise the state stays as it is.
     */
    fun <T : S> updateUiState(predicate: (S) -> T?, block: T.(T) -> S) {
        _uiState.update { state -> predicate(state)?.let { it.block(it) } ?: state }
    }

    /**
     * Called with true when a launchSafely block starts and false when it ends, unless the caller
     * passes its own onLoadingChanged.
     */
    open fun onLoading(inProgress: Boolean) = Unit

    /**
     * Launches block in viewModelScope on dispatcher. Loading is reported through onLoadingChanged,
     * and an error other than cancellation goes to onError instead of crashing the app.
     */
    fun launchSafely(
        dispatcher: CoroutineContext = EmptyCoroutineContext,
        onLoadingChanged: (Boolean) -> Unit = ::onLoading,
        onError: suspend (Throwable) -> Unit = { Napier.e("launchSafely", it, TAG) },
        block: suspend CoroutineScope.() -> Unit,
    ): Job = viewModelScope.launch(dispatcher) {
        onLoadingChanged(true)
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            onError(e)
        } finally {
            onLoadingChanged(false)
        }
    }
}
