/*
 * Decides whether a login string is a valid phone number or email, choosing the check by a "+7"
 * prefix on the trimmed text.
 */
package com.belvavia.app.common.data.usecases.validation

import com.belvavia.app.common.validation.ValidateLoginUseCase
import org.koin.core.annotation.Single

@Single(binds = [ValidateLoginUseCase::class])
class ValidateLoginUseCaseImpl : ValidateLoginUseCase {

    override operator fun invoke(login: String): Boolean {
        val normalizedLogin = login.trim()
        return if (login.isBlank()) {
            false
        } else if(normalizedLogin.startsWith("+7")) {
            isValidPhone(normalizedLogin)
        } else {
            isValidEmail(normalizedLogin)
        }
    }

    private fun isValidEmail(email: String): Boolean {
        if (email.length > MAX_EMAIL_LENGTH) {
            return false
        }

        val normalized = email.lowercase()
        return EMAIL_REGEX.matches(normalized)
    }

    private fun isValidPhone(phone: String): Boolean {
        return RU_PHONE_REGEX.matches(phone)
    }

    companion object {
        private const val MAX_EMAIL_LENGTH = 254

        private val EMAIL_REGEX = Regex(
            "[a-zA-Z0-9+._%-]{1,256}@[a-zA-Z0-9][a-zA-Z0-9-]{0,64}" +
                "(\\.[a-zA-Z0-9][a-zA-Z0-9-]{0,25})+",
        )

        /**
         * Requires exactly ten digits after "+7", as in "+79991234567"; spaces or dashes inside
         * the number fail.
         */
        private val RU_PHONE_REGEX = Regex("^\\+7\\d{10}$")
    }
}
