/*
 * Runs each login through the validator: phones must be +7 with ten digits, e-mails need a dotted
 * domain, surrounding spaces are trimmed and letter case does not matter.
 */
package com.belvavia.app.common.data.usecases.validation

import org.junit.Assert.assertEquals
import org.junit.Test

/** Which logins the sign-in and sign-up buttons accept. */
class ValidateLoginUseCaseImplTest {
    private val isValid = ValidateLoginUseCaseImpl()

    @Test
    fun phonesNeedPlusSevenAndTenDigitsEmailsNeedADomain() {
        // 246 letters plus the eight-character domain part make 254 characters and pass; one more
        // letter, 255, fails.
        val logins = mapOf(
            "+79001234567" to true, " +79001234567 " to true, "+7900123456" to false, "+790012345678" to false,
            "anna@mail.ru" to true, "Anna.K@Mail.RU" to true, "anna+7@mail.ru" to true, "anna@mail" to false, "anna.mail.ru" to false,
            "a".repeat(246) + "@mail.ru" to true, "a".repeat(247) + "@mail.ru" to false, "   " to false,
        )
        // The login is the assertion message, so a failure names the input.
        logins.forEach { (login, valid) -> assertEquals(login, valid, isValid(login)) }
    }
}
