/*
 * Declares the suspending network calls that the sign-up repository uses, taking and returning
 * DTOs; the interface is internal, so only this module can see it.
 */
package com.belvavia.app.auth.common.data.sources

import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpConfirmCodeRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpConfirmCodeResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpRequestDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpResponseDto
import com.belvavia.app.auth.common.data.network.dto.sign_up.SignUpSendCodeRequestDto

internal interface SignUpRemoteSource {

    suspend fun signUp(request: SignUpRequestDto): SignUpResponseDto

    /**
     * It returns nothing, so a call that returns normally is the only sign of success.
     */
    suspend fun sendCode(request: SignUpSendCodeRequestDto)

    suspend fun confirmCode(request: SignUpConfirmCodeRequestDto): SignUpConfirmCodeResponseDto
}
