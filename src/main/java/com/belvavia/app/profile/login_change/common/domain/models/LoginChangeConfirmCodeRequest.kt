/*
 * Domain input for confirming a code: the numeric code and its request id.
 */
package com.belvavia.app.profile.login_change.common.domain.models

data class LoginChangeConfirmCodeRequest(val code: Int, val requestId: String)
