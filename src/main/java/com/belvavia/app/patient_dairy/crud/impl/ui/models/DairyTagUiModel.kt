/*
 * One display tag: an id, label text and Compose color.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.models

import androidx.compose.ui.graphics.Color

data class DairyTagUiModel(
    val id: String,
    val text: String,
    val color: Color
)
