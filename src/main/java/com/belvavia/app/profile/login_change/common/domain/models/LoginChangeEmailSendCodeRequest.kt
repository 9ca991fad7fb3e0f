/*
 * Domain input asking for a code to be sent to a new email.
 */
package com.belvavia.app.profile.login_change.common.domain.models

data class LoginChangeEmailSendCodeRequest(val newEmail: String)
