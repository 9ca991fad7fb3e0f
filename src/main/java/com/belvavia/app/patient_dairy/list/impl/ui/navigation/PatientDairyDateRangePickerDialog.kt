/*
 * Declares the serializable navigation destination for the diary list's date or period picker
 * dialog.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.navigation

import com.belvavia.app.navigation.api.routes.AppRoute
import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.patient_dairy.list.api.PatientDairyListRoute
import kotlinx.serialization.Serializable

/**
 * Диалог выбора даты/периода
 */
@Serializable
internal data object PatientDairyDateRangePickerDialog : AppRoute, FlowRoute {
	/**
	 * Reuses the list route's flowId, so the dialog joins that flow.
	 */
	override val flowId: String = PatientDairyListRoute.flowId
}
