/*
 * Builds a gender display model by picking a localized string resource for each Gender value and
 * keeping the original value beside the text.
 */
package com.belvavia.app.profile.common.ui.mappers

import com.belvavia.app.common.domain.models.Gender
import com.belvavia.app.core.resources.getPlatformString
import com.belvavia.app.profile.common.ui.models.GenderUiModel
import obvalio.feature.profile.common.ui.generated.resources.Res
import obvalio.feature.profile.common.ui.generated.resources.profile_data_empty
import obvalio.feature.profile.common.ui.generated.resources.profile_gender_female
import obvalio.feature.profile.common.ui.generated.resources.profile_gender_male
import org.koin.core.annotation.Single

@Single(binds = [GenderUiMapper::class])
class GenderUiMapperImpl : GenderUiMapper {
    override fun mapFromDomain(domain: Gender): GenderUiModel = GenderUiModel(
       text = getPlatformString(
           when (domain) {
               Gender.Male -> Res.string.profile_gender_male
               Gender.Female -> Res.string.profile_gender_female
               // Unknown shows the shared empty-data placeholder text rather than a gender label.
               Gender.Unknown -> Res.string.profile_data_empty
           }
       ),
        gender = domain
    )

    /**
     * The reverse mapping ignores the text and returns the stored gender, so the round trip does
     * not depend on the current locale.
     */
    override fun mapToDomain(uiModel: GenderUiModel): Gender = uiModel.gender

}
