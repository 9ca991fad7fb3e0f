/*
 * Shows a Material 3 modal bottom sheet whose visible surface is drawn by the wrapper composable,
 * not by the sheet's own container. AppBottomSheetDialog picks a size modifier from the state
 * wrapper's dialogType and composes ModalBottomSheet only while showBottomSheet is true. It then
 * hands styling and content to AppBottomSheetWrapper. The sheet is set up transparent, with no
 * drag handle, no elevation and no insets, so the wrapper alone supplies background, shape, an
 * optional badge and system bar spacing.
 */
package com.belvavia.app.common.ui_components.bottom_sheet

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.style.LocalNativeDensity
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSpacing

/**
 * onDismissRequest is only forwarded, so the sheet stays in composition until the caller passes
 * showBottomSheet as false.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AppBottomSheetDialog(
    stateWrapper: AppBottomSheetStateWrapper,
    showBottomSheet: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    badge: (@Composable () -> Unit)? = { AppBottomSheetBadge(modifier = Modifier) },
    sheetShape: Shape = RoundedCornerShape(
        topStart = LocalCornerRadii.current.cornersX4,
        topEnd = LocalCornerRadii.current.cornersX4
    ),
    backgroundColor: Color = LocalExtendedColors.current.white,
    consumeNavigationBar: Boolean = true,
    customContent: (@Composable ColumnScope.() -> Unit)? = null,
    sheetContent: @Composable ColumnScope.() -> Unit = {},
) {
    // MATCH_PARENT fills the whole sheet area, while WRAP_CONTENT fills the width and lets the
    // height follow the content. This modifier, including the caller's modifier, reaches only the
    // wrapper's inner background column, not ModalBottomSheet.
    val dialogAlignment: Modifier = when(stateWrapper.dialogType) {
        AppBottomSheetDialogType.MATCH_PARENT -> modifier.fillMaxSize()
        AppBottomSheetDialogType.WRAP_CONTENT -> modifier.fillMaxWidth().wrapContentHeight()
    }
    if (showBottomSheet) {
        // Captured before the provider below replaces LocalDensity, so the app density can be
        // restored inside the sheet.
        val density = LocalDensity.current
        // The sheet itself is laid out with the native density, its content with the app density
        CompositionLocalProvider(LocalDensity provides LocalNativeDensity.current) {
            // A transparent container with zero tonal elevation leaves the visible surface to the
            // wrapper's background. The empty dragHandle removes the default handle, and zero
            // contentWindowInsets mean the sheet adds no system bar padding of its own.
            ModalBottomSheet(
                onDismissRequest = onDismissRequest,
                sheetState = stateWrapper.state,
                shape = sheetShape,
                containerColor = Color.Transparent,
                tonalElevation = 0.dp,
                dragHandle = {},
                contentWindowInsets = { WindowInsets(0, 0, 0, 0) },
            ) {
                // Restores the captured app density so that content dimensions match the rest of
                // the app.
                CompositionLocalProvider(LocalDensity provides density) {
                    AppBottomSheetWrapper(
                        backgroundColor = backgroundColor,
                        sheetShape = sheetShape,
                        consumeNavigationBar = consumeNavigationBar,
                        badge = badge,
                        customContent = customContent,
                        modifier = dialogAlignment,
                        sheetContent = sheetContent
                    )
                }
            }
        }
    }
}

/**
 * Stacks a status bar spacer, an optional centred badge and a shaped background column that holds
 * the content.
 */
@Composable
fun AppBottomSheetWrapper(
    backgroundColor: Color = LocalExtendedColors.current.white,
    sheetShape: Shape = RoundedCornerShape(
        topStart = LocalCornerRadii.current.cornersX4,
        topEnd = LocalCornerRadii.current.cornersX4
    ),
    consumeNavigationBar: Boolean = true,
    badge: (@Composable () -> Unit)? = { AppBottomSheetBadge(modifier = Modifier) },
    customContent: (@Composable ColumnScope.() -> Unit)? = null,
    modifier: Modifier = Modifier,
    sheetContent: @Composable ColumnScope.() -> Unit = {}
) {
    Column {
        // A non-null customContent replaces everything else: the spacers, the badge, the
        // background and shape, modifier and sheetContent are all ignored.
        if (customContent != null) {
            customContent()
        } else {
            Spacer(
                modifier = Modifier.statusBarsPadding()
            )
            // Passing null for badge drops both the badge and the spacing below it.
            if (badge != null) {
                Column(
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                ) {
                    badge()
                }
                VerticalSpacer(LocalSpacing.current.paddingX1_5)
            }
            // The background is drawn with the shape and then clipped, so content is also cut to
            // the rounded corners. animateContentSize animates size changes when the content grows
            // or shrinks.
            Column(
                modifier = modifier
                    .background(backgroundColor, sheetShape)
                    .clip(sheetShape)
                    .animateContentSize()
            ) {
                sheetContent()
                // This spacer sits inside the background column, so the background extends under
                // the navigation bar. With false, the content must handle that inset itself.
                if (consumeNavigationBar) {
                    Spacer(modifier = Modifier.navigationBarsPadding())
                }
            }
        }
    }
}
