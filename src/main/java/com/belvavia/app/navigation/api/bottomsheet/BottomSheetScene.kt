/*
 * Shows the top bottom-sheet entry as a modal sheet drawn over the entries that came before it.
 * The scene takes the sheet entries and the previous entries, but renders only the last sheet
 * entry, and only when its metadata carries settings under BottomSheetKey. Dismissing the sheet
 * calls onBack.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.belvavia.app.navigation.api.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.key
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.rememberLifecycleOwner
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.get
import androidx.navigation3.scene.OverlayScene

data class BottomSheetScene<T : Any>
internal constructor(
    override val key: T,
    val bottomSheets: List<NavEntry<T>>,
    override val previousEntries: List<NavEntry<T>>,
    private val onBack: () -> Unit
) : OverlayScene<T> {
    /**
     * The previous entries are reported as overlaid so they stay drawn under the sheet.
     */
    override val overlaidEntries: List<NavEntry<T>> = previousEntries

    override val entries: List<NavEntry<T>> = bottomSheets

    override val content: @Composable () -> Unit = {
        bottomSheets.lastOrNull()?.let { entry ->
            entry.metadata[BottomSheetKey]?.let { settings ->
                // The sheet content gets its own lifecycle owner.
                val owner = rememberLifecycleOwner()
                // The drag handle appears only if the settings enable it, and zero content insets
                // add no padding around the content.
                ModalBottomSheet(
                    onDismissRequest = onBack,
                    containerColor = settings.containerColor,
                    tonalElevation = settings.tonalElevation,
                    properties = settings.properties,
                    dragHandle = if (settings.showDragHandle) {
                        { BottomSheetDefaults.DragHandle() }
                    } else null,
                    contentWindowInsets = { WindowInsets(0, 0, 0, 0) }
                ) {
                    // Keying on contentKey resets remembered state when a different entry takes
                    // the top slot.
                    key(entry.contentKey) {
                        CompositionLocalProvider(LocalLifecycleOwner provides owner) {
                            entry.Content()
                        }
                    }
                }
            }
        }
    }
}
