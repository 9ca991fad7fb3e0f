/*
 * Suspending use case with no arguments that returns a String wrapped in ResultOf.
 */
package com.belvavia.app.confirmation_code.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

public interface SendConfirmationCodeUseCase {
    public suspend operator fun invoke(): ResultOf<String>
}
