package com.belvavia.app.patient_dairy.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class DairyFeelTypeDto {
    @SerialName("excellent") Excellent,
    @SerialName("good") Good,
    @SerialName("normal") Normal,
    @SerialName("bad") Bad,
    @SerialName("worse") Worse,
}
