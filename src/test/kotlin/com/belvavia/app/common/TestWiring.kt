/*
 * Holds the shared test scaffolding: a Robolectric base class, a view model base that installs a
 * test Main dispatcher, and TestWiring, which assembles the app's real network, auth, preference
 * and profile classes over a stub backend. TestWiring starts the backend on construction and
 * builds the plain client eagerly. Preferences, the authorized client, the sign-in use case and
 * the profile repository are lazy and built on first use, with the authorized client and sign-in
 * both depending on prefs. Callers must call close to stop the backend. NoTracking and
 * RecordingErrors stand in for analytics, crash reporting and the error stream.
 */
package com.belvavia.app.common

import com.obvalio.app.android.testing.SharedSandboxRunner
import android.app.Application
import com.belvavia.app.analytics.api.AppAnalytics
import com.belvavia.app.auth.common.data.network.mappers.sign_in.*
import com.belvavia.app.auth.common.data.network.services.AuthServiceImpl
import com.belvavia.app.auth.common.data.repositories.AuthRepositoryImpl
import com.belvavia.app.auth.common.data.sources.AuthRemoteSourceImpl
import com.belvavia.app.auth.sign_in.impl.domain.SignInUseCaseImpl
import com.belvavia.app.common.data.network.di.NetworkModule
import com.belvavia.app.common.data.network.errors.AppErrorHandler
import com.belvavia.app.common.data.network.http_client.*
import com.belvavia.app.common.data.network.mappers.*
import com.belvavia.app.common.data.network.mappers.authorization.RefreshTokenDataDomainMapperImpl
import com.belvavia.app.common.data.network.utils.*
import com.belvavia.app.common.data.repositories.UserPreferencesRepositoryImpl
import com.belvavia.app.common.domain.repositories.*
import com.belvavia.app.common.usecases.session.ForceLogoutUseCase
import com.belvavia.app.crash_reporter.api.AppCrashReporter
import com.belvavia.app.logger.impl.AppLoggerImpl
import com.belvavia.app.profile.common.data.network.mappers.*
import com.belvavia.app.profile.common.data.network.services.ProfileServiceImpl
import com.belvavia.app.profile.common.data.repositories.ProfileRepositoryImpl
import com.belvavia.app.profile.common.data.sources.*
import io.ktor.client.HttpClient
import io.ktor.client.plugins.defaultRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.test.*
import org.junit.After
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.annotation.Config
import stub.backend.StubBackend

/** Robolectric with a plain Application (the manifest's MyApp is no part of these tests). */
@RunWith(SharedSandboxRunner::class)
@Config(application = Application::class)
abstract class AndroidTest {
    /**
     * Read from Robolectric on each access, so it is the application of the test currently
     * running.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()
}

/** View models run their coroutines at once, on the test's own Main. */
abstract class ViewModelTest : AndroidTest() {
    /**
     * Installed as Main when the instance is created. Being unconfined, launched coroutines run at
     * once on the calling thread until their first suspension.
     */
    val dispatcher = UnconfinedTestDispatcher().also { Dispatchers.setMain(it) }

    /**
     * Restores Main after each test, so the next test can install its own dispatcher.
     */
    @After
    fun resetMain() = Dispatchers.resetMain()
}

/** The app's own classes, built as its Koin modules build them, with the base URL at a stub backend. */
internal class TestWiring {
    /**
     * Started as soon as TestWiring is built. Tests that want no backend call close straight away,
     * which makes requests to it fail to connect.
     */
    val backend = StubBackend().apply { start() }
    val logger = AppLoggerImpl()
    /**
     * Uses the same Json setup the app builds, with the date serializers plugged in, so tests
     * parse wire dates as production does.
     */
    val json = NetworkModule().provideJson(
        LocalDateTimeSerializer(LocalDateTimeDomainMapperImpl(), logger),
        LocalDateSerializer(LocalDateDomainMapperImpl()),
    )
    /**
     * Turns thrown exceptions into the app's error types, using the same Json to read error
     * bodies.
     */
    val errorHandler = AppErrorHandler(AppNetworkErrorDomainMapperImpl(logger), logger, json)
    /**
     * This is the client without authorization, with its base URL redirected to the stub.
     */
    val baseClient = createBaseHttpClient(logger, json).atStub()

