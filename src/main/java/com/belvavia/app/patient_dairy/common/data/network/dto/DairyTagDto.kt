package com.belvavia.app.patient_dairy.common.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class DairyTagDto(
    val id: String?,
    val text: String?,
    val color: String?,
)
