/*
 * One diary entry in domain form: feel type and device may be null, while tags is always a list.
 */
package com.belvavia.app.patient_dairy.common.domain.models

import kotlinx.datetime.LocalDateTime

data class DairyRecord(
    val id: String,
    val dateTime: LocalDateTime,
    val text: String,
    val deviceId: String?,
    val feelType: DairyFeelType?,
    val tags: List<DairyTag>,
    val isSystem: Boolean
)
