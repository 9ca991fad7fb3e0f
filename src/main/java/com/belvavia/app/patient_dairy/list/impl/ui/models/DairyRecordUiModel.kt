/*
 * Immutable display form of a diary record, with time already formatted as text.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.models

data class DairyRecordUiModel(
    val id: String,
    val text: String,
    val tags: List<DairyTagUiModel>,
    val time: String,
    val isSystem: Boolean
)
