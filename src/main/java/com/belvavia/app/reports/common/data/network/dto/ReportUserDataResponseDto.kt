package com.belvavia.app.reports.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReportUserDataResponseDto(
    @SerialName("last_name") val lastName: String?,
    @SerialName("first_name") val firstName: String?,
    @SerialName("middle_name") val middleName: String?,
)
