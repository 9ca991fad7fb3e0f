/*
 * Declares the serializable navigation destination for the diary list's tag filter bottom sheet.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.patient_dairy.list.api.PatientDairyListRoute
import kotlinx.serialization.Serializable

/**
 * Окно фильтрации по тегам
 */
@Serializable
internal data object PatientDairyTagsFilterBottomSheetDialog : AppRoute, FlowRoute {
	/**
	 * Reuses the list route's flowId, so the sheet joins that flow.
	 */
	override val flowId: String = PatientDairyListRoute.flowId
}
