/*
 * Shows a dialog with a share code for a report, text explaining where the recipient enters it,
 * and controls to copy or refresh the code. ReportShareCodeDialog turns each ReportShareCodeState
 * variant into three values: a code to display, an enabled flag and an optional validity line. It
 * passes the first two to the private CodeField, which draws the code box. Every user interaction
 * leaves through onAction and nothing here changes state itself, so what happens next depends
 * entirely on how the caller handles each Action.
 */
package com.belvavia.app.reports.detail.impl.ui.components

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextAlign

import com.belvavia.app.common.ui.mappers.DurationUiMapper
import com.belvavia.app.common.ui.models.LinkTextUiModel
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.button.ButtonState
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.common.ui_components.loader.verticalShimmerBackground
import com.belvavia.app.common.ui_components.texts.LinkText
import com.belvavia.app.common.ui_components.top_bar.CloseButton
import com.belvavia.app.reports.detail.impl.ui.models.Action
import com.belvavia.app.reports.detail.impl.ui.models.ReportShareCodeState
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.feature.reports.detail.impl.generated.resources.Res
import obvalio.feature.reports.detail.impl.generated.resources.ic_copy

import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject

/**
 * The dialog keeps no visibility or code state of its own. Both the close button and
 * onDismissRequest only send DismissShareReportDialog, so the dialog stays on screen until the
 * caller stops composing it.
 */
@Composable
internal fun ReportShareCodeDialog(
    state: ReportShareCodeState,
    onAction: (Action) -> Unit,
    modifier: Modifier = Modifier,
) {
    val uriHandler = LocalUriHandler.current
    // The mapper is resolved from Koin during composition and is used only in the Ready branch, to
    // format timeRemaining into the validity line.
    val mapper = koinInject<DurationUiMapper>()
    // The caller's modifier gets animateContentSize before it is handed to AppAlertDialog.
    // Switching between states that add or remove the validity line or the refresh button can then
    // resize smoothly instead of jumping.
    AppAlertDialog(
        content = {
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier,
            ) {
                // The close button is aligned to the top-end corner of the Box rather than placed
                // in the Column, so it sits over the Column's top spacer instead of taking its own
                // row.
                CloseButton(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(
                            top = LocalSpacing.current.paddingX2,
                            end = LocalSpacing.current.paddingX2,
                        )
                ) { onAction(Action.DismissShareReportDialog) }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // This top spacer keeps the title below the overlaid close button.
                    VerticalSpacer(height = LocalSpacing.current.paddingX10)
                    Text(
                        text = "Поделиться записью",
                        color = MaterialTheme.colorScheme.primary,
                        style = MaterialTheme.typography.titleLarge,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(
                                horizontal = LocalSpacing.current.paddingX7,
                            ),
                    )
                    VerticalSpacer(height = LocalSpacing.current.paddingX4)
                    // The text is built from three segments, and only the middle one carries a
                    // tag, an annotation and an onClick. Only that segment opens the portal
                    // address through the platform uriHandler; the text around it is plain.
                    LinkText(
                        linkTextUiModel = listOf(
                            LinkTextUiModel(
                                text = "Просматривать файл могут все, у кого есть данный код. " +
                                        "Чтобы получить доступ к файлу, получатель " +
                                        "должен перейти на сайт ",
                            ),
                            LinkTextUiModel(
                                text = "portal.reports.example",
                                tag = "portal_url",
                                annotation = "portal_url",
                                onClick = { uriHandler.openUri("https://portal.reports.example") },
                            ),
                            LinkTextUiModel(" и ввести код в соответствующее поле."),
                        ),
                        modifier = Modifier.padding(
                            horizontal = LocalSpacing.current.paddingX7,
                        ),
                        textStyle = MaterialTheme.typography.bodyLarge,
                        textColor = MaterialTheme.colorScheme.tertiary,
                    )
                    VerticalSpacer(height = LocalSpacing.current.paddingX4)
                    // Each when branch assigns all three values exactly once. Kotlin's
                    // definite-assignment check therefore requires the when to cover every state
                    // it is given.
                    val code: String?
                    val isEnable: Boolean
                    val bottomText: String?
                    when (state) {
                        is ReportShareCodeState.Expired -> {
                            // An Expired state that is reloading shows no code, so CodeField shows
                            // its shimmer placeholder. Otherwise the stale code stays visible but
                            // disabled. For example, Expired with isLoading false and code
                            // "123456" shows "123456" at 0.4 alpha, with no copy icon and no click
                            // handling.
                            code = if (state.isLoading) {
                                null
                            } else {
                                state.code
                            }
                            isEnable = false
                            bottomText = null
                        }

                        is ReportShareCodeState.Loading -> {
                            code = null
                            isEnable = false
                            bottomText = null
                        }

                        is ReportShareCodeState.Ready -> {
                            // Ready is the only state that enables the code box, so copying can
                            // only be triggered while a code is valid.
                            code = state.code
                            isEnable = true
                            // Only Ready produces a validity line. The other branches leave
                            // bottomText null, which skips both the spacer and the text below.
                            bottomText = "Код действителен ${mapper.map(state.timeRemaining)}"
                        }
                    }
                    CodeField(
                        code = code,
                        enabled = isEnable,
                        onClick = { onAction(Action.OnCopyButtonClick) },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = LocalSpacing.current.paddingX8,
                            )
                    )
                    // The spacer sits inside this check so the gap above the validity line
                    // disappears along with it.
                    if (bottomText != null) {
                        VerticalSpacer(height = LocalSpacing.current.paddingX4)
                        Text(
                            text = bottomText,
                            color = MaterialTheme.colorScheme.tertiary,
                            style = MaterialTheme.typography.bodySmall,
                            textAlign = TextAlign.Center,
                            modifier = Modifier
                                .padding(
                                    horizontal = LocalSpacing.current.paddingX7,
                                )
                                .align(Alignment.CenterHorizontally)
                                .alpha(0.5f),
                        )
                    }
                    // The refresh button appears only for Expired. Its isLoading flag picks
                    // ButtonState.Loading while a new code is requested and ButtonState.Filled
                    // otherwise, and both cases send OnUpdateCodeButtonClick.
                    if (state is ReportShareCodeState.Expired) {
                        VerticalSpacer(height = LocalSpacing.current.paddingX4)
                        val buttonState = if (state.isLoading) {
                            ButtonState.Loading()
                        } else {
                            ButtonState.Filled()
                        }
                        AppButton(
                            state = buttonState,
                            onClick = { onAction(Action.OnUpdateCodeButtonClick) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(
                                    horizontal = LocalSpacing.current.paddingX7,
                                ),
                        ) {
                            Text(text = "Обновить код")
                        }
                    }
                    // The bottom spacer matches the top one, so the content has equal space above
                    // and below.
                    VerticalSpacer(height = LocalSpacing.current.paddingX10)
                }
            }
        },
        onDismissRequest = { onAction(Action.DismissShareReportDialog) },
        modifier = modifier.animateContentSize(),
    )
}

