/*
 * Declares an empty singleton object with no members, fields or state.
 */
package com.belvavia.app.patient_dairy.crud.impl.ui.navigation

object PatientDairyCrudFlowScope
