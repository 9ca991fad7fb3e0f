/*
 * Contract for starting a password reset by username, returning the repository's SendCodeData
 * result.
 */
package com.belvavia.app.password_reset.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.password_reset.common.domain.models.SendCodeData

interface SendCodeUseCase {

    suspend operator fun invoke(username: String): ResultOf<SendCodeData>

}