/**
 * CodeField draws a single code value in a bordered, rounded box whose look depends on two inputs,
 * code and enabled. A null code means the code is still loading, while enabled decides whether the
 * box reacts to taps and shows the copy icon.
 */
@Composable
private fun CodeField(
    code: String?,
    enabled: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The same corner radius is used for background, border and clip, and clip comes before
    // clickable so the press indication stays inside the rounded shape. The clickable's enabled
    // flag turns tap handling off entirely when enabled is false. The text alpha works out as
    // follows: enabled gives 1, a null code gives 1 so the shimmer stays fully visible, and a
    // present but disabled code gives 0.4.
    Box(
        modifier = modifier
            .background(
                MaterialTheme.colorScheme.background,
                RoundedCornerShape(LocalCornerRadii.current.cornersX4)
            )
            .border(
                width = LocalSize.current.sizeX0_5,
                color = MaterialTheme.colorScheme.primary,
                shape = RoundedCornerShape(LocalCornerRadii.current.cornersX4)
            )
            .clip(RoundedCornerShape(LocalCornerRadii.current.cornersX4))
            .clickable(enabled, onClick = onClick),
    ) {
        // Placeholder digits stay under the shimmer while the code is not available yet
        Text(
            text = code ?: "000000",
            color = MaterialTheme.colorScheme.tertiary,
            style = MaterialTheme.typography.displayLarge,
            textAlign = TextAlign.Center,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(vertical = LocalSpacing.current.paddingX2)
                .alpha(if (enabled || code == null) 1f else 0.4f)
                .verticalShimmerBackground(enabled = code == null),
        )
        // The copy icon needs both a code and enabled. In this dialog that combination occurs only
        // for Ready, and the icon is end-aligned over the centered text.
        if (code != null && enabled) {
            // The icon has no content description. Its only purpose is to hint that tapping the
            // whole box copies the code.
            Image(
                painter = painterResource(Res.drawable.ic_copy),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    MaterialTheme.colorScheme.tertiary,
                ),
                modifier = Modifier
                    .padding(end = LocalSpacing.current.paddingX3)
                    .size(LocalSize.current.sizeX6)
                    .align(Alignment.CenterEnd)
            )
        }
    }
}
