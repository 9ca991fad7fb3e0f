/*
 * Domain input for resending a code, identified only by its request id.
 */
package com.belvavia.app.profile.login_change.common.domain.models

data class LoginChangeResendCodeRequest(val requestId: String)
