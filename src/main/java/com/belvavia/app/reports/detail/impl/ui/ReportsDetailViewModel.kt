/*
 * Backs a report detail screen: on creation it fetches the report for the injected id, then turns
 * each Action into a UiState change or a one-off UiEvent. Share codes go through a cycle. A share
 * click fetches a code, moves the state to Ready and starts a countdown. When the countdown
 * reaches zero the state becomes Expired. A reload fetches a fresh code and goes back to Ready,
 * and dismissing the dialog resets the state to Loading. Two tracked jobs, the report file
 * download and the countdown, can be cancelled from outside their coroutines. Every failed
 * ResultOf is forwarded to errorsRepository.
 */
package com.belvavia.app.reports.detail.impl.ui

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.errors.AppThrowable
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.domain.repositories.ToastRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.TimerUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.reports.detail.impl.domain.GetReportCodeUseCase
import com.belvavia.app.reports.detail.impl.domain.GetReportUseCase
import com.belvavia.app.reports.detail.impl.domain.LoadReportFileUseCase
import com.belvavia.app.reports.detail.impl.ui.models.Action
import com.belvavia.app.reports.detail.impl.ui.models.ReportShareCodeState
import com.belvavia.app.reports.detail.impl.ui.models.UiEvent
import com.belvavia.app.reports.detail.impl.ui.models.UiState
import com.belvavia.app.reports.detail.impl.ui.navigation.ReportDetailFlowScope

import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.annotation.InjectedParam
import org.koin.core.annotation.KoinViewModel
import org.koin.core.annotation.Scope

/**
 * Lives in ReportDetailFlowScope, and reportId is supplied as an injected parameter when the view
 * model is created.
 */
