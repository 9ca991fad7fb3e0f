/*
 * Declares account registration as three suspending calls, each taking its own request DTO:
 * register, send an activation code, and activate. Their relative endpoint paths sit in the
 * companion object, and SignUpServiceImpl appends them to its client's base path.
 */
package com.belvavia.app.auth.common.data.network.services

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpConfirmCodeRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpConfirmCodeResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpSendCodeRequestDto

interface SignUpService {

    companion object {
        const val SIGN_UP = "api/users/register"
        const val SEND_CODE = "api/users/send_activation_code"
        const val CONFIRM_CODE = "api/users/activate"
    }

    suspend fun signUp(
        request: SignUpRequestDto
    ): SignUpResponseDto

    /**
     * Unlike signUp and confirmCode, this returns nothing, so a caller learns only that the
     * request completed.
     */
    suspend fun sendCode(
        request: SignUpSendCodeRequestDto
    )

    suspend fun confirmCode(
        request: SignUpConfirmCodeRequestDto
    ): SignUpConfirmCodeResponseDto
}
