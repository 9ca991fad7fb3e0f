/*
 * Declares suspend operations to clear the app events, remove one and send one.
 */
package com.belvavia.app.common.interactors.action_feedback

import com.belvavia.app.common.domain.models.AppEvent

interface AppEventsInteractor {
	suspend fun clear()
	
	suspend fun removeEvent(event: AppEvent)
	
	suspend fun sendEvent(event: AppEvent)
}
