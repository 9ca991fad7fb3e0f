/*
 * Records the classes of PasswordResetDataModule found by component scan, as nine empty, hidden
 * overloads that all declare single definitions. Each one carries a concrete class in contributed
 * and, in binding0, the interface it is bound to. Only their parameter types matter, since no body
 * does anything. The file covers the data side of password reset: request and response mappers, a
 * network service, a remote source and the repository implementation.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.password_reset.common.data.network.mappers.ConfirmCodeDataDomainMapper
import com.belvavia.app.password_reset.common.data.network.mappers.ConfirmCodeDataDomainMapperImpl
import com.belvavia.app.password_reset.common.data.network.mappers.ConfirmCodeRequestDomainMapper
import com.belvavia.app.password_reset.common.data.network.mappers.ConfirmCodeRequestDomainMapperImpl
import com.belvavia.app.password_reset.common.data.network.mappers.ResendCodeRequestDomainMapper
import com.belvavia.app.password_reset.common.data.network.mappers.ResendCodeRequestDomainMapperImpl
import com.belvavia.app.password_reset.common.data.network.mappers.ResetPasswordRequestDomainMapper
import com.belvavia.app.password_reset.common.data.network.mappers.ResetPasswordRequestDomainMapperImpl
import com.belvavia.app.password_reset.common.data.network.mappers.SendCodeDataDomainMapper
import com.belvavia.app.password_reset.common.data.network.mappers.SendCodeDataDomainMapperImpl
import com.belvavia.app.password_reset.common.data.network.mappers.SendCodeRequestDomainMapper
import com.belvavia.app.password_reset.common.data.network.mappers.SendCodeRequestDomainMapperImpl
import com.belvavia.app.password_reset.common.data.network.services.PasswordResetService
import com.belvavia.app.password_reset.common.data.network.services.PasswordResetServiceImpl
import com.belvavia.app.password_reset.common.data.repositories.PasswordResetRepositoryImpl
import com.belvavia.app.password_reset.common.data.sources.PasswordResetRemoteSource
import com.belvavia.app.password_reset.common.data.sources.PasswordResetRemoteSourceImpl
import com.belvavia.app.password_reset.common.domain.repositories.PasswordResetRepository

/**
 * ConfirmCodeDataDomainMapperImpl is bound to ConfirmCodeDataDomainMapper. The names pair Data and
 * Request mappers for the confirm, send and resend steps, and each Impl appears once.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_common_data_di_PasswordResetDataModule_single(contributed: ConfirmCodeDataDomainMapperImpl, binding0: ConfirmCodeDataDomainMapper) {}
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_common_data_di_PasswordResetDataModule_single(contributed: ConfirmCodeRequestDomainMapperImpl, binding0: ConfirmCodeRequestDomainMapper) {}
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_common_data_di_PasswordResetDataModule_single(contributed: ResendCodeRequestDomainMapperImpl, binding0: ResendCodeRequestDomainMapper) {}
/**
 * Each mapper has its own overload, so two overloads may share a name only while their parameter
 * types differ. Copying a line unchanged would be a conflicting declaration.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_common_data_di_PasswordResetDataModule_single(contributed: ResetPasswordRequestDomainMapperImpl, binding0: ResetPasswordRequestDomainMapper) {}
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_common_data_di_PasswordResetDataModule_single(contributed: SendCodeDataDomainMapperImpl, binding0: SendCodeDataDomainMapper) {}
/**
 * SendCodeRequestDomainMapperImpl closes the mapper group. There is one binding per class here,
 * with none of the multi-interface bindings seen on destination classes.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_common_data_di_PasswordResetDataModule_single(contributed: SendCodeRequestDomainMapperImpl, binding0: SendCodeRequestDomainMapper) {}
/**
 * PasswordResetServiceImpl is exposed only as PasswordResetService, so lookups must ask for the
 * interface.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_common_data_di_PasswordResetDataModule_single(contributed: PasswordResetServiceImpl, binding0: PasswordResetService) {}
/**
 * The repository interface is imported from the domain package while its implementation comes from
 * data. The hint links the two layers through its parameter types alone.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_common_data_di_PasswordResetDataModule_single(contributed: PasswordResetRepositoryImpl, binding0: PasswordResetRepository) {}
/**
 * The remote source is listed last, but order among these overloads carries no meaning. Only each
 * signature's pair of types identifies a definition.
 */
@Suppress("ktlint") @Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_password_reset_common_data_di_PasswordResetDataModule_single(contributed: PasswordResetRemoteSourceImpl, binding0: PasswordResetRemoteSource) {}
