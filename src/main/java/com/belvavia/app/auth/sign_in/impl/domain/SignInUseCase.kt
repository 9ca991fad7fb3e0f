/*
 * Contract for signing in with a login and password, returning the sign-in outcome wrapped in
 * ResultOf.
 */
package com.belvavia.app.auth.sign_in.impl.domain

import com.belvavia.app.auth.common.domain.sign_in.SignInData
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

interface SignInUseCase {
    suspend operator fun invoke(login: String, password: String): ResultOf<SignInData>
}
