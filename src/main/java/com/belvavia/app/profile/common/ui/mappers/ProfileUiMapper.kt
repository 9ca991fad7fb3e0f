/*
 * Declares the one-way conversion from a domain Profile into its display model.
 */
package com.belvavia.app.profile.common.ui.mappers

import com.belvavia.app.profile.common.domain.models.Profile
import com.belvavia.app.profile.common.ui.models.ProfileUiModel

interface ProfileUiMapper {
    fun mapFromDomain(domain: Profile): ProfileUiModel
}
