/*
 * Sets up the Android application: it gives Koin its full set of dependency definitions and then
 * starts Firebase and the app logger in the main process only. Koin is started through its
 * androidx App Startup hook (KoinStartup), which calls onKoinStartup rather than startKoin being
 * called from onCreate. App Startup's provider is created before Application.onCreate runs, so by
 * the time onCreate resolves AppLogger the container is expected to be ready. The process check
 * keeps that start-up work out of any secondary process the app runs, because Android calls
 * Application.onCreate once in every process.
 */
package com.obvalio.app.android

import android.app.ActivityManager
import android.app.Application
import android.os.Process
import com.obvalio.app.android.di.AndroidApplicationModule
import com.obvalio.app.android.di.module as androidApplicationModule
import com.belvavia.app.analytics.impl_android.di.AppAnalyticsModule
import com.belvavia.app.analytics.impl_android.di.module as appAnalyticsModule
import com.belvavia.app.auth.common.data.di.AuthCommonDataModule
import com.belvavia.app.auth.common.data.di.module as authCommonDataModule
import com.belvavia.app.auth.sign_in.impl.di.AuthSignInModule
import com.belvavia.app.auth.sign_in.impl.di.module as authSignInModule
import com.belvavia.app.auth.sign_up.impl.di.AuthSignUpModule
import com.belvavia.app.auth.sign_up.impl.di.module as authSignUpModule
import com.belvavia.app.auth.start.impl.di.AuthModule
import com.belvavia.app.auth.start.impl.di.module as authModule
import com.belvavia.app.ble_manager.impl.di.BleManagerModule
import com.belvavia.app.ble_manager.impl.di.module as bleManagerModule
import com.belvavia.app.ble_manager.platform.impl_android.di.AndroidBluetoothPermissionModule
import com.belvavia.app.ble_manager.platform.impl_android.di.module as androidBluetoothPermissionModule
import com.belvavia.app.ble_service.impl.di.BleServiceModule
import com.belvavia.app.ble_service.impl.di.module as bleServiceModule
import com.belvavia.app.common.data.di.CommonDataModule
import com.belvavia.app.common.data.di.module as commonDataModule
import com.belvavia.app.common.data.di.platformUseCasesModule
import com.belvavia.app.common.ui.di.MappersModule
import com.belvavia.app.common.ui.di.module as mappersModule
import com.belvavia.app.confirmation_code.impl.di.ConfirmationCodeModule
import com.belvavia.app.confirmation_code.impl.di.module as confirmationCodeModule
import com.belvavia.app.crash_reporter.impl_android.di.AppCrashReporterModule
import com.belvavia.app.crash_reporter.impl_android.di.module as appCrashReporterModule
import com.belvavia.app.datepicker.impl.di.DatePickerModule
import com.belvavia.app.datepicker.impl.di.module as datePickerModule
import com.belvavia.app.device.common.data.di.DeviceCommonDataModule
import com.belvavia.app.device.common.data.di.module as deviceCommonDataModule
import com.belvavia.app.device.evipatch.impl.di.EviPatchModule
import com.belvavia.app.device.evipatch.impl.di.module as eviPatchModule
import com.belvavia.app.device.scanner.impl.di.ScannerModule
import com.belvavia.app.device.scanner.impl.di.module as scannerModule
import com.belvavia.app.di.AppModule
import com.belvavia.app.di.contextModule
import com.belvavia.app.di.module as appModule
import com.belvavia.app.lib.file_manager.impl.di.FileManagerModule
import com.belvavia.app.lib.file_manager.impl.di.module as fileManagerModule
import com.belvavia.app.lib.file_manager.platform.impl_android.di.AndroidFileManagerPermissionModule
import com.belvavia.app.lib.file_manager.platform.impl_android.di.module as androidFileManagerPermissionModule
import com.belvavia.app.lifecycle.impl.di.LifecycleModule
import com.belvavia.app.lifecycle.impl.di.module as lifecycleModule
import com.belvavia.app.lifecycle.platform.impl_android.di.AndroidLifecycleModule
import com.belvavia.app.lifecycle.platform.impl_android.di.module as androidLifecycleModule
import com.belvavia.app.location_manager.impl.di.LocationManagerModule
import com.belvavia.app.location_manager.impl.di.module as locationManagerModule
import com.belvavia.app.location_manager.platform.impl_android.di.AndroidLocationPermissionModule
import com.belvavia.app.location_manager.platform.impl_android.di.module as androidLocationPermissionModule
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.logger.impl.di.AppLoggerModule
import com.belvavia.app.logger.impl.di.module as appLoggerModule
import com.belvavia.app.monitoring.add.impl.di.MonitoringAddModule
import com.belvavia.app.monitoring.add.impl.di.module as monitoringAddModule
import com.belvavia.app.monitoring.common.data.di.MonitoringDataModule
import com.belvavia.app.monitoring.common.data.di.module as monitoringDataModule
import com.belvavia.app.monitoring.detail.impl.di.MonitoringDetailModule
import com.belvavia.app.monitoring.detail.impl.di.module as monitoringDetailModule
import com.belvavia.app.monitoring.list.impl.di.MonitoringListModule
import com.belvavia.app.monitoring.list.impl.di.module as monitoringListModule
import com.belvavia.app.navigation.impl.di.NavigationModule
import com.belvavia.app.navigation.impl.di.module as navigationModule
import com.belvavia.app.network_status.impl.di.NetworkStatusModule
import com.belvavia.app.network_status.impl.di.module as networkStatusModule
import com.belvavia.app.notifications.common.data.di.NotificationsDataModule
import com.belvavia.app.notifications.common.data.di.module as notificationsDataModule
import com.belvavia.app.notifications.impl.di.NotificationsModule
import com.belvavia.app.notifications.impl.di.module as notificationsModule
import com.belvavia.app.notifications.platform.impl_android.di.AndroidNotificationPermissionModule
import com.belvavia.app.notifications.platform.impl_android.di.module as androidNotificationPermissionModule
import com.belvavia.app.password_reset.common.data.di.PasswordResetDataModule
import com.belvavia.app.password_reset.common.data.di.module as passwordResetDataModule
import com.belvavia.app.password_reset.impl.di.PasswordResetModule
import com.belvavia.app.password_reset.impl.di.module as passwordResetModule
import com.belvavia.app.patient_dairy.common.data.di.PatientDairyDataModule
import com.belvavia.app.patient_dairy.common.data.di.module as patientDairyDataModule
import com.belvavia.app.patient_dairy.crud.impl.di.PatientDairyCrudModule
import com.belvavia.app.patient_dairy.crud.impl.di.module as patientDairyCrudModule
import com.belvavia.app.patient_dairy.list.impl.di.PatientDairyListModule
import com.belvavia.app.patient_dairy.list.impl.di.module as patientDairyListModule
import com.belvavia.app.photo_manager.impl.di.PhotoManagerModule
import com.belvavia.app.photo_manager.impl.di.module as photoManagerModule
import com.belvavia.app.photo_manager.platform.impl_android.di.AndroidPhotoManagerPermissionModule
import com.belvavia.app.photo_manager.platform.impl_android.di.module as androidPhotoManagerPermissionModule
import com.belvavia.app.profile.common.data.di.ProfileDataModule
import com.belvavia.app.profile.common.data.di.module as profileDataModule
import com.belvavia.app.profile.common.ui.di.ProfileCommonUiModule
import com.belvavia.app.profile.common.ui.di.module as profileCommonUiModule
import com.belvavia.app.profile.create.impl.di.ProfileCreateModule
import com.belvavia.app.profile.create.impl.di.module as profileCreateModule
import com.belvavia.app.profile.detail.impl.di.ProfileDetailModule
import com.belvavia.app.profile.detail.impl.di.module as profileDetailModule
import com.belvavia.app.profile.edit.impl.di.ProfileEditModule
import com.belvavia.app.profile.edit.impl.di.module as profileEditModule
import com.belvavia.app.profile.login_change.common.data.di.LoginChangeDataModule
import com.belvavia.app.profile.login_change.common.data.di.module as loginChangeDataModule
import com.belvavia.app.profile.login_change.impl.di.LoginChangeModule
import com.belvavia.app.profile.login_change.impl.di.module as loginChangeModule
import com.belvavia.app.profile.password_change.common.data.di.PasswordChangeDataModule
import com.belvavia.app.profile.password_change.common.data.di.module as passwordChangeDataModule
import com.belvavia.app.profile.password_change.impl.di.PasswordChangeModule
import com.belvavia.app.profile.password_change.impl.di.module as passwordChangeModule
import com.belvavia.app.reports.common.data.di.ReportsDataModule
import com.belvavia.app.reports.common.data.di.module as reportsDataModule
import com.belvavia.app.reports.detail.impl.di.ReportsDetailModule
import com.belvavia.app.reports.detail.impl.di.module as reportsDetailModule
import com.belvavia.app.reports.list.impl.di.ReportsListModule
import com.belvavia.app.reports.list.impl.di.module as reportsListModule
import com.belvavia.app.splash.impl.di.SplashModule
import com.belvavia.app.splash.impl.di.module as splashModule
import com.belvavia.app.tutorial.impl.di.TutorialModule
import com.belvavia.app.tutorial.impl.di.module as tutorialModule
import com.belvavia.app.vibration.impl.di.VibrationModule
import com.belvavia.app.vibration.impl.di.module as vibrationModule
import com.belvavia.app.worker.common.data.di.WorkerCommonDataModule
import com.belvavia.app.worker.common.data.di.module as workerCommonDataModule
import com.belvavia.app.worker.impl_evipatch.di.EviPatchWorkerModule
import com.belvavia.app.worker.impl_evipatch.di.module as eviPatchWorkerModule
import com.google.firebase.FirebaseApp
import org.koin.android.ext.android.getKoinScope
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.androidx.startup.KoinStartup
import org.koin.core.logger.Level
import org.koin.dsl.KoinConfiguration
import org.koin.plugin.module.dsl.koinConfigurationWith

