/*
 * Gender values as exchanged with the server, encoded as the single letters M and F.
 */
package com.belvavia.app.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GenderDto {
    @SerialName("M")
    Male,
    @SerialName("F")
    Female,
}
