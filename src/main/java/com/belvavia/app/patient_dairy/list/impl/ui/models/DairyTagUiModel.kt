/*
 * Display form of a tag, holding its Compose Color ready for drawing.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.models

import androidx.compose.ui.graphics.Color

data class DairyTagUiModel(
    val id: String,
    val text: String,
    val color: Color
)
