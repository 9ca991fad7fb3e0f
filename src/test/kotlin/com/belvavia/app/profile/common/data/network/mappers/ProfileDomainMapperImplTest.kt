/*
 * Decodes profile JSON with the app's configured Json from NetworkModule and maps it with
 * ProfileDomainMapperImpl to see which fields may be absent. A body with only an id, a username
 * and a birth date decodes with empty or unknown values for the rest and ignores an unknown key. A
 * body without an id is rejected.
 */
package com.belvavia.app.profile.common.data.network.mappers

import com.belvavia.app.common.data.network.di.NetworkModule
import com.belvavia.app.common.data.network.mappers.*
import com.belvavia.app.common.data.network.utils.*
import com.belvavia.app.common.domain.models.*
import com.belvavia.app.logger.impl.AppLoggerImpl
import com.belvavia.app.profile.common.data.network.dto.ProfileDto
import kotlinx.datetime.LocalDate
import org.junit.Assert.*
import org.junit.Test

/** A profile answer with keys left out still loads; only the id and login are required. */
class ProfileDomainMapperImplTest {
    @Test
    fun missingKeysGetDefaultsButNotTheIdentity() {
        // The same Json the network layer builds, with its date and date-time serializers, so
        // unknown keys and missing fields behave as they do in the app.
        val json = NetworkModule().provideJson(
            LocalDateTimeSerializer(LocalDateTimeDomainMapperImpl(), AppLoggerImpl()), LocalDateSerializer(LocalDateDomainMapperImpl()),
        )
        val mapper = ProfileDomainMapperImpl(GenderDomainMapperImpl(), LoginMethodTypeDomainMapperImpl())
        fun profile(body: String) = mapper.mapToDomain(json.decodeFromString(ProfileDto.serializer(), body))

        // No name, gender or two-factor keys, plus an unknown extra key; of the date-time birth
        // value only the date, 1990-03-07, is kept.
        val p = profile("""{"id":"7","username":"anna@mail.ru","date_of_birth":"1990-03-07T00:00:00","extra":1}""")
        assertEquals(
            listOf("", Gender.Unknown, false, LoginMethod.Unknown, LocalDate(1990, 3, 7), null),
            listOf(p.firstName, p.gender, p.twoFactorEnabled, p.twoFactorMethod, p.dateOfBirth, p.email),
        )
        // In kotlinx serialization a missing required field throws a subclass of
        // IllegalArgumentException, so this passes when the id is absent.
        assertThrows(IllegalArgumentException::class.java) { profile("""{"username":"anna@mail.ru"}""") }
    }
}
