/*
 * Wires the auth data layer for sign-in, two-factor, sign-up and logout. HTTP services built on
 * the base-qualified HttpClient feed the remote sources. The two repositories combine those
 * sources with request and response mappers and the ErrorHandler. The logout use case sits on the
 * auth repository, user preferences and forced logout. Dependencies run one way, from service to
 * source to repository to use case. The two-factor send-code data mapper is injected both into the
 * sign-in data mapper and directly into the auth repository, so both hold the same instance.
 */
package com.belvavia.app.auth.common.data.di

import com.belvavia.app.auth.common.data.network.mappers.sign_in.LogoutRequestDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_in.LogoutRequestDomainMapperImpl
import com.belvavia.app.auth.common.data.network.mappers.sign_in.SignInDataDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_in.SignInDataDomainMapperImpl
import com.belvavia.app.auth.common.data.network.mappers.sign_in.SignInRequestDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_in.SignInRequestDomainMapperImpl
import com.belvavia.app.auth.common.data.network.mappers.sign_in.TwoFactorConfirmCodeRequestDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_in.TwoFactorConfirmCodeRequestDomainMapperImpl
import com.belvavia.app.auth.common.data.network.mappers.sign_in.TwoFactorSendCodeDataDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_in.TwoFactorSendCodeDataDomainMapperImpl
import com.belvavia.app.auth.common.data.network.mappers.sign_in.TwoFactorSendCodeRequestDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_in.TwoFactorSendCodeRequestDomainMapperImpl
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpConfirmCodeRequestDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpConfirmCodeRequestDomainMapperImpl
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpConfirmCodeResponseDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpConfirmCodeResponseDomainMapperImpl
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpDataDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpDataDomainMapperImpl
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpRequestDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpRequestDomainMapperImpl
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpSendCodeRequestDomainMapper
import com.belvavia.app.auth.common.data.network.mappers.sign_up.SignUpSendCodeRequestDomainMapperImpl
import com.belvavia.app.auth.common.data.network.services.AuthService
import com.belvavia.app.auth.common.data.network.services.AuthServiceImpl
import com.belvavia.app.auth.common.data.network.services.SignUpService
import com.belvavia.app.auth.common.data.network.services.SignUpServiceImpl
import com.belvavia.app.auth.common.data.repositories.AuthRepositoryImpl
import com.belvavia.app.auth.common.data.repositories.SignUpRepositoryImpl
import com.belvavia.app.auth.common.data.sources.AuthRemoteSource
import com.belvavia.app.auth.common.data.sources.AuthRemoteSourceImpl
import com.belvavia.app.auth.common.data.sources.SignUpRemoteSource
import com.belvavia.app.auth.common.data.sources.SignUpRemoteSourceImpl
import com.belvavia.app.auth.common.data.usecases.LogoutUseCaseImpl
import com.belvavia.app.auth.common.repositories.AuthRepository
import com.belvavia.app.auth.common.repositories.SignUpRepository
import com.belvavia.app.auth.common.usecases.LogoutUseCase
import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapper
import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.common.usecases.session.ForceLogoutUseCase
import com.belvavia.app.di.domain.HttpClientBase

import io.ktor.client.HttpClient

import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Configuration
import org.koin.core.annotation.Module
import org.koin.core.annotation.Qualifier
import org.koin.core.annotation.Single

/**
 * Every provider here is a Koin singleton, built on first request and then shared. The binds list
 * also registers each Impl under its interface, so other classes can inject the interface. Koin
 * resolves lazily, so the order of these functions does not matter.
 * Collects annotated definitions under com.belvavia.app.auth.common.data.
 */
@Module
@Configuration
@ComponentScan("com.belvavia.app.auth.common.data")
class AuthCommonDataModule {
    /**
     * Has no constructor dependencies; authRepository receives it as its logout request mapper.
     */
    @Single(binds = [LogoutRequestDomainMapper::class])
    fun logoutRequestDomainMapper(): LogoutRequestDomainMapperImpl {
        return LogoutRequestDomainMapperImpl()
    }

