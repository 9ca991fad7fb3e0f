/*
 * Remote settings payload whose fields both default to null, so a response missing either key
 * still decodes.
 */
package com.belvavia.app.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class RemoteSettingsDto(
    @SerialName("country_code")
    val countryCode: String? = null,
    @SerialName("update_status")
    val updateStatus: UpdateStatusDto? = null
)
