package com.belvavia.app.common.interactors.action_feedback

/**
 * Both methods return nothing and don't suspend, so callers never wait on or observe the feedback.
 */
interface ActionFeedbackInteractor {
	// Feedback on button presses
	fun importantButtonClick()
	
	fun simpleButtonTap()
}
