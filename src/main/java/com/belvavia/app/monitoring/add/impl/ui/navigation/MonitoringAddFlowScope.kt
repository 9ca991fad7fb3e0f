/*
 * Declares a singleton object with no members, state or behaviour of its own.
 */
package com.belvavia.app.monitoring.add.impl.ui.navigation

internal object MonitoringAddFlowScope
