/*
 * Models the reply to a tag save or update; JSON key "success" fills isSuccess, and every field is
 * nullable.
 */
package com.belvavia.app.patient_dairy.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SaveOrUpdateTagResponseDto(
    @SerialName("success") val isSuccess: Boolean?,
    val detail: String?,
    val tag: DairyTagDto?,
)
