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
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private const val TAG = "BaseViewModel"

/**
 * State is a StateFlow the screen collects; events are one-shot and buffered until the screen
 * collects them (see HandleUiEvents).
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

    private val uiEventsChannel = Channel<E>(Channel.UNLIMITED)

    private val debouncedUiEventsChannel = Channel<E>(Channel.UNLIMITED)

    val uiEvents: Flow<E> = uiEventsChannel.receiveAsFlow()

    @OptIn(FlowPreview::class)
    val debouncedUiEvents: Flow<E> = debouncedUiEventsChannel.receiveAsFlow().debounce(EVENT_DEBOUNCE_MILLIS)

    fun emitEvent(event: E) {
        uiEventsChannel.trySend(event)
    }

    fun emitEventDebounced(event: E) {
        debouncedUiEventsChannel.trySend(event)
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
