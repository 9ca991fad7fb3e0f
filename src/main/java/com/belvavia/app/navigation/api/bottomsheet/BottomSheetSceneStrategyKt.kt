/*
 * Exposes the bottom-sheet metadata builder as an extension on DialogSceneStrategy's companion,
 * with the same defaults.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.belvavia.app.navigation.api.bottomsheet

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheetProperties
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation3.scene.DialogSceneStrategy

/**
 * Passes every argument straight through, so the map holds the same marker that
 * BottomSheetSceneStrategy.calculateScene checks for.
 */
fun DialogSceneStrategy.Companion.bottomSheet(
    modalBottomSheetProperties: ModalBottomSheetProperties = ModalBottomSheetProperties(),
    containerColor: Color = Color.Transparent,
    showDragHandle: Boolean = false,
    tonalElevation: Dp = 0.dp,
): Map<String, @JvmSuppressWildcards Any> =
    BottomSheetSceneStrategy.bottomSheet(
        modalBottomSheetProperties,
        containerColor,
        showDragHandle,
        tonalElevation,
    )
