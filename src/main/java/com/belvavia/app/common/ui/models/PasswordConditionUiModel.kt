/*
 * Models the password rules shown in the UI, each pairing a label resource with a check against
 * the password and its confirmation. isChecked is computed once when an instance is built, so
 * getConditions must be called again whenever either input changes.
 */
package com.belvavia.app.common.ui.models

import obvalio.common.ui.generated.resources.Res
import obvalio.common.ui.generated.resources.password_condition_1
import obvalio.common.ui.generated.resources.password_condition_2
import obvalio.common.ui.generated.resources.password_condition_3
import org.jetbrains.compose.resources.StringResource

data class PasswordConditionUiModel(
    val name: StringResource,
    val regex: Regex?,
    private val password: String,
    private val passwordConfirm: String
) {
    /**
     * A null regex means the rule is the confirmation match; otherwise the whole password must
     * match the regex.
     */
    val isChecked = when (regex) {
        // An empty password never passes, even when the confirmation is also empty.
        null -> password.isNotEmpty() && password == passwordConfirm
        else -> regex.matches(password)
    }

    companion object {

        /**
         * Example: "12345678" passes the eight-character rule but fails the rule that needs at
         * least one non-digit.
         */
        fun getConditions(password: String, passwordConfirm: String) = listOf(
            PasswordConditionUiModel(
                name = Res.string.password_condition_1,
                regex = ".{8,}".toRegex(),
                password = password,
                passwordConfirm = passwordConfirm
            ),
            PasswordConditionUiModel(
                name = Res.string.password_condition_2,
                regex = ".*\\D.*".toRegex(),
                password = password,
                passwordConfirm = passwordConfirm
            ),
            PasswordConditionUiModel(
                name = Res.string.password_condition_3,
                regex = null,
                password = password,
                passwordConfirm = passwordConfirm
            )
        )
    }
}
