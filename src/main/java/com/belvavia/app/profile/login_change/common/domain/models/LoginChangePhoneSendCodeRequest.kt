/*
 * Domain input asking for a code to be sent to a new phone.
 */
package com.belvavia.app.profile.login_change.common.domain.models

data class LoginChangePhoneSendCodeRequest(val newPhone: String)