    /**
     * Lazy, so it is created inside the running test's Robolectric environment on first use.
     */
    val prefs: UserPreferencesRepository by lazy {
        UserPreferencesRepositoryImpl(RuntimeEnvironment.getApplication(), Dispatchers.IO, logger, NoTracking, NoTracking)
    }
    var forcedLogouts = 0
    /**
     * Counts each forced logout and then clears the stored tokens, letting tests check both.
     */
    val forceLogout = ForceLogoutUseCase { forcedLogouts++; prefs.removeAuthorizationData() }
    val authClient by lazy {
        // Attaches stored tokens and refreshes them on expiry, calling forceLogout when the
        // refresh is refused. Like baseClient, it is redirected to the stub.
        createAuthHttpClient(logger, json, prefs, RefreshTokenDataDomainMapperImpl(), forceLogout, createAuthPlugin(prefs, logger)).atStub()
    }

    /**
     * One instance is shared by the sign-in and profile mappers.
     */
    private val loginMethod = LoginMethodTypeDomainMapperImpl()
    /**
     * Signing in goes through baseClient, since it needs no token. The use case gets prefs so it
     * can store the tokens it receives.
     */
    val signIn by lazy {
        val authRepository = AuthRepositoryImpl(
            errorHandler, AuthRemoteSourceImpl(AuthServiceImpl(baseClient)), SignInRequestDomainMapperImpl(),
            SignInDataDomainMapperImpl(TwoFactorSendCodeDataDomainMapperImpl(loginMethod)), LogoutRequestDomainMapperImpl(),
            TwoFactorSendCodeRequestDomainMapperImpl(), TwoFactorSendCodeDataDomainMapperImpl(loginMethod),
            TwoFactorConfirmCodeRequestDomainMapperImpl(),
        )
        SignInUseCaseImpl(authRepository, prefs)
    }

    /**
     * Profile calls use authClient, so they carry tokens and refresh them.
     */
    val profiles by lazy {
        val gender = GenderDomainMapperImpl()
        ProfileRepositoryImpl(
            errorHandler, ProfileRemoteSourceImpl(ProfileServiceImpl(authClient)), ProfileInMemorySource(),
            ProfileDomainMapperImpl(gender, loginMethod), UpdateProfileDataRequestDomainMapperImpl(gender),
            UpdateTwoFactorRequestDomainMapperImpl(loginMethod), UpdateTwoFactorDataDomainMapperImpl(loginMethod),
        )
    }

    /**
     * Stops the stub backend; every test using a wiring with a live backend must call this after
     * it.
     */
    fun close() = backend.stop()

    /**
     * config builds a copy of the client that resolves each relative request against the stub's
     * base URL. Absolute URLs, like those in the error handler tests, keep their own host.
     */
    private fun HttpClient.atStub() = config { defaultRequest { url("${backend.baseUrl}/") } }
}

/** Analytics and crash reports go nowhere in tests. */
internal object NoTracking : AppAnalytics, AppCrashReporter {
    override fun setEnabled(enabled: Boolean) = Unit
    override fun setUserId(id: String?) = Unit
    override fun setUserProperty(name: String, value: String?) = Unit
    override fun logEvent(name: String, params: Map<String, Any?>) = Unit
    override fun logEvent(event: AppAnalytics.Event, params: Map<String, Any?>) = Unit
    override fun setCustomKey(name: String, value: String) = Unit
    override fun log(message: String) = Unit
    override fun recordException(t: Throwable) = Unit
}

/** Keeps what the view models report instead of showing it. */
internal class RecordingErrors : ErrorsRepository {
    /**
     * Every throwable passed to emit, in order.
     */
    val emitted = mutableListOf<Throwable>()
    /**
     * These flows emit nothing, so tests read emitted instead.
     */
    override val errors = emptyFlow<Throwable>()
    override val localizedErrors = emptyFlow<String>()
    override fun emit(error: Throwable) { emitted += error }
}