    /**
     * Takes the two-factor send-code data mapper by its interface, so Koin supplies the instance
     * built by twoFactorSendCodeDataDomainMapper below. Removing that provider makes this one fail
     * when it is first resolved.
     */
    @Single(binds = [SignInDataDomainMapper::class])
    fun signInDataDomainMapper(
        twoFactorSendCodeDataDomainMapper:
        TwoFactorSendCodeDataDomainMapper
    ): SignInDataDomainMapperImpl {
        return SignInDataDomainMapperImpl(
            twoFactorSendCodeDataDomainMapper
        )
    }

    /**
     * Has no dependencies; authRepository receives it as its sign-in request mapper.
     */
    @Single(binds = [SignInRequestDomainMapper::class])
    fun signInRequestDomainMapper(): SignInRequestDomainMapperImpl {
        return SignInRequestDomainMapperImpl()
    }

    /**
     * Has no dependencies; passed to authRepository as twoFactorConfirmCodeRequestDomainMapper.
     */
    @Single(binds = [TwoFactorConfirmCodeRequestDomainMapper::class])
    fun twoFactorConfirmCodeRequestDomainMapper(): TwoFactorConfirmCodeRequestDomainMapperImpl {
        return TwoFactorConfirmCodeRequestDomainMapperImpl()
    }

    /**
     * Needs a LoginMethodTypeDomainMapper. No provider in this class declares it, and its package
     * lies outside the scanned path, so another module loaded into the same Koin graph must supply
     * it. The result is shared by signInDataDomainMapper and authRepository.
     */
    @Single(binds = [TwoFactorSendCodeDataDomainMapper::class])
    fun twoFactorSendCodeDataDomainMapper(
        loginMethodType: LoginMethodTypeDomainMapper
    ): TwoFactorSendCodeDataDomainMapperImpl {
        return TwoFactorSendCodeDataDomainMapperImpl(
            loginMethodType
        )
    }

    /**
     * Has no dependencies; passed to authRepository for building two-factor send-code requests.
     */
    @Single(binds = [TwoFactorSendCodeRequestDomainMapper::class])
    fun twoFactorSendCodeRequestDomainMapper(): TwoFactorSendCodeRequestDomainMapperImpl {
        return TwoFactorSendCodeRequestDomainMapperImpl()
    }

    /**
     * Has no dependencies; passed to signUpRepository for building confirm-code requests.
     */
    @Single(binds = [SignUpConfirmCodeRequestDomainMapper::class])
    fun signUpConfirmCodeRequestDomainMapper(): SignUpConfirmCodeRequestDomainMapperImpl {
        return SignUpConfirmCodeRequestDomainMapperImpl()
    }

    /**
     * Has no dependencies; passed to signUpRepository for mapping confirm-code responses.
     */
    @Single(binds = [SignUpConfirmCodeResponseDomainMapper::class])
    fun signUpConfirmCodeResponseDomainMapper(): SignUpConfirmCodeResponseDomainMapperImpl {
        return SignUpConfirmCodeResponseDomainMapperImpl()
    }

    /**
     * Has no dependencies; passed to signUpRepository as its sign-up data mapper.
     */
    @Single(binds = [SignUpDataDomainMapper::class])
    fun signUpDataDomainMapper(): SignUpDataDomainMapperImpl {
        return SignUpDataDomainMapperImpl()
    }

    /**
     * Has no dependencies; passed to signUpRepository as its sign-up request mapper.
     */
    @Single(binds = [SignUpRequestDomainMapper::class])
    fun signUpRequestDomainMapper(): SignUpRequestDomainMapperImpl {
        return SignUpRequestDomainMapperImpl()
    }

    /**
     * Has no dependencies; passed to signUpRepository for building send-code requests.
     */
    @Single(binds = [SignUpSendCodeRequestDomainMapper::class])
    fun signUpSendCodeRequestDomainMapper(): SignUpSendCodeRequestDomainMapperImpl {
        return SignUpSendCodeRequestDomainMapperImpl()
    }

    /**
     * The qualifier picks the HttpClient registered under HttpClientBase. Without it, Koin would
     * look for an unqualified HttpClient, which could be a different client or none at all.
     */
    @Single(binds = [AuthService::class])
    fun authService(
        @Qualifier(HttpClientBase::class)
        client: HttpClient
    ): AuthServiceImpl {
        return AuthServiceImpl(
            client
        )
    }

