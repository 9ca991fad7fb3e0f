/*
 * Turns a domain Profile into a display-ready model, filling missing text fields with a localized
 * placeholder and handing gender, date and avatar formatting to injected mappers. The birth date
 * is also converted to epoch milliseconds in the current time zone.
 */
package com.belvavia.app.profile.common.ui.mappers

import com.belvavia.app.common.ui.mappers.ImageUiMapper
import com.belvavia.app.common.ui.mappers.LocalDateUiMapper
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase
import com.belvavia.app.core.resources.getPlatformString
import com.belvavia.app.core.utils.extensions.toTimeStampMillis
import com.belvavia.app.profile.common.domain.models.Profile
import com.belvavia.app.profile.common.ui.models.ProfileUiModel
import obvalio.feature.profile.common.ui.generated.resources.Res
import obvalio.feature.profile.common.ui.generated.resources.profile_data_empty
import org.koin.core.annotation.Single

@Single(binds = [ProfileUiMapper::class])
class ProfileUiMapperImpl(
    private val genderUiMapper: GenderUiMapper,
    private val dateUiMapper: LocalDateUiMapper,
    private val imageUiMapper: ImageUiMapper,
    private val getCurrentTimeZone: GetCurrentTimeZoneUseCase
) : ProfileUiMapper {
    override fun mapFromDomain(domain: Profile): ProfileUiModel =
        with(domain) {
            // The placeholder is looked up once per mapping and reused for email, phone, name and
            // birth date whenever they are null.
            val default = getPlatformString(Res.string.profile_data_empty)
            // Name parts are joined in last, first, middle order, with nulls skipped. For example,
            // "Lee" and "Sam" with no middle name give "Lee Sam", while all-null or blank parts
            // fall back to the placeholder.
            ProfileUiModel(
                id = id,
                username = username,
                email = email ?: default,
                phoneNumber = phoneNumber ?: default,
                fullName = listOfNotNull(lastName, firstName, middleName).joinToString(" ").trim().ifBlank { null } ?: default,
                dateOfBirth = dateOfBirth?.let { dateUiMapper.mapFromDomain(it) } ?: default,
                gender = genderUiMapper.mapFromDomain(gender),
                image = avatarUrl?.let { imageUiMapper.mapFromDomain(it) },
                twoFactorMethod = twoFactorMethod,
                twoFactorEnabled = twoFactorEnabled,
                dateOfBirthMillis = dateOfBirth?.toTimeStampMillis(getCurrentTimeZone()),
            )
        }
}
