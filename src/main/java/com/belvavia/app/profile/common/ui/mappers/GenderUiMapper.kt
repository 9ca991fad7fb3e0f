/*
 * Converts between the domain Gender and its display model in both directions.
 */
package com.belvavia.app.profile.common.ui.mappers

import com.belvavia.app.common.domain.models.Gender
import com.belvavia.app.profile.common.ui.models.GenderUiModel

interface GenderUiMapper {
    fun mapFromDomain(domain: Gender): GenderUiModel
    fun mapToDomain(uiModel: GenderUiModel): Gender
}
