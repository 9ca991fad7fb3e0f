/*
 * Declares a singleton object with no members, usable only as a marker.
 */
package com.belvavia.app.reports.detail.impl.ui.navigation

object ReportDetailFlowScope
