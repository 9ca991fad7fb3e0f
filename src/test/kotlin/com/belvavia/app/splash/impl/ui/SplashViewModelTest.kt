/*
 * Runs SplashViewModel over a real preferences repository that loads remote settings from
 * TestWiring's backend, so the status and country set with settings() decide what the splash does.
 * uiEvents carries the dialog show and hide events, which event() reads one at a time.
 * debouncedUiEvents carries the final navigation, which navigation() reads. Once the backend is
 * closed, loading fails, the state turns to error and no navigation is emitted.
 */
package com.belvavia.app.splash.impl.ui

import com.belvavia.app.common.*
import com.belvavia.app.common.data.network.mappers.RemoteSettingsDomainMapperImpl
import com.belvavia.app.common.data.network.services.AppPreferencesServiceImpl
import com.belvavia.app.common.data.repositories.AppPreferencesRepositoryImpl
import com.belvavia.app.common.data.usecases.GetCurrentPlatformUseCaseImpl
import com.belvavia.app.common.data.usecases.app.*
import com.belvavia.app.common.data.usecases.user.IsUserLoggedInUseCaseImpl
import com.belvavia.app.splash.impl.domain.LoadRemoteSettingsUseCaseImpl
import com.belvavia.app.splash.impl.ui.models.*
import kotlinx.coroutines.*
import kotlinx.coroutines.flow.first
import org.junit.*
import org.junit.Assert.*

/** The settings the stub backend serves decide the update dialog, the language warning and the route. */
class SplashViewModelTest : AndroidTest() {
    private val w = TestWiring()
    // Collects the errors the view model reports; the first test counts them.
    private val errors = RecordingErrors()
    private val appPrefs = AppPreferencesRepositoryImpl(
        app, w.logger, w.errorHandler,
        AppPreferencesServiceImpl(w.baseClient, GetCurrentPlatformUseCaseImpl()), RemoteSettingsDomainMapperImpl(),
    )
    private val link = "https://example.org/app"

    private fun splash() = SplashViewModel(
        IsFirstAppLaunchUseCaseImpl(appPrefs), IsLanguageWarningConfirmedUseCaseImpl(appPrefs),
        SetLanguageWarningConfirmedUseCaseImpl(appPrefs), IsUserLoggedInUseCaseImpl(w.prefs), Dispatchers.IO,
        w.logger, LoadRemoteSettingsUseCaseImpl(appPrefs), errors,
    )

    // Sets the update status and country; the dialog texts are fixed, and link is the URL an
    // accepted update opens.
    private fun settings(status: String, country: String) =
        w.backend.setSettings(status, country, "Обновление", "Доступна новая версия", "Обновить", link)

    // Next event, or null if none arrives within wait milliseconds, so a null means nothing was
    // emitted.
    private fun SplashViewModel.event(wait: Long = 3000) = runBlocking { withTimeoutOrNull(wait) { uiEvents.first() } }
    // Next navigation event; unlike event(), a missing one fails the test after 3 seconds.
    private fun SplashViewModel.navigation() = runBlocking { withTimeout(3000) { debouncedUiEvents.first() } }

    @After
    fun tearDown() = w.close()

    @Test
    fun requiredUpdateCannotBeDismissedAndAFailedLoadWaitsForRetry() {
        settings("required", "ru")
        val vm = splash()
        assertEquals(UiEvent.ShowUpdateDialog, vm.event())
        // Dismissing a required update is expected to have no effect: the next navigation is still
        // the update URL.
        vm.onAction(Action.DismissUpdate)
        vm.onAction(Action.ConfirmUpdate)
        assertEquals(UiEvent.OpenUrl(link), vm.navigation())
        // 300 ms of silence: no hide event after the dismiss and no language warning for ru.
        assertNull(vm.event(wait = 300))

        // Closing the wiring stops the backend, so the next splash cannot load its settings.
        w.close()
        val offline = splash()
        runBlocking { withTimeout(3000) { offline.uiState.first { it.isError } } }
        assertNull(runBlocking { withTimeoutOrNull(500) { offline.debouncedUiEvents.first() } })
        // Exactly one error is reported for the failed load.
        assertEquals(1, errors.emitted.size)
    }

    @Test
    fun infoUpdateIsDismissedThenTheLanguageWarningIsConfirmed() = runBlocking {
        // An info status can be dismissed, and the kz country leads to the language warning.
        settings("info", "kz")
        val vm = splash()
        assertEquals(UiEvent.ShowUpdateDialog, vm.event())
        vm.onAction(Action.DismissUpdate)
        assertEquals(UiEvent.HideUpdateDialog, vm.event())
        // The warning comes only after the update dialog is hidden.
        assertEquals(UiEvent.ShowLanguageWarningDialog, vm.event())
        vm.onAction(Action.ConfirmLanguageWarning)
        assertEquals(UiEvent.HideLanguageWarningDialog, vm.event())
        assertEquals(UiEvent.OpenAuthScreen, vm.navigation())
        // The confirmation is kept in the shared preferences repository.
        assertTrue(appPrefs.isLanguageWarningConfirmed())
    }
}
