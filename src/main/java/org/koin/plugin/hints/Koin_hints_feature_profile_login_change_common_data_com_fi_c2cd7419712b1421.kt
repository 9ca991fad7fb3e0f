/*
 * Lists, through signatures only, the login-change data-layer classes contributed to the module
 * named in the function names, pairing each implementation with the one interface it is bound to.
 * The entries cover request and response mappers, a network service, a remote source and a
 * repository, all under the single suffix and none with a scope parameter. The bodies are empty
 * and the functions hidden, so all eight entries carry meaning only through their parameter types.
 * The suppression allows those types to be less visible than the public functions.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangeConfirmCodeRequestDomainMapper
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangeConfirmCodeRequestDomainMapperImpl
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangeEmailSendCodeRequestDomainMapper
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangeEmailSendCodeRequestDomainMapperImpl
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangePhoneSendCodeRequestDomainMapper
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangePhoneSendCodeRequestDomainMapperImpl
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangeResendCodeRequestDomainMapper
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangeResendCodeRequestDomainMapperImpl
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangeSendCodeDataDomainMapper
import com.belvavia.app.profile.login_change.common.data.network.mappers.LoginChangeSendCodeDataDomainMapperImpl
import com.belvavia.app.profile.login_change.common.data.network.services.LoginChangeService
import com.belvavia.app.profile.login_change.common.data.network.services.LoginChangeServiceImpl
import com.belvavia.app.profile.login_change.common.data.repositories.LoginChangeRepositoryImpl
import com.belvavia.app.profile.login_change.common.data.sources.LoginChangeRemoteSource
import com.belvavia.app.profile.login_change.common.data.sources.LoginChangeRemoteSourceImpl
import com.belvavia.app.profile.login_change.common.domain.repositories.LoginChangeRepository

/**
 * The contributed parameter holds the concrete class and binding0 the interface it is exposed as.
 * Swapping the two types would record the interface as the contributed class.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_login_change_common_data_di_LoginChangeDataModule_single(contributed: LoginChangeConfirmCodeRequestDomainMapperImpl, binding0: LoginChangeConfirmCodeRequestDomainMapper) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_login_change_common_data_di_LoginChangeDataModule_single(contributed: LoginChangeEmailSendCodeRequestDomainMapperImpl, binding0: LoginChangeEmailSendCodeRequestDomainMapper) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_login_change_common_data_di_LoginChangeDataModule_single(contributed: LoginChangePhoneSendCodeRequestDomainMapperImpl, binding0: LoginChangePhoneSendCodeRequestDomainMapper) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_login_change_common_data_di_LoginChangeDataModule_single(contributed: LoginChangeResendCodeRequestDomainMapperImpl, binding0: LoginChangeResendCodeRequestDomainMapper) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_login_change_common_data_di_LoginChangeDataModule_single(contributed: LoginChangeSendCodeDataDomainMapperImpl, binding0: LoginChangeSendCodeDataDomainMapper) {}

/**
 * Top-level function order has no effect in Kotlin, so moving the service entry among the mappers
 * and sources changes nothing when the program runs.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_login_change_common_data_di_LoginChangeDataModule_single(contributed: LoginChangeServiceImpl, binding0: LoginChangeService) {}

/**
 * LoginChangeRepository is imported from the domain package while its implementation comes from
 * the data package, so this entry is the one that links the two layers' types.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_login_change_common_data_di_LoginChangeDataModule_single(contributed: LoginChangeRepositoryImpl, binding0: LoginChangeRepository) {}

/**
 * A new data class here needs its own overload with a distinct pair of types. Reusing an existing
 * pair would make the overloads conflict and the file would not compile.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_login_change_common_data_di_LoginChangeDataModule_single(contributed: LoginChangeRemoteSourceImpl, binding0: LoginChangeRemoteSource) {}
