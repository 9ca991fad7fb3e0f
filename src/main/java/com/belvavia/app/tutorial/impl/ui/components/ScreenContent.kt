/*
 * Draws a multi-step tutorial screen. It has a top row with an optional back arrow and a skip
 * button, and a horizontal pager whose pages each render `state.steps[page]`. Below them sit a
 * page indicator driven by the pager's position and a bottom button whose label depends on
 * `state.isLastStep`. The composable keeps no state of its own: the caller owns both `UiState` and
 * `PagerState`, and every click is reported as an `Action` through `onAction`, so moving between
 * pages is left to whoever handles those actions. Pager page numbers index `state.steps` directly,
 * so the pager's page count must not exceed the number of steps.
 */
package com.belvavia.app.tutorial.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.style.dimensions.LocalSpacing
import com.belvavia.app.tutorial.impl.ui.models.Action
import com.belvavia.app.tutorial.impl.ui.models.UiState

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.button_close
import obvalio.core.resources.generated.resources.button_next
import obvalio.feature.tutorial.impl.generated.resources.Res
import obvalio.feature.tutorial.impl.generated.resources.tutorial_nav_back
import obvalio.feature.tutorial.impl.generated.resources.tutorial_skip
import obvalio.feature.tutorial.impl.generated.resources.tutorial_step_title

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * `showExitButton` only decides whether the back arrow appears. The skip and next buttons are
 * always shown and always report their own actions.
 */
@Composable
internal fun ScreenContent(
    state: UiState,
    pagerState: PagerState,
    showExitButton: Boolean,
    modifier: Modifier = Modifier,
    onAction: (Action) -> Unit,
) {
    Column(modifier = modifier.fillMaxWidth()) {
        // With `SpaceBetween`, the first child goes to the start and the last to the end, which is
        // how the skip button ends up on the right.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            if (showExitButton) {
                TextButton(
                    onClick = {
                        onAction(Action.OnBackButtonClick)
                    },
                ) {
                    Icon(
                        modifier = Modifier.size(LocalSpacing.current.paddingX6),
                        tint = MaterialTheme.colorScheme.error,
                        imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                        contentDescription = stringResource(Res.string.tutorial_nav_back),
                    )
                }
            } else {
                // When the back arrow is hidden, this thin spacer keeps the row at two children. A
                // lone child under `SpaceBetween` would sit at the start, so without it the skip
                // button would move to the left.
                Spacer(modifier = Modifier.width(LocalSpacing.current.paddingX0_5))
            }
            TextButton(
                onClick = {
                    onAction(Action.OnSkipButtonClick)
                },
            ) {
                Text(
                    text = stringResource(Res.string.tutorial_skip),
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
        // `weight(1f)` gives the pager all the height left after the top row, the indicators, the
        // bottom button and the spacers. The weighted spacers inside each page therefore share
        // only that remaining space.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1f),
        ) { page ->
            Column {
                VerticalSpacer(LocalSpacing.current.paddingX7)
                // A step's title resource is shown exactly once per page. Warning steps show it
                // here at the top in the warning colour. Other steps show a numbered heading here
                // and the title lower down, below the image.
                if (state.steps[page].isWarningTitle) {
                    Text(
                        text = stringResource(state.steps[page].title),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.primaryContainer,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                } else {
                    // The heading joins the shared step label and the step's own `index` with a
                    // space. The number comes from the step data, not from the pager's page, so it
                    // need not equal `page + 1`.
                    Text(
                        text = "${stringResource(Res.string.tutorial_step_title)} ${state.steps[page].index}",
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.tertiary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                }
                VerticalSpacer(LocalSpacing.current.paddingX12)
                // The 148:100 ratio fixes the image box height from its width. For example, a
                // 296dp-wide page gives a 200dp-tall box, and the start/end padding is taken
                // inside that box.
                Image(
                    painter = painterResource(state.steps[page].image),
                    modifier = Modifier
                        .aspectRatio(148f / 100f)
                        .fillMaxWidth()
                        .padding(
                            start = LocalSpacing.current.paddingX4_5,
                            end = LocalSpacing.current.paddingX5,
                        ),
                    contentScale = ContentScale.FillWidth,
                    contentDescription = null,
                )
                // The free space below the image is split equally among the `weight(1f)` spacers
                // on the page. A plain step has three shares (here, after the title, at the end).
                // A warning-title step with normal text has only two. A normal-title step with
                // warning text has four.
                Spacer(modifier = Modifier.weight(1f))
                if (!state.steps[page].isWarningTitle) {
                    Text(
                        text = stringResource(state.steps[page].title),
                        modifier = Modifier.fillMaxWidth(),
                        color = MaterialTheme.colorScheme.tertiary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.headlineMedium,
                    )
                    Spacer(modifier = Modifier.weight(1f))
                }
                if (state.steps[page].isWarningText) {
                    Text(
                        text = stringResource(state.steps[page].text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = LocalSpacing.current.paddingX4),
                        color = MaterialTheme.colorScheme.primaryContainer,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge.copy(
                            fontWeight = FontWeight.Bold,
                        ),
                    )
                    // This extra spacer, together with the final one, puts two equal shares below
                    // warning text, which lifts it higher than normal text would sit.
                    Spacer(modifier = Modifier.weight(1f))
                } else {
                    Text(
                        text = stringResource(state.steps[page].text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = LocalSpacing.current.paddingX4),
                        color = MaterialTheme.colorScheme.tertiary,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleLarge.copy(
                            fontWeight = FontWeight.Light,
                        ),
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        // `currentPage` is read here, so a page change recomposes this call. The offset fraction
        // is wrapped in a lambda, so it is read only when the lambda is invoked.
        // `remember(pagerState)` keeps the same lambda instance across recompositions until the
        // pager state object changes.
        ListIndicators(
            pagerState.currentPage,
            pagerState.pageCount,
            Modifier
                .fillMaxWidth()
                .align(Alignment.CenterHorizontally),
            remember(pagerState) { { pagerState.currentPageOffsetFraction } },
        )

        VerticalSpacer(LocalSpacing.current.paddingX3)
        // The click always sends `OnNextButtonClick`, even on the last step. Only the label
        // changes, so closing versus advancing must be decided by the action handler using the
        // same last-step condition.
        AppButton(
            onClick = {
                onAction(Action.OnNextButtonClick)
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = LocalSpacing.current.paddingX4,
                    vertical = LocalSpacing.current.paddingX4,
                ),
        ) {
            Text(
                text = stringResource(
                    if (state.isLastStep) CommonRes.string.button_close else CommonRes.string.button_next,
                ),
            )
        }

        VerticalSpacer(LocalSpacing.current.paddingX2)
    }
}
