/*
 * Declares the contract for persisted app preferences: a flow of the whole preference data,
 * one-time flags such as first launch and dialog confirmations, counters of permission prompts,
 * vibration and debug toggles, and remote settings.
 */
package com.belvavia.app.common.domain.repositories

import com.belvavia.app.common.domain.models.RemoteSettings
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.data_store.AppPreferencesData
import kotlinx.coroutines.flow.Flow

interface AppPreferencesRepository {

    val dataFlow: Flow<AppPreferencesData>

    suspend fun isFirstAppLaunch(): Boolean

    suspend fun registerFirstAppLaunch()


    /**
     * Each count getter pairs with a set...Shows method that takes no value, so the implementation
     * decides how the stored count changes.
     */
    suspend fun getLocationPermissionShowsCount(): Int

    suspend fun setLocationPermissionShows()


    suspend fun getBluetoothPermissionShowsCount(): Int

    suspend fun setBluetoothPermissionShows()


    suspend fun getNotificationPermissionShowsCount(): Int

    suspend fun setNotificationPermissionShows()

    suspend fun isLocationPermissionCustomDialogShowed(): Boolean

    suspend fun setLocationPermissionCustomDialogShowed()

    suspend fun isLanguageWarningConfirmed(): Boolean

    suspend fun setLanguageWarningConfirmed()

    suspend fun setVibrationEnabled(isEnabled: Boolean)


    //Content Settings
    suspend fun setDebugModeInMonitoringDetailEnabled(isEnabled: Boolean)

    fun observeDebugModeInMonitoringDetail(): Flow<Boolean>


    //Remote Settings
    suspend fun loadRemoteSettings(): ResultOf<RemoteSettings>

    /**
     * A synchronous accessor beside loadRemoteSettings, which returns a ResultOf so a failed load
     * comes back as a value.
     */
    val remoteSettings: RemoteSettings
}
