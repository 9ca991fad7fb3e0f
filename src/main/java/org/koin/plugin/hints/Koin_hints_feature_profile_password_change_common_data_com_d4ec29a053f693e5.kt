/*
 * Lists the password-change data-layer classes contributed to the module named in the function
 * names: five mappers, a network service, a repository and a remote source, each an implementation
 * paired with one interface. All eight entries are hidden, empty and unscoped under the single
 * suffix, so the parameter types are the only data. This file has no EXPOSED_PARAMETER_TYPE
 * suppression, so each imported type must be at least as visible as these public functions or the
 * file will not compile.
 */
package org.koin.plugin.hints

import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeCodeRequestDomainMapper
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeCodeRequestDomainMapperImpl
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeConfirmCodeDataDomainMapper
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeConfirmCodeDataDomainMapperImpl
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeConfirmCodeRequestDomainMapper
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeConfirmCodeRequestDomainMapperImpl
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeRequestDomainMapper
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeRequestDomainMapperImpl
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeSendCodeDataDomainMapper
import com.belvavia.app.profile.password_change.common.data.network.mappers.PasswordChangeSendCodeDataDomainMapperImpl
import com.belvavia.app.profile.password_change.common.data.network.services.PasswordChangeService
import com.belvavia.app.profile.password_change.common.data.network.services.PasswordChangeServiceImpl
import com.belvavia.app.profile.password_change.common.data.repositories.PasswordChangeRepositoryImpl
import com.belvavia.app.profile.password_change.common.data.sources.PasswordChangeRemoteSource
import com.belvavia.app.profile.password_change.common.data.sources.PasswordChangeRemoteSourceImpl
import com.belvavia.app.profile.password_change.common.domain.repositories.PasswordChangeRepository

/**
 * DeprecationLevel.HIDDEN removes the function from Kotlin resolution, so a call from source fails
 * to compile instead of running an empty body. The declaration still exists for anything that
 * reads declarations by name and signature.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_password_change_common_data_di_PasswordChangeDataModule_single(contributed: PasswordChangeCodeRequestDomainMapperImpl, binding0: PasswordChangeCodeRequestDomainMapper) {}

/**
 * The ConfirmCodeData and ConfirmCodeRequest mappers are distinct types, so each pair forms its
 * own overload. Declaring the same pair twice would be rejected as conflicting overloads.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_password_change_common_data_di_PasswordChangeDataModule_single(contributed: PasswordChangeConfirmCodeDataDomainMapperImpl, binding0: PasswordChangeConfirmCodeDataDomainMapper) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_password_change_common_data_di_PasswordChangeDataModule_single(contributed: PasswordChangeConfirmCodeRequestDomainMapperImpl, binding0: PasswordChangeConfirmCodeRequestDomainMapper) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_password_change_common_data_di_PasswordChangeDataModule_single(contributed: PasswordChangeRequestDomainMapperImpl, binding0: PasswordChangeRequestDomainMapper) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_password_change_common_data_di_PasswordChangeDataModule_single(contributed: PasswordChangeSendCodeDataDomainMapperImpl, binding0: PasswordChangeSendCodeDataDomainMapper) {}

/**
 * The service, repository and remote source follow the mappers with the same one-binding shape.
 * Function order has no runtime effect, so these entries can be reordered freely.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_password_change_common_data_di_PasswordChangeDataModule_single(contributed: PasswordChangeServiceImpl, binding0: PasswordChangeService) {}

/**
 * The repository interface comes from the domain package while its implementation is in data, the
 * same split as in the login-change data entries.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_password_change_common_data_di_PasswordChangeDataModule_single(contributed: PasswordChangeRepositoryImpl, binding0: PasswordChangeRepository) {}

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_password_change_common_data_di_PasswordChangeDataModule_single(contributed: PasswordChangeRemoteSourceImpl, binding0: PasswordChangeRemoteSource) {}
