/*
 * Turns two kinds of user taps into haptic feedback by forwarding them to the vibration
 * repository, which is supplied from outside this module rather than declared here.
 */
package com.belvavia.app.common.data.interactors

import com.belvavia.app.common.interactors.action_feedback.ActionFeedbackInteractor
import com.belvavia.app.vibration.api.NotificationType
import com.belvavia.app.vibration.api.VibrationRepository
import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [ActionFeedbackInteractor::class])
internal class ActionFeedbackInteractorImpl(
    @Provided private val vibrationRepository: VibrationRepository
) : ActionFeedbackInteractor {

    /**
     * A plain tap gets an impact pulse, while an important click gets the success notification
     * pattern.
     */
    override fun simpleButtonTap() {
        vibrationRepository.impact()
    }

    override fun importantButtonClick() {
        vibrationRepository.notification(NotificationType.Success)
    }

}
