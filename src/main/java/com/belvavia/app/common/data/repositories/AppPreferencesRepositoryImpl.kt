/*
 * Keeps app-wide flags and per-permission prompt counters in a DataStore preferences file, and
 * holds remote settings fetched from a service. Reads go through dataFlow, which turns raw
 * preferences into AppPreferencesData and fills in defaults for missing keys. Writes each change
 * one or two keys inside preferences.edit. loadRemoteSettings fetches and maps the settings, then
 * pushes them into a state flow, and remoteSettings reads that flow once. So loadRemoteSettings
 * must have succeeded before remoteSettings is first read.
 */
package com.belvavia.app.common.data.repositories

import android.app.Application
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import com.belvavia.app.common.data.network.mappers.RemoteSettingsDomainMapper
import com.belvavia.app.common.data.network.services.AppPreferencesService
import com.belvavia.app.common.domain.models.RemoteSettings
import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.common.domain.models.api_wrapper.SafeRepositoryCall
import com.belvavia.app.common.domain.models.data_store.AppPreferencesData
import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.logger.api.AppLogger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.koin.core.annotation.Single

/**
 * Registered with Koin as a single instance bound to AppPreferencesRepository, so every caller
 * shares the same remote settings state flow.
 */
@Single(binds = [AppPreferencesRepository::class])
internal class AppPreferencesRepositoryImpl(
    override val context: Application,
    override val logger: AppLogger,
    override val errorHandler: ErrorHandler,
    private val appPreferencesService: AppPreferencesService,
    private val remoteSettingsDomainMapper: RemoteSettingsDomainMapper,
) : AppPreferencesRepository,
    SafeRepositoryCall,
    BasePreferencesRepository() {

    private companion object {
        @Deprecated("")
        private const val TAG = "AppPreferencesRepository"
        /**
         * Handed to the base class through dataStoreFileName.
         */
        private const val DATA_STORE_FILE_NAME = "app.preferences_pb"

        /**
         * Each string is the key name written to disk. Renaming one makes previously stored values
         * unreachable, and readers then fall back to the defaults in dataFlow.
         */
        private enum class Keys(val value: String) {
            IsFirstAppLaunch("is_first_app_launch"),
            VibrationEnabled("vibration_enabled"),
            ShowDebugModeInMonitoringDetail("show_debug_mode_in_monitoring_detail"),
            NotificationsShowsCounter("permission_notification_shows_counter"),
            BluetoothShowsCounter("permission_bluetooth_shows_counter"),
            LocationShowsCounter("permission_location_shows_counter"),
            IsLocationPermissionCustomDialogShowed("is_location_permission_custom_dialog_showed"),
            IsLanguageWarningConfirmed("is_language_warning_confirmed"),
        }
    }

    override val tag: String get() = TAG
    override val dataStoreFileName: String get() = DATA_STORE_FILE_NAME

    private val isFirstLaunchKey = booleanPreferencesKey(Keys.IsFirstAppLaunch.value)
    private val vibrationEnabled = booleanPreferencesKey(Keys.VibrationEnabled.value)
    private val notificationsShowsCounter =
        intPreferencesKey(Keys.NotificationsShowsCounter.value)
    private val bluetoothShowsCounter = intPreferencesKey(Keys.BluetoothShowsCounter.value)
    private val locationShowsCounter = intPreferencesKey(Keys.LocationShowsCounter.value)
    private val isLocationPermissionCustomDialogShowedKey =
        booleanPreferencesKey(Keys.IsLocationPermissionCustomDialogShowed.value)
    private val showDebugModeInMonitoringDetail =
        booleanPreferencesKey(Keys.ShowDebugModeInMonitoringDetail.value)
    private val isLanguageWarningConfirmedKey =
        booleanPreferencesKey(Keys.IsLanguageWarningConfirmed.value)

    /**
     * Stays null until a loadRemoteSettings call completes its fetch and mapping.
     */
    private val _remoteSettings = MutableStateFlow<RemoteSettings?>(null)
    /**
     * Evaluated once, on first access. A StateFlow's first() returns the current value at once, so
     * a null value makes error throw IllegalStateException instead of waiting. runBlocking also
     * blocks the calling thread during that evaluation.
     */
    override val remoteSettings by lazy {
        runBlocking {
            _remoteSettings.first() ?: error("Error load settings")
        }
    }

    /**
     * A missing key defaults to true for first launch and vibration, and to 0 for the counters.
     * The remaining flags use == true, so a missing key reads as false.
     */
    override val dataFlow = preferences.readPreferences {
        AppPreferencesData(
            isFirstAppLaunch = it[isFirstLaunchKey] ?: true,
            isVibrationEnabled = it[vibrationEnabled] ?: true,
            notificationsShowsCounter = it[notificationsShowsCounter] ?: 0,
            bluetoothShowsCounter = it[bluetoothShowsCounter] ?: 0,
            locationShowsCounter = it[locationShowsCounter] ?: 0,
            showDebugModeInMonitoringDetail = it[showDebugModeInMonitoringDetail] == true,
            isLanguageWarningConfirmed = it[isLanguageWarningConfirmedKey] == true,
            isLocationPermissionCustomDialogShowed = it[isLocationPermissionCustomDialogShowedKey] == true,
        )
    }

    /**
     * Reads a single snapshot of the preferences rather than observing them.
     */
    override suspend fun isFirstAppLaunch() = dataFlow.first().isFirstAppLaunch

    /**
     * After this call, isFirstAppLaunch returns false. No method in this class sets the key back
     * to true.
     */
    override suspend fun registerFirstAppLaunch() {
        preferences.edit {
            it[isFirstLaunchKey] = false
        }
    }

    override suspend fun setVibrationEnabled(isEnabled: Boolean) {
        preferences.edit {
            it[vibrationEnabled] = isEnabled
        }
    }

    override suspend fun getNotificationPermissionShowsCount() =
        dataFlow.first().notificationsShowsCounter

    /**
     * The read and the write share one edit transaction, so two concurrent calls both count. A
     * missing key starts at 0, so the first call stores 1.
     */
    override suspend fun setNotificationPermissionShows() {
        preferences.edit {
            val count = it[notificationsShowsCounter] ?: 0

            it[notificationsShowsCounter] = count + 1
        }
    }

    override suspend fun getBluetoothPermissionShowsCount() = dataFlow.first().bluetoothShowsCounter

    override suspend fun setBluetoothPermissionShows() {
        preferences.edit {
            val count = it[bluetoothShowsCounter] ?: 0

            it[bluetoothShowsCounter] = count + 1
        }
    }

    override suspend fun getLocationPermissionShowsCount() = dataFlow.first().locationShowsCounter

    override suspend fun setLocationPermissionShows() {
        preferences.edit {
            val count = it[locationShowsCounter] ?: 0

            it[locationShowsCounter] = count + 1
        }
    }

    override suspend fun isLocationPermissionCustomDialogShowed() =
        dataFlow.first().isLocationPermissionCustomDialogShowed

    /**
     * A one-way flag: nothing in this class resets it to false.
     */
    override suspend fun setLocationPermissionCustomDialogShowed() {
        preferences.edit {
            it[isLocationPermissionCustomDialogShowedKey] = true
        }
    }

    override fun observeDebugModeInMonitoringDetail(): Flow<Boolean> {
        return dataFlow.map { it.showDebugModeInMonitoringDetail }
    }

    override suspend fun setDebugModeInMonitoringDetailEnabled(isEnabled: Boolean) {
        preferences.edit {
            it[showDebugModeInMonitoringDetail] = isEnabled
        }
    }

    override suspend fun isLanguageWarningConfirmed(): Boolean {
        return dataFlow.first().isLanguageWarningConfirmed
    }

    override suspend fun setLanguageWarningConfirmed() {
        preferences.edit {
            it[isLanguageWarningConfirmedKey] = true
        }
    }

    /**
     * If the service call or the mapping throws, the update below is skipped and _remoteSettings
     * keeps its earlier value.
     */
    override suspend fun loadRemoteSettings(): ResultOf<RemoteSettings> {
        return resultOf {
            val loadRemoteSettings = appPreferencesService.loadRemoteSettings()
            val remoteSettings = remoteSettingsDomainMapper.mapToDomain(loadRemoteSettings)

            // A later successful load replaces the flow's value. However, remoteSettings keeps
            // whatever value it captured on its first access, so it does not reflect reloads.
            _remoteSettings.update { remoteSettings }

            return@resultOf remoteSettings
        }
    }
}