@KoinViewModel
@Scope(ReportDetailFlowScope::class)
internal class ReportsDetailViewModel(
    @InjectedParam
    private val reportId: String,
    @DispatcherIo
    private val dispatcherIo: CoroutineDispatcher,
    private val errorsRepository: ErrorsRepository,
    private val toastRepository: ToastRepository,
    private val getReport: GetReportUseCase,
    private val getReportCode: GetReportCodeUseCase,
    private val loadReportFile: LoadReportFileUseCase,
    private val timer: TimerUseCase,
) : BaseViewModel<UiState, UiEvent>() {

    /**
     * onSetArgumentsAction compares the injected id against the reportId held in this state.
     */
    override val _uiState = MutableStateFlow(UiState.empty())

    /**
     * Kept so that OpenReport can cancel an earlier download before starting a new one, and so
     * that StopLoadReport can abort it.
     */
    private var loadReportJob: Job? = null
    /**
     * Only one countdown runs at a time, because startShareCodeTimer cancels the previous job
     * before launching a new one.
     */
    private var shareCodeTimerJob: Job? = null

    init {
        // Runs the first report fetch as soon as the view model is built.
        onSetArgumentsAction(reportId = reportId)
    }

    fun onAction(action: Action) {
        when (action) {
            is Action.Clear -> {
                updateUiState { UiState.empty() }
            }

            is Action.DismissShareReportDialog -> {
                emitEvent(UiEvent.HideShareDialog)
                // Stopping the countdown first means no stray tick can rewrite the share state
                // after it is reset below.
                shareCodeTimerJob?.cancel()
                updateUiState {
                    // Back to Loading, so the countdown collector ignores further ticks and a
                    // later share click starts from a neutral state.
                    copy(shareCodeState = ReportShareCodeState.Loading)
                }
            }

            is Action.OnBackButtonClick -> {
                emitEvent(UiEvent.NavigateUp)
            }

            is Action.OnCopyButtonClick -> {
                onCopyCodeAction()
            }

            is Action.OnShareButtonClick -> {
                onLoadCodeAction()
            }

            is Action.OnUpdateCodeButtonClick -> {
                onReloadCodeAction()
            }

            is Action.OpenReport -> {
                onOpenReport()
            }

            is Action.StopLoadReport -> {
                onStopLoadingReport()
            }

            is Action.ShowError -> {
                // Free-text errors are wrapped as a custom AppThrowable so they go through the
                // same error channel as failed requests.
                errorsRepository.emit(AppThrowable.custom(action.text))
            }
        }
    }

    private fun onLoadCodeAction() {
        // Does nothing when no reportId has been stored yet.
        uiState.value.reportId?.let { reportId ->
            launchSafely(
                dispatcher = dispatcherIo
            ) {
                val result = getReportCode(reportId)
                if (result is ResultOf.Success) {
                    val shareInfo = result.data
                    updateUiState {
                        copy(
                            shareCodeState = ReportShareCodeState.Ready(
                                code = shareInfo.code,
                                timeRemaining = shareInfo.timeRemaining
                            )
                        )
                    }
                    // The state is Ready before the countdown starts, because the collector only
                    // acts on a Ready state.
                    startShareCodeTimer(shareInfo.timeRemaining)
                    emitEvent(UiEvent.ShowShareDialog)
                }
                // On failure the dialog is not shown and the share state stays as it was.
                if (result is ResultOf.Fail) {
                    errorsRepository.emit(result.cause)
                }
            }
        }
    }

    private fun onReloadCodeAction() {
        uiState.value.reportId?.let { reportId ->
            (uiState.value.shareCodeState as? ReportShareCodeState.Expired)?.let { expired ->
                updateUiState {
                    // A reload is only allowed from Expired. The old code is kept and isLoading is
                    // set while the new one is fetched.
                    copy(
                        shareCodeState = expired.copy(
                            isLoading = true
                        )
                    )
                }
                launchSafely(dispatcherIo) {
                    val result = getReportCode(reportId)
                    if (result is ResultOf.Success) {
                        val shareInfo = result.data
                        updateUiState {
                            copy(
                                shareCodeState = ReportShareCodeState.Ready(
                                    code = shareInfo.code,
                                    timeRemaining = shareInfo.timeRemaining
                                )
                            )
                        }
                        // Unlike the share click, this path emits no ShowShareDialog event.
                        startShareCodeTimer(shareInfo.timeRemaining)
                    }
                    if (result is ResultOf.Fail) {
                        // isLoading is cleared only if the state is still Expired. Any other state
                        // set in the meantime, such as Loading after a dismiss, is left untouched.
                        updateUiState {
                            copy(
                                shareCodeState = (shareCodeState as? ReportShareCodeState.Expired)
                                    ?.copy(isLoading = false) ?: shareCodeState
                            )
                        }
                        errorsRepository.emit(result.cause)
                    }
                }
            }
        }
    }

    private fun startShareCodeTimer(timeRemaining: Duration) {
        // Cancels any running countdown so that two timers never update the same Ready state.
        shareCodeTimerJob?.cancel()
        shareCodeTimerJob = launchSafely(
            dispatcher = dispatcherIo,
        ) {
            // Ticks once per second; when time runs out the ready code turns into an expired one
            timer(timeRemaining, 1.seconds)
                .collect { remaining ->
                    (uiState.value.shareCodeState as? ReportShareCodeState.Ready)?.let { readyState ->
                        if (remaining > 0.seconds) {
                            // While the time left is above zero, only timeRemaining changes and
                            // the code from the current Ready state is kept. For example, a
                            // 60-second code shows 59 seconds, then 58 seconds, and so on.
                            updateUiState {
                                copy(
                                    shareCodeState = readyState.copy(
                                        timeRemaining = remaining
                                    )
                                )
                            }
                        } else {
                            // A time left of zero or less turns Ready into Expired with the same
                            // code and isLoading false. After that, later ticks are ignored,
                            // because the state is no longer Ready.
                            updateUiState {
                                copy(
                                    shareCodeState = ReportShareCodeState.Expired(
                                        code = readyState.code,
                                        isLoading = false
                                    )
                                )
                            }
                        }
                    }
                }
        }
    }

    private fun onCopyCodeAction() {
        (uiState.value.shareCodeState as? ReportShareCodeState.Ready)?.code?.let {
            // Only a Ready code can be copied, so an expired or still-loading code emits nothing.
            emitEvent(UiEvent.CopyCode(it))
            toastRepository.emit("Скопирован в буфер обмена")
        }
    }

    private fun onOpenReport() {
        // Does nothing when the report or its PDF link is missing.
        uiState.value.report?.linkToPdf?.let { link ->
            loadReportJob?.cancel()
            loadReportJob = launchSafely(
                dispatcher = dispatcherIo,
                onLoadingChanged = { isLoading ->
                    updateUiState {
                        // The full-screen loader follows the loading callback of this job, so it
                        // covers the whole download.
                        copy(isFullScreenLoader = isLoading)
                    }
                }
            ) {
                val result = loadReportFile(link)
                if (result is ResultOf.Success) {
                    // The loaded file from result.data is handed to the UI through the OpenReport
                    // event.
                    emitEvent(UiEvent.OpenReport(result.data))
                }
                if (result is ResultOf.Fail) {
                    errorsRepository.emit(result.cause)
                }
            }
        }
    }

    private fun onStopLoadingReport() {
        // Cancels only the download; the report and the share state are left as they are.
        loadReportJob?.cancel()
    }

    private fun onSetArgumentsAction(reportId: String?) {
        // A null id, or the id already held in the state, is skipped so the same report is not
        // fetched twice.
        if (reportId != null && reportId != uiState.value.reportId) {
            updateUiState {
                // The id is stored before the fetch, so share actions can use it while the report
                // is still loading.
                copy(reportId = reportId)
            }
            launchSafely(
                dispatcher = dispatcherIo,
            ) {
                val result = getReport(reportId)
                // On failure the report field is left unchanged and only the error is emitted.
                if (result is ResultOf.Fail) {
                    errorsRepository.emit(result.cause)
                }
                if (result is ResultOf.Success) {
                    updateUiState {
                        copy(report = result.data)
                    }
                }
            }
        }
    }
}