    /**
     * Resolves the same HttpClientBase-qualified client definition as authService, so both
     * services talk through that one client setup.
     */
    @Single(binds = [SignUpService::class])
    fun signUpService(
        @Qualifier(HttpClientBase::class)
        client: HttpClient
    ): SignUpServiceImpl {
        return SignUpServiceImpl(
            client
        )
    }

    /**
     * Koin resolves each parameter by its interface type. ErrorHandler is not declared in this
     * class, so it has to come from another loaded module. The arguments are passed by position,
     * so a new AuthRepositoryImpl constructor parameter needs a matching parameter here and a
     * provider for it.
     */
    @Single(binds = [AuthRepository::class])
    fun authRepository(
        errorHandlerProvider: ErrorHandler,
        authRemoteSource: AuthRemoteSource,
        signInRequestDomainMapper: SignInRequestDomainMapper,
        signInDataDomainMapper: SignInDataDomainMapper,
        logoutRequestDomainMapper: LogoutRequestDomainMapper,
        twoFactorSendCodeRequestDomainMapper:
        TwoFactorSendCodeRequestDomainMapper,
        twoFactorSendCodeDataDomainMapper:
        TwoFactorSendCodeDataDomainMapper,
        twoFactorConfirmCodeRequestDomainMapper:
        TwoFactorConfirmCodeRequestDomainMapper
    ): AuthRepositoryImpl {
        return AuthRepositoryImpl(
            errorHandlerProvider,
            authRemoteSource,
            signInRequestDomainMapper,
            signInDataDomainMapper,
            logoutRequestDomainMapper,
            twoFactorSendCodeRequestDomainMapper,
            twoFactorSendCodeDataDomainMapper,
            twoFactorConfirmCodeRequestDomainMapper
        )
    }

    /**
     * Marked internal, like the remote-source providers below, so the function is visible only
     * inside its Kotlin module, while Koin still registers the result as SignUpRepository. It is
     * wired the same way as authRepository, using the sign-up source and the five sign-up mappers.
     */
    @Single(binds = [SignUpRepository::class])
    internal fun signUpRepository(
        errorHandlerProvider: ErrorHandler,
        signUpRemoteSource: SignUpRemoteSource,
        signUpRequestDomainMapper: SignUpRequestDomainMapper,
        signUpDataDomainMapper: SignUpDataDomainMapper,
        signUpSendCodeRequestDomainMapper: SignUpSendCodeRequestDomainMapper,
        signUpConfirmCodeRequestDomainMapper: SignUpConfirmCodeRequestDomainMapper,
        signUpConfirmCodeResponseDomainMapper: SignUpConfirmCodeResponseDomainMapper
    ): SignUpRepositoryImpl {
        return SignUpRepositoryImpl(
            errorHandlerProvider,
            signUpRemoteSource,
            signUpRequestDomainMapper,
            signUpDataDomainMapper,
            signUpSendCodeRequestDomainMapper,
            signUpConfirmCodeRequestDomainMapper,
            signUpConfirmCodeResponseDomainMapper
        )
    }

    /**
     * Wraps the AuthService built on the base HttpClient; authRepository gets its network access
     * through this source.
     */
    @Single(binds = [AuthRemoteSource::class])
    internal fun authRemoteSource(
        authService: AuthService
    ): AuthRemoteSourceImpl {
        return AuthRemoteSourceImpl(
            authService
        )
    }

    /**
     * Wraps the SignUpService built on the base HttpClient; signUpRepository gets its network
     * access through this source.
     */
    @Single(binds = [SignUpRemoteSource::class])
    internal fun signUpRemoteSource(
        signUpService: SignUpService
    ): SignUpRemoteSourceImpl {
        return SignUpRemoteSourceImpl(
            signUpService
        )
    }

    /**
     * Combines the auth repository with UserPreferencesRepository and ForceLogoutUseCase. Neither
     * of those two is declared in this class, so resolving the use case fails if no loaded module
     * provides them.
     */
    @Single(binds = [LogoutUseCase::class])
    fun logoutUseCase(
        authRepository: AuthRepository,
        userPreferencesRepository: UserPreferencesRepository,
        forceLogoutUseCase: ForceLogoutUseCase
    ): LogoutUseCaseImpl {
        return LogoutUseCaseImpl(
            authRepository,
            userPreferencesRepository,
            forceLogoutUseCase
        )
    }
}