/**
 * KoinStartup makes Koin build its container from the configuration returned by onKoinStartup, so
 * all dependency registration lives in that one override and onCreate only reads from the
 * container.
 */
class MyApp : Application(), KoinStartup {

    /**
     * Every package imported here exposes an extension with the same simple name, module, so each
     * import aliases it and each entry creates that module class and calls its alias. Adding a
     * feature therefore needs both an aliased import and an entry in this list. If a module is
     * left out, anything that asks for one of its types fails when it is resolved, not here. The
     * lambda below adds further settings on top of this list.
     */
    override fun onKoinStartup(): KoinConfiguration = koinConfigurationWith(
        listOf(
            NavigationModule().navigationModule(),
            AppModule().appModule(),
            AppAnalyticsModule().appAnalyticsModule(),
            AppCrashReporterModule().appCrashReporterModule(),
            AndroidNotificationPermissionModule().androidNotificationPermissionModule(),
            AndroidLifecycleModule().androidLifecycleModule(),
            AndroidBluetoothPermissionModule().androidBluetoothPermissionModule(),
            AndroidLocationPermissionModule().androidLocationPermissionModule(),
            AndroidPhotoManagerPermissionModule().androidPhotoManagerPermissionModule(),
            AndroidFileManagerPermissionModule().androidFileManagerPermissionModule(),
            CommonDataModule().commonDataModule(),
            MappersModule().mappersModule(),
            DatePickerModule().datePickerModule(),
            AppLoggerModule().appLoggerModule(),
            VibrationModule().vibrationModule(),
            NotificationsModule().notificationsModule(),
            NotificationsDataModule().notificationsDataModule(),
            LifecycleModule().lifecycleModule(),
            NetworkStatusModule().networkStatusModule(),
            FileManagerModule().fileManagerModule(),
            BleServiceModule().bleServiceModule(),
            EviPatchModule().eviPatchModule(),
            DeviceCommonDataModule().deviceCommonDataModule(),
            ScannerModule().scannerModule(),
            WorkerCommonDataModule().workerCommonDataModule(),
            EviPatchWorkerModule().eviPatchWorkerModule(),
            BleManagerModule().bleManagerModule(),
            LocationManagerModule().locationManagerModule(),
            PhotoManagerModule().photoManagerModule(),
            SplashModule().splashModule(),
            AuthCommonDataModule().authCommonDataModule(),
            AuthModule().authModule(),
            AuthSignInModule().authSignInModule(),
            AuthSignUpModule().authSignUpModule(),
            ConfirmationCodeModule().confirmationCodeModule(),
            PasswordResetModule().passwordResetModule(),
            PasswordResetDataModule().passwordResetDataModule(),
            PasswordChangeDataModule().passwordChangeDataModule(),
            PasswordChangeModule().passwordChangeModule(),
            LoginChangeDataModule().loginChangeDataModule(),
            LoginChangeModule().loginChangeModule(),
            ProfileDataModule().profileDataModule(),
            ProfileCommonUiModule().profileCommonUiModule(),
            ProfileCreateModule().profileCreateModule(),
            ProfileDetailModule().profileDetailModule(),
            ProfileEditModule().profileEditModule(),
            ReportsDataModule().reportsDataModule(),
            ReportsListModule().reportsListModule(),
            ReportsDetailModule().reportsDetailModule(),
            MonitoringDataModule().monitoringDataModule(),
            MonitoringListModule().monitoringListModule(),
            MonitoringAddModule().monitoringAddModule(),
            MonitoringDetailModule().monitoringDetailModule(),
            PatientDairyDataModule().patientDairyDataModule(),
            PatientDairyListModule().patientDairyListModule(),
            PatientDairyCrudModule().patientDairyCrudModule(),
            TutorialModule().tutorialModule(),
            AndroidApplicationModule().androidApplicationModule()
        )
    ) {
        // Sends Koin's own diagnostic messages to Logcat at INFO level. Lowering it to DEBUG also
        // logs each definition as it is resolved, which helps when looking for a missing binding.
        androidLogger(Level.INFO)
        // Registers this Application as the Android Context in the container, so definitions that
        // need a Context, such as the permission, location and notification modules, can obtain
        // it. Calls to androidContext() inside those definitions throw if this line is absent.
        androidContext(this@MyApp)
        // Module plus Module gives a list of two modules, which is loaded together with the list
        // above. this@MyApp is needed because inside this lambda the receiver is the Koin
        // application, not MyApp, and contextModule is read from this application instance.
        modules(platformUseCasesModule + this@MyApp.contextModule)
    }

