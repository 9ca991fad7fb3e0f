/*
 * Contract for registering a login and password that returns sign-up data wrapped in ResultOf.
 */
package com.belvavia.app.auth.sign_up.impl.domain

import com.belvavia.app.auth.common.domain.sign_up.SignUpData
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

interface RegisterUseCase {
    suspend operator fun invoke(login: String, password: String): ResultOf<SignUpData>
}
