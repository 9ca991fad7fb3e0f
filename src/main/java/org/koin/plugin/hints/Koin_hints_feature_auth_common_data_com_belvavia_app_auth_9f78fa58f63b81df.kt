/*
 * Declares seventeen hidden, empty overloads under the AuthCommonDataModule hint name, each
 * pairing a concrete auth class with the type it is bound to. The pairs cover request and data
 * mappers for sign-in and sign-up, two network services, two remote sources, two repositories and
 * a logout use case. The first parameter is always the implementation and the second the binding.
 * Because every overload shares one name, each pair must use a distinct set of parameter types, or
 * the declarations clash. The file-level suppression lets these public functions name parameter
 * types that are less visible than public.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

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

import kotlin.DeprecationLevel

// Empty marker functions: their signatures tell the Koin compiler plugin which implementation is bound to which type.

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: LogoutRequestDomainMapperImpl, binding0: LogoutRequestDomainMapper) {
}

/**
 * Pairs SignInDataDomainMapperImpl with SignInDataDomainMapper; both come from the sign_in mapper
 * package, as do the four pairs that follow.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: SignInDataDomainMapperImpl, binding0: SignInDataDomainMapper) {
}

/**
 * Pairs SignInRequestDomainMapperImpl with SignInRequestDomainMapper; it is separate from the
 * SignInData pair above because each interface needs its own overload.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: SignInRequestDomainMapperImpl, binding0: SignInRequestDomainMapper) {
}

/**
 * Pairs TwoFactorConfirmCodeRequestDomainMapperImpl with TwoFactorConfirmCodeRequestDomainMapper,
 * which also lives in the sign_in mapper package despite covering the two-factor step.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: TwoFactorConfirmCodeRequestDomainMapperImpl, binding0: TwoFactorConfirmCodeRequestDomainMapper) {
}

/**
 * The module path com.belvavia.app.auth.common.data.di.AuthCommonDataModule is encoded in the
 * name with underscores. Moving or renaming that module leaves this name describing the old one.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: TwoFactorSendCodeDataDomainMapperImpl, binding0: TwoFactorSendCodeDataDomainMapper) {
}

/**
 * Pairs TwoFactorSendCodeRequestDomainMapperImpl with TwoFactorSendCodeRequestDomainMapper; the
 * request mapper is kept apart from the SendCodeData mapper bound just above.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: TwoFactorSendCodeRequestDomainMapperImpl, binding0: TwoFactorSendCodeRequestDomainMapper) {
}

/**
 * Pairs SignUpConfirmCodeRequestDomainMapperImpl with SignUpConfirmCodeRequestDomainMapper; this
 * is the first of the sign_up mapper pairs, all taken from that subpackage.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: SignUpConfirmCodeRequestDomainMapperImpl, binding0: SignUpConfirmCodeRequestDomainMapper) {
}

/**
 * Pairs SignUpConfirmCodeResponseDomainMapperImpl with SignUpConfirmCodeResponseDomainMapper, the
 * only pair here whose type name refers to a response rather than a request or data.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: SignUpConfirmCodeResponseDomainMapperImpl, binding0: SignUpConfirmCodeResponseDomainMapper) {
}

/**
 * Pairs SignUpDataDomainMapperImpl with SignUpDataDomainMapper, which mirrors the SignInData pair
 * on the sign_up side.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: SignUpDataDomainMapperImpl, binding0: SignUpDataDomainMapper) {
}

/**
 * Pairs SignUpRequestDomainMapperImpl with SignUpRequestDomainMapper, which mirrors the
 * SignInRequest pair on the sign_up side.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: SignUpRequestDomainMapperImpl, binding0: SignUpRequestDomainMapper) {
}

/**
 * Pairs SignUpSendCodeRequestDomainMapperImpl with SignUpSendCodeRequestDomainMapper, the last
 * mapper pair before the service, source and repository bindings.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: SignUpSendCodeRequestDomainMapperImpl, binding0: SignUpSendCodeRequestDomainMapper) {
}

/**
 * Pairs AuthServiceImpl with AuthService; both come from the network.services package rather than
 * the mapper packages.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: AuthServiceImpl, binding0: AuthService) {
}

/**
 * Pairs SignUpServiceImpl with SignUpService, which sits alongside AuthService in network.services
 * and is bound separately.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: SignUpServiceImpl, binding0: SignUpService) {
}

/**
 * Pairs AuthRepositoryImpl from the data.repositories package with AuthRepository from
 * auth.common.repositories, so the binding crosses from the data package to the non-data one.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: AuthRepositoryImpl, binding0: AuthRepository) {
}

/**
 * Pairs SignUpRepositoryImpl with SignUpRepository, which crosses the same two packages as the
 * AuthRepository pair.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: SignUpRepositoryImpl, binding0: SignUpRepository) {
}

/**
 * Pairs AuthRemoteSourceImpl with AuthRemoteSource; both the interface and the implementation live
 * in data.sources.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: AuthRemoteSourceImpl, binding0: AuthRemoteSource) {
}

/**
 * Pairs SignUpRemoteSourceImpl with SignUpRemoteSource, also within data.sources.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: SignUpRemoteSourceImpl, binding0: SignUpRemoteSource) {
}

/**
 * Pairs LogoutUseCaseImpl from data.usecases with LogoutUseCase from auth.common.usecases; it is
 * the last pair in this file.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_auth_common_data_di_AuthCommonDataModule_single(contributed: LogoutUseCaseImpl, binding0: LogoutUseCase) {
}
