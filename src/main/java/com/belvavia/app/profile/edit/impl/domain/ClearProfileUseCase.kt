/*
 * Contract for clearing profile data; the suspend call returns nothing.
 */
package com.belvavia.app.profile.edit.impl.domain

interface ClearProfileUseCase {
    suspend operator fun invoke()
}
