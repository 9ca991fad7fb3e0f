/*
 * Checks how ProfileUiMapperImpl builds fullName: last name, first name and then middle name,
 * joined by spaces, with a null middle name left out entirely.
 */
package com.belvavia.app.profile.common.ui.mappers

import com.belvavia.app.common.AndroidTest
import com.belvavia.app.common.data.usecases.GetCurrentTimeZoneUseCaseImpl
import com.belvavia.app.common.domain.models.*
import com.belvavia.app.common.ui.mappers.*
import com.belvavia.app.profile.common.domain.models.Profile
import org.junit.Assert.assertEquals
import org.junit.Test

/** The name line of the profile screens; the middle name is optional. */
class ProfileUiMapperImplTest : AndroidTest() {
    @Test
    fun fullNameLeavesOutMissingParts() {
        val mapper = ProfileUiMapperImpl(GenderUiMapperImpl(), LocalDateUiMapperImpl(), ImageUiMapperImpl(), GetCurrentTimeZoneUseCaseImpl())
        // Built with a null middle name; the copy below supplies one.
        val profile = Profile("1", "anna@mail.ru", "anna@mail.ru", null, "Анна", null, "Петрова", null, Gender.Female, false, LoginMethod.Email, null)
        // The surname comes first, then the given name, with no trailing space for the missing
        // middle name.
        assertEquals("Петрова Анна", mapper.mapFromDomain(profile).fullName)
        assertEquals("Петрова Анна Сергеевна", mapper.mapFromDomain(profile.copy(middleName = "Сергеевна")).fullName)
    }
}
