package com.belvavia.app.common.data.network.dto.errors

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * The backend's error body, for example {"status":400,"code":"invalid_code","message":"..."}.
 */
@Serializable
data class AppNetworkErrorDto(
    val status: Int? = null,
    val code: String? = null,
    val message: String? = null,
    val errors: JsonElement? = null,
    val error: String? = null,
    val detail: String? = null,
    val title: String? = null,
)
