/*
 * Suspending use case taking a request id and a code and returning ResultOf of the covariant type
 * T.
 */
package com.belvavia.app.confirmation_code.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

public interface AcceptConfirmationCodeUseCase<out T> {

    public suspend operator fun invoke(
        requestId: String,
        code: String
    ): ResultOf<T>
}
