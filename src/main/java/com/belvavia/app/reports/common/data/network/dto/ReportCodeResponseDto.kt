/*
 * Decodes a report code reply with kotlinx.serialization, mapping snake_case JSON keys onto
 * camelCase properties.
 */
package com.belvavia.app.reports.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No field has a default, so decoding fails if any key is absent.
 */
@Serializable
data class ReportCodeResponseDto(
    @SerialName("share_code") val shareCode: String,
    @SerialName("expires_in") val expiresIn: Int,
    @SerialName("is_existing") val isExisting: Boolean,
)
