/*
 * Contract for deleting the user account, with the outcome reported through ResultOf.
 */
package com.belvavia.app.profile.edit.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf

interface DeleteUserUseCase {
    suspend operator fun invoke(): ResultOf<Unit>
}
