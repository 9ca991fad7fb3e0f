/*
 * Callable logout contract that takes no arguments and returns a ResultOf.
 */
package com.belvavia.app.auth.common.usecases

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

interface LogoutUseCase {
    suspend operator fun invoke(): ResultOf<Unit>
}
