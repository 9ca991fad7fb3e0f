/*
 * Wires the auth data layer into Koin. Each definition registers an implementation class as a
 * singleton, builds it through a factory method on AuthCommonDataModule, and exposes it under its
 * interface through bind. Data moves from the qualified HttpClient into AuthService and
 * SignUpService, then into the two remote sources, and then into the two repositories alongside
 * their mappers. AuthRepository finally feeds LogoutUseCase. Dependencies are fetched with get
 * inside each provider lambda, so they are resolved when an instance is built, not when the module
 * is declared. The JvmName annotation fixes the JVM class name that holds this file's top-level
 * function.
 */
@file:JvmName("ComBelvaviaAppAuthCommonDataDiAuthCommonDataModuleModuleKt")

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
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.typeQualifier

/** Koin module built from the providers declared in [AuthCommonDataModule]; every definition is a singleton. */
public fun AuthCommonDataModule.module(): Module {
    // Captured so the provider lambdas call AuthCommonDataModule rather than the Koin module receiver.
    val authCommonDataModule = this
    // Declaration order inside this block does not affect resolution. For example,
    // AuthRepositoryImpl asks for AuthRemoteSource, which is declared further down, and this works
    // because get runs only when the repository instance is first created.
    return module {
        // Passing null as the qualifier makes this the unqualified definition for its class. The
        // bind call makes it resolvable by the interface, which is the type every get call in this
        // module asks for. Dropping a bind would make those interface lookups fail at creation
        // time.
        buildSingle(LogoutRequestDomainMapperImpl::class, null, { params ->
            authCommonDataModule.logoutRequestDomainMapper()
        }).bind(LogoutRequestDomainMapper::class)
        // Building this mapper also builds, or reuses, the two-factor send-code data mapper
        // singleton. That same instance is later handed to AuthRepository as well.
        buildSingle(SignInDataDomainMapperImpl::class, null, { params ->
            authCommonDataModule.signInDataDomainMapper(
                twoFactorSendCodeDataDomainMapper = get<TwoFactorSendCodeDataDomainMapper>()
            )
        }).bind(SignInDataDomainMapper::class)
        // The sign-in request mapper takes no dependencies, so its provider only calls the factory
        // method.
        buildSingle(SignInRequestDomainMapperImpl::class, null, { params ->
            authCommonDataModule.signInRequestDomainMapper()
        }).bind(SignInRequestDomainMapper::class)
        buildSingle(TwoFactorConfirmCodeRequestDomainMapperImpl::class, null, { params ->
            authCommonDataModule.twoFactorConfirmCodeRequestDomainMapper()
        }).bind(TwoFactorConfirmCodeRequestDomainMapper::class)
        // LoginMethodTypeDomainMapper is not declared in this module, so another loaded Koin
        // module must provide it. Otherwise Koin throws when this mapper is first built.
        buildSingle(TwoFactorSendCodeDataDomainMapperImpl::class, null, { params ->
            authCommonDataModule.twoFactorSendCodeDataDomainMapper(
                loginMethodType = get<LoginMethodTypeDomainMapper>()
            )
        }).bind(TwoFactorSendCodeDataDomainMapper::class)
        buildSingle(TwoFactorSendCodeRequestDomainMapperImpl::class, null, { params ->
            authCommonDataModule.twoFactorSendCodeRequestDomainMapper()
        }).bind(TwoFactorSendCodeRequestDomainMapper::class)
        // None of the five sign-up mappers take dependencies. All of them are consumed only by the
        // sign-up repository defined below.
        buildSingle(SignUpConfirmCodeRequestDomainMapperImpl::class, null, { params ->
            authCommonDataModule.signUpConfirmCodeRequestDomainMapper()
        }).bind(SignUpConfirmCodeRequestDomainMapper::class)
        buildSingle(SignUpConfirmCodeResponseDomainMapperImpl::class, null, { params ->
            authCommonDataModule.signUpConfirmCodeResponseDomainMapper()
        }).bind(SignUpConfirmCodeResponseDomainMapper::class)
        buildSingle(SignUpDataDomainMapperImpl::class, null, { params ->
            authCommonDataModule.signUpDataDomainMapper()
        }).bind(SignUpDataDomainMapper::class)
        buildSingle(SignUpRequestDomainMapperImpl::class, null, { params ->
            authCommonDataModule.signUpRequestDomainMapper()
        }).bind(SignUpRequestDomainMapper::class)
        buildSingle(SignUpSendCodeRequestDomainMapperImpl::class, null, { params ->
            authCommonDataModule.signUpSendCodeRequestDomainMapper()
        }).bind(SignUpSendCodeRequestDomainMapper::class)
        // The lookup uses the HttpClientBase type qualifier, so only an HttpClient registered
        // under that qualifier matches; an unqualified HttpClient definition would not satisfy it.
        buildSingle(AuthServiceImpl::class, null, { params ->
            authCommonDataModule.authService(
                client = get<HttpClient>(typeQualifier(HttpClientBase::class))
            )
        }).bind(AuthService::class)
        // Resolves the same qualified HttpClient singleton, so the sign-up service and the auth
        // service share one client instance.
        buildSingle(SignUpServiceImpl::class, null, { params ->
            authCommonDataModule.signUpService(
                client = get<HttpClient>(typeQualifier(HttpClientBase::class))
            )
        }).bind(SignUpService::class)
        // The repository gathers the auth remote source plus the six sign-in, logout and
        // two-factor mappers declared above. The ErrorHandler instance is passed to the parameter
        // named errorHandlerProvider and must come from another loaded module.
        buildSingle(AuthRepositoryImpl::class, null, { params ->
            authCommonDataModule.authRepository(
                errorHandlerProvider = get<ErrorHandler>(),
                authRemoteSource = get<AuthRemoteSource>(),
                signInRequestDomainMapper = get<SignInRequestDomainMapper>(),
                signInDataDomainMapper = get<SignInDataDomainMapper>(),
                logoutRequestDomainMapper = get<LogoutRequestDomainMapper>(),
                twoFactorSendCodeRequestDomainMapper = get<TwoFactorSendCodeRequestDomainMapper>(),
                twoFactorSendCodeDataDomainMapper = get<TwoFactorSendCodeDataDomainMapper>(),
                twoFactorConfirmCodeRequestDomainMapper = get<TwoFactorConfirmCodeRequestDomainMapper>()
            )
        }).bind(AuthRepository::class)
        // Mirrors the auth repository for sign-up: it takes the sign-up remote source, the five
        // sign-up mappers and the same shared ErrorHandler singleton.
        buildSingle(SignUpRepositoryImpl::class, null, { params ->
            authCommonDataModule.signUpRepository(
                errorHandlerProvider = get<ErrorHandler>(),
                signUpRemoteSource = get<SignUpRemoteSource>(),
                signUpRequestDomainMapper = get<SignUpRequestDomainMapper>(),
                signUpDataDomainMapper = get<SignUpDataDomainMapper>(),
                signUpSendCodeRequestDomainMapper = get<SignUpSendCodeRequestDomainMapper>(),
                signUpConfirmCodeRequestDomainMapper = get<SignUpConfirmCodeRequestDomainMapper>(),
                signUpConfirmCodeResponseDomainMapper = get<SignUpConfirmCodeResponseDomainMapper>()
            )
        }).bind(SignUpRepository::class)
        // The remote source sits between the HTTP service and the repository. Resolving it builds
        // AuthService, and through it the qualified HttpClient, if they do not exist yet.
        buildSingle(AuthRemoteSourceImpl::class, null, { params ->
            authCommonDataModule.authRemoteSource(
                authService = get<AuthService>()
            )
        }).bind(AuthRemoteSource::class)
        // Same layering as the auth remote source, with SignUpService underneath.
        buildSingle(SignUpRemoteSourceImpl::class, null, { params ->
            authCommonDataModule.signUpRemoteSource(
                signUpService = get<SignUpService>()
            )
        }).bind(SignUpRemoteSource::class)
        // LogoutUseCase is the end of the auth chain. It depends on AuthRepository from this
        // module plus UserPreferencesRepository and ForceLogoutUseCase, which other loaded modules
        // must supply. Resolving it for the first time therefore builds the repository, remote
        // source, service and mappers in turn, each reused afterwards as a singleton.
        buildSingle(LogoutUseCaseImpl::class, null, { params ->
            authCommonDataModule.logoutUseCase(
                authRepository = get<AuthRepository>(),
                userPreferencesRepository = get<UserPreferencesRepository>(),
                forceLogoutUseCase = get<ForceLogoutUseCase>()
            )
        }).bind(LogoutUseCase::class)
    }
}
