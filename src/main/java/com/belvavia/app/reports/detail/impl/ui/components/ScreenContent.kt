/*
 * Renders the report detail screen from a UiState and hands every user interaction back as an
 * Action through onAction instead of handling it here. The top bar holds back, download and share
 * buttons. Below it sits either the loaded report card in a scrollable column or, while
 * state.report is null, ShimmeredReportCard. Download first goes through the FileManager
 * permission check, so OpenReport is dispatched only from the granted callback.
 */
package com.belvavia.app.reports.detail.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.top_bar.BackButton
import com.belvavia.app.common.ui_components.top_bar.DownloadButton
import com.belvavia.app.common.ui_components.top_bar.ObvalioTopAppBar
import com.belvavia.app.common.ui_components.top_bar.ShareButton
import com.belvavia.app.lib.file_manager.api.FileManager
import com.belvavia.app.reports.detail.impl.ui.models.Action
import com.belvavia.app.reports.detail.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.reports.detail.impl.generated.resources.Res
import obvalio.feature.reports.detail.impl.generated.resources.reports_load_permission_error
import obvalio.feature.reports.detail.impl.generated.resources.reports_title
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject

@Composable
internal fun ScreenContent(
    state: UiState,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ObvalioTopAppBar(
            title = stringResource(Res.string.reports_title),
            modifier = Modifier,
            leftAction = {
                BackButton(
                    onClick = { onAction(Action.OnBackButtonClick) }
                )
            },
        ) {
            // FileManager is resolved from Koin during composition, so a FileManager binding must
            // be registered in the Koin graph for this screen to compose.
            val fileManager: FileManager = koinInject()

            // The message is resolved here because stringResource is a composable call and cannot
            // run inside the onDenied lambda, which executes outside composition.
            val permissionErrorMsg = stringResource(Res.string.reports_load_permission_error)
            // Download needs a PDF link, while share only needs a report. For example, a report
            // whose linkToPdf is null shows the share button but hides and disables the download
            // button.
            val downloadLink = state.report?.linkToPdf
            val hasReport = state.report != null

            // Unavailable buttons stay in the layout but are made invisible
            DownloadButton(
                modifier = Modifier.alpha(if (downloadLink != null) 1f else 0f),
                enabled = downloadLink != null,
                onClick = {
                    fileManager.checkPermission(
                        onGranted = { onAction(Action.OpenReport) },
                        onDenied = { onAction(Action.ShowError(permissionErrorMsg)) }
                    )
                }
            )

            ShareButton(
                modifier = Modifier.alpha(if (hasReport) 1f else 0f),
                enabled = hasReport,
                onClick = { onAction(Action.OnShareButtonClick) }
            )
        }

        VerticalSpacer(LocalSpacing.current.paddingX6_5)

        // let returns the Column call's non-null Unit, so the run branch executes only when
        // state.report is null.
        state.report?.let {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only the loaded branch scrolls. Its horizontal padding matches the
                // placeholder's, so swapping one for the other does not shift the content
                // sideways.
                ReportCard(
                    report = it,
                    modifier = Modifier.padding(
                        horizontal = LocalSpacing.current.paddingX4
                    )
                )
            }
        } ?: run {
            ShimmeredReportCard(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = LocalSpacing.current.paddingX4)
            )

            VerticalSpacer(LocalSpacing.current.paddingX4)
        }
    }
}
