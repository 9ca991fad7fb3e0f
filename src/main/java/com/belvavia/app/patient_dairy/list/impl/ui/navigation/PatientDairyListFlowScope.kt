/*
 * Declares a stateless singleton marker for the diary list flow.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.navigation

internal object PatientDairyListFlowScope
