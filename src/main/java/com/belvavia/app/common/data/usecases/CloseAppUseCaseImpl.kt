/*
 * Closes the app by finishing the held activity and removing its task from the recent tasks list.
 */
package com.belvavia.app.common.data.usecases

import androidx.activity.ComponentActivity

import com.belvavia.app.common.usecases.CloseAppUseCase

class CloseAppUseCaseImpl(private val activity: ComponentActivity) : CloseAppUseCase {
    override fun invoke() {
        activity.finishAndRemoveTask()
    }
}
