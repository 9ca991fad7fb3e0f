/*
 * Groups app-wide switches and three show counters into one immutable value; as a data class, two
 * instances with equal fields compare equal.
 */
package com.belvavia.app.common.domain.models.data_store

data class AppPreferencesData(
    val isFirstAppLaunch: Boolean,
    val isVibrationEnabled: Boolean,
    val notificationsShowsCounter: Int,
    val bluetoothShowsCounter: Int,
    val locationShowsCounter: Int,
    val showDebugModeInMonitoringDetail: Boolean,
    val isLanguageWarningConfirmed: Boolean,
    val isLocationPermissionCustomDialogShowed: Boolean,
)
