package com.belvavia.app.profile.common.ui.models

import com.belvavia.app.common.domain.models.Gender
import kotlinx.serialization.Serializable

/**
 * Serializable, so Gender must be serializable too.
 */
@Serializable
data class GenderUiModel(
    val text: String,
    val gender: Gender
)
