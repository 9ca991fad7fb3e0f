/*
 * Renders the reports history screen: a top bar, then a pull-to-refresh area whose content depends
 * on the UiState. While loading it shows skeleton rows, otherwise it lists each report or shows a
 * centered empty state. User input leaves only through onAction, as LoadReports on pull and
 * OnReportClick per report; the screen owns no state of its own.
 */
package com.belvavia.app.reports.list.impl.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.top_bar.ObvalioTopAppBar
import com.belvavia.app.reports.list.impl.ui.models.Action
import com.belvavia.app.reports.list.impl.ui.models.UiState
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.feature.reports.list.impl.generated.resources.Res
import obvalio.feature.reports.list.impl.generated.resources.reports_list_screen_history
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun ScreenContent(
  state: UiState,
  modifier: Modifier = Modifier,
  onAction: (Action) -> Unit,
) {
  Column(modifier = modifier) {
    ObvalioTopAppBar(
      title = stringResource(Res.string.reports_list_screen_history),
      modifier = Modifier,
    )
    VerticalSpacer(LocalSpacing.current.paddingX5)

    // The refresh indicator follows isLoading, and weight(1f) gives this box all height left below
    // the top bar. The onRefresh lambda is kept across recompositions until onAction changes.
    PullToRefreshBox(
      isRefreshing = state.isLoading,
      onRefresh = remember(onAction) { { onAction(Action.LoadReports) } },
      modifier = Modifier.weight(1f),
    ) {
      // Loading wins over data: isLoading=true shows placeholders even with cached reports, while
      // isLoading=false with a null or empty list falls through to the empty state.
      if (state.isLoading || !state.allReports.isNullOrEmpty()) {
        Column(
          modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = LocalSpacing.current.paddingX4)
            .verticalScroll(rememberScrollState())
        ) {
          VerticalSpacer(LocalSpacing.current.paddingX15)

          if (state.isLoading) {
            // Three placeholder rows use the same spacing as real items, so the layout shifts
            // little when data arrives.
            repeat(3) {
              ShimmeredRecordButton(modifier = Modifier.fillMaxWidth())
              VerticalSpacer(LocalSpacing.current.paddingX6)
            }
          } else {
            // The check above ensures a non-empty list here, so the safe call never skips the loop
            // in this branch.
            state.allReports?.forEach { model ->
              ReportButton(
                report = model,
                onClick = remember(onAction, model) {
                  { onAction(Action.OnReportClick(model)) }
                },
                modifier = Modifier.fillMaxWidth(),
              )

              VerticalSpacer(LocalSpacing.current.paddingX6)
            }
          }
        }
      } else {
        // Empty state, centered vertically
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
          // Fixing the height to maxHeight while staying scrollable keeps the empty state
          // draggable for pull-to-refresh.
          Column(
            modifier = Modifier
              .fillMaxWidth()
              .verticalScroll(rememberScrollState())
              .height(maxHeight)
          ) {
            // This spacer and the one below split the leftover height equally, so the empty
            // component sits vertically centered.
            Spacer(modifier = Modifier.weight(1f))

            ReportsEmptyComponent(
              uiState = state,
              modifier = Modifier.fillMaxWidth(),
            )

            Spacer(modifier = Modifier.weight(1f))
          }
        }
      }
    }
  }
}
