package com.belvavia.app.monitoring.detail.impl.ui.navigation

/** Маркер-scope для шагов мониторинга. */
internal object MonitoringDetailFlowScope
