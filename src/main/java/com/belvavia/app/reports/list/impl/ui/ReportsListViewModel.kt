/*
 * Backs the reports list screen by keeping its UiState in a MutableStateFlow and turning each
 * Action into state changes or one-off UiEvents. LoadReports runs GetReportsListUseCase on the IO
 * dispatcher through launchSafely, which drives the isLoading flag. A successful result replaces
 * the stored reports, and a failure cause is handed to ErrorsRepository. A click on a report emits
 * a navigation event only when that report can be opened.
 */
package com.belvavia.app.reports.list.impl.ui

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.app.GetRemoteSettingsUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.reports.common.domain.models.ReportStatus
import com.belvavia.app.reports.list.impl.domain.GetReportsListUseCase
import com.belvavia.app.reports.list.impl.ui.models.Action
import com.belvavia.app.reports.list.impl.ui.models.ReportListItemUiModel
import com.belvavia.app.reports.list.impl.ui.models.UiEvent
import com.belvavia.app.reports.list.impl.ui.models.UiState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.core.annotation.KoinViewModel

@KoinViewModel
class ReportsListViewModel(
    @DispatcherIo private val dispatcherIo: CoroutineDispatcher,
    private val errorsRepository: ErrorsRepository,
    private val getReportsList: GetReportsListUseCase,
    getRemoteSettingsUseCase: GetRemoteSettingsUseCase
) : BaseViewModel<UiState, UiEvent>() {

    /**
     * The remote settings are read once, when the view model is built, so later changes to
     * isFromRussia do not reach this state.
     */
    override val _uiState =
        MutableStateFlow(UiState.empty(getRemoteSettingsUseCase().isFromRussia))

    fun onAction(action: Action) {
        when (action) {
            Action.LoadReports -> {
                // isLoading is changed only through the onLoadingChanged callback, so it follows
                // whatever launchSafely reports around the block.
                launchSafely(
                    dispatcher = dispatcherIo,
                    onLoadingChanged = { loading ->
                        updateUiState { copy(isLoading = loading) }
                    }
                ) {
                    when (val res = getReportsList()) {
                        is ResultOf.Success -> updateUiState {
                            // The list is replaced as a whole, so a second LoadReports overwrites
                            // the earlier results rather than adding to them.
                            copy(allReports = res.data)
                        }

                        is ResultOf.Fail -> {
                            // A failure leaves allReports as it was, and the error goes to the
                            // shared repository instead of into UiState.
                            errorsRepository.emit(res.cause)
                        }
                    }
                }
            }

            is Action.OnReportClick -> onReportClickAction(action.report)
        }
    }

    private fun onReportClickAction(report: ReportListItemUiModel) {
        // Both checks must pass; a report with any other status or with a null id is ignored
        // without any feedback.
        if (report.reportStatus == ReportStatus.Finished && report.id != null) {
            emitEvent(
                UiEvent.NavigateToReport(report.id)
            )
        }
    }
}