    /**
     * Runs after App Startup has already created the Koin container, so this method only does
     * per-process initialisation and must not register modules.
     */
    override fun onCreate() {
        // The framework's Application.onCreate must be called first; skipping it breaks the
        // lifecycle callbacks that the base class dispatches.
        super.onCreate()
        // In any process other than the main one, for example one named through android:process in
        // the manifest, the method stops before Firebase and the logger are set up. The same
        // happens when the process name cannot be found, because isMainProcess then returns false.
        if (!isMainProcess()) {
            return
        }
        // Creates the default Firebase app from the options bundled in the app's resources. If a
        // default app already exists, the existing one is kept. It is set up before the logger's
        // init call, so anything that call touches can rely on the default Firebase app.
        FirebaseApp.initializeApp(this)
        // For an Application that is not a Koin scope component, getKoinScope returns the root
        // scope. get throws at this point if no loaded module defines AppLogger, and it throws if
        // Koin was not started before onCreate. The flag passed to init is forwarded unchanged.
        getKoinScope().get<AppLogger>().init(false)
    }

    // True only when running in the process named after the package.
    private fun isMainProcess(): Boolean {
        // Returns the ID of the process that is running this code. It is compared with each
        // running process entry below to find this process's own name.
        val pid = Process.myPid()
        // Both the service lookup and runningAppProcesses may return null, and the match may find
        // nothing. In every such case the safe calls leave processName null, so the check below is
        // false. On recent Android versions the list contains only this app's own processes, so
        // the pid match is made among those.
        val processName = getSystemService(ActivityManager::class.java)?.runningAppProcesses
            ?.firstOrNull { it.pid == pid }
            ?.processName
        // By default the main process is named after the package, for example a process with that
        // exact name returns true and one named package plus a suffix, such as a ":worker"
        // process, returns false. If the manifest renames the application's process, this check is
        // false in every process.
        return processName == packageName
    }
}
