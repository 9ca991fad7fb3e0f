/*
 * Record fields for a save or update call; unlike DairyRecord it has no id, and tags may be null.
 */
package com.belvavia.app.patient_dairy.common.domain.models

import kotlinx.datetime.LocalDateTime

data class SaveOrUpdateRecordRequest(
    val text: String,
    val dateTime: LocalDateTime,
    val isSystem: Boolean,
    val feelType: DairyFeelType?,
    val deviceId: String?,
    val tags: List<DairyTag>?
)
