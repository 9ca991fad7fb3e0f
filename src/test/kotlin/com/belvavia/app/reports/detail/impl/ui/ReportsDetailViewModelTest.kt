/*
 * Checks the share code countdown in ReportsDetailViewModel in real time. The report and file
 * loads never finish, so only the share code path changes the state. Each code request takes the
 * next code from codes with a 2 second lifetime, and TimerUseCaseImpl counts it down until the
 * state becomes Expired. The test waits on uiState for each expected state with a 10 second limit.
 */
package com.belvavia.app.reports.detail.impl.ui

import android.app.Application
import com.belvavia.app.common.data.repositories.ErrorsRepositoryImpl
import com.belvavia.app.common.data.usecases.TimerUseCaseImpl
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.repositories.ToastRepository
import com.belvavia.app.common.ui.mappers.ErrorUiMapperImpl
import com.belvavia.app.lib.file_manager.api.FileItem
import com.belvavia.app.logger.impl.AppLoggerImpl
import com.belvavia.app.reports.common.domain.models.ReportCodeData
import com.belvavia.app.reports.detail.impl.domain.*
import com.belvavia.app.reports.detail.impl.ui.models.*
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.*
import org.junit.Test
import org.junit.runner.RunWith
import com.obvalio.app.android.testing.SharedSandboxRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.ConscryptMode

@RunWith(SharedSandboxRunner::class)
@Config(application = Application::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class ReportsDetailViewModelTest {
    /**
     * Codes handed out in order, one per request: the first for the share click and the second for
     * the renewal. A third request would throw, as removeFirst on an empty deque does.
     */
    private val codes = ArrayDeque(listOf("482913", "105377"))
    private val viewModel = ReportsDetailViewModel(
        "r1", Dispatchers.IO, ErrorsRepositoryImpl(ErrorUiMapperImpl(), AppLoggerImpl()),
        object : ToastRepository { override val toasts = emptyFlow<String>(); override fun emit(message: String) = Unit },
        object : GetReportUseCase { override suspend fun invoke(reportId: String): ResultOf<ReportUiModel> = awaitCancellation() },
        object : GetReportCodeUseCase { override suspend fun invoke(reportId: String) = ResultOf.Success(ReportCodeData(codes.removeFirst(), 2.seconds)) },
        object : LoadReportFileUseCase { override suspend fun invoke(url: String): ResultOf<FileItem> = awaitCancellation() },
        TimerUseCaseImpl(),
    )

    /**
     * Blocks until uiState equals the given state exactly, and fails after 10 seconds.
     */
    private fun awaitCode(state: ReportShareCodeState) = runBlocking {
        withTimeout(10.seconds) { viewModel.uiState.first { it.shareCodeState == state } }
    }

    @Test
    fun shareCodeCountsDownExpiresAndCanBeRenewed() {
        viewModel.onAction(Action.OnShareButtonClick)
        // With a 2 second lifetime, the state awaited is the one with 1 second left.
        awaitCode(ReportShareCodeState.Ready("482913", 1.seconds))
        // When the time runs out, the same code is shown as expired and not loading.
        awaitCode(ReportShareCodeState.Expired("482913", isLoading = false))
        // Renewal takes the second code from the deque and runs the same countdown again.
        viewModel.onAction(Action.OnUpdateCodeButtonClick)
        awaitCode(ReportShareCodeState.Ready("105377", 1.seconds))
        awaitCode(ReportShareCodeState.Expired("105377", isLoading = false))
    }
}
