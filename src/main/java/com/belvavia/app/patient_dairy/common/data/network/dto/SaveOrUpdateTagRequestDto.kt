/*
 * Request body for saving or updating a tag; both fields are serialized under their own names.
 */
package com.belvavia.app.patient_dairy.common.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class SaveOrUpdateTagRequestDto(val text: String, val color: String)
