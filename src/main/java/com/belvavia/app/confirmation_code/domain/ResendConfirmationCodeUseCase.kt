/*
 * Suspending use case that takes a request id and returns a String wrapped in ResultOf.
 */
package com.belvavia.app.confirmation_code.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

public interface ResendConfirmationCodeUseCase {

    public suspend operator fun invoke(requestId: String): ResultOf<String>
}
