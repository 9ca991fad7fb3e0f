/*
 * Decides whether the top of a navigation back stack should be shown as a bottom-sheet scene, and
 * builds the metadata that marks entries for it. The builders store a BottomSheetSettings value
 * under BottomSheetKey, and calculateScene looks for that key on each entry. A scene is returned
 * only when the last entry carries the key; otherwise null is returned so another strategy can
 * handle the stack.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.belvavia.app.navigation.api.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.metadata
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.get
import androidx.navigation3.scene.Scene
import androidx.navigation3.scene.SceneStrategy
import androidx.navigation3.scene.SceneStrategyScope

class BottomSheetSceneStrategy<T : Any> : SceneStrategy<T> {
    override fun SceneStrategyScope<T>.calculateScene(entries: List<NavEntry<T>>): Scene<T>? {
        val lastEntry = entries.lastOrNull() ?: return null

        // The top entry decides everything, so a stack that ends in an unmarked screen yields no
        // sheet scene even if entries below it are marked.
        if (lastEntry.metadata[BottomSheetKey] == null) return null

        // Trailing run of entries that are all marked as bottom sheets
        val bottomSheetEntries = if (entries.isEmpty()) {
            emptyList()
        } else {
            // Walks backward while entries carry the key and stops at the first unmarked one; for
            // [A, S1, S2] with S1 and S2 marked the index goes 3, 2, 1 and stops at A.
            var firstDialogIndex = entries.size
            while (firstDialogIndex > 0) {
                val metadata = entries[firstDialogIndex - 1].metadata
                if (metadata[BottomSheetKey] != null) {
                    firstDialogIndex--
                } else {
                    break
                }
            }
            // Copies the sublist view so the scene keeps its own list.
            entries.subList(firstDialogIndex, entries.size).toList()
        }

        // The first sheet's contentKey keys the scene, and previousEntries is everything below the
        // run, which is [A] in the example above.
        @Suppress("UNCHECKED_CAST")
        return BottomSheetScene(
            key = bottomSheetEntries.first().contentKey as T,
            previousEntries = entries.dropLast(bottomSheetEntries.size),
            bottomSheets = bottomSheetEntries,
            onBack = onBack,
        )
    }

    /**
     * Stored as the marker value; the defaults give a transparent container, no drag handle and
     * zero elevation.
     */
    data class BottomSheetSettings(
        val properties: ModalBottomSheetProperties = ModalBottomSheetProperties(),
        val containerColor: Color = Color.Transparent,
        val showDragHandle: Boolean = false,
        val tonalElevation: Dp = 0.dp,
    )

    companion object {
        fun bottomSheet(
            modalBottomSheetProperties: ModalBottomSheetProperties = ModalBottomSheetProperties(),
            containerColor: Color = Color.Transparent,
            showDragHandle: Boolean = false,
            tonalElevation: Dp = 0.dp,
        ): Map<String, Any> {
            return metadata {
            put(
                BottomSheetKey,
                BottomSheetSettings(
                    modalBottomSheetProperties,
                    containerColor,
                    showDragHandle,
                    tonalElevation,
                ),
            )
            }
        }

        /**
         * Gives metadata identical to bottomSheet's, so either builder marks an entry the same
         * way.
         */
        fun dialog(
            modalBottomSheetProperties: ModalBottomSheetProperties = ModalBottomSheetProperties(),
            containerColor: Color = Color.Transparent,
            showDragHandle: Boolean = false,
            tonalElevation: Dp = 0.dp,
        ): Map<String, Any> = bottomSheet(modalBottomSheetProperties, containerColor, showDragHandle, tonalElevation)
    }
}
