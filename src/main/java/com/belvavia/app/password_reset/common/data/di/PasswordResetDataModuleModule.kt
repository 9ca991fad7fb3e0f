/*
 * Builds the Koin module for PasswordResetDataModule by registering the password reset mappers,
 * network service, remote source and repository each as a single instance bound to its interface.
 * Requests flow from the repository to the remote source, then to the service, then to the HTTP
 * client. Koin looks up each definition's dependencies when that instance is first created, so the
 * order of registration inside the block does not matter. LoginMethodTypeDomainMapper,
 * ErrorHandler and the qualified HttpClient come from other modules, which must also be loaded.
 */
@file:JvmName("ComBelvaviaAppPassword_resetCommonDataDiPasswordResetDataModuleModuleKt")

package com.belvavia.app.password_reset.common.data.di

import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapper
import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.di.domain.HttpClientBase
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
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.typeQualifier

fun PasswordResetDataModule.module(): Module = module {
	// Every definition here follows the same shape: the instance is keyed by its implementation
	// class and also bound to its interface, so it can be requested by either type.
	buildSingle(ConfirmCodeDataDomainMapperImpl::class, null, { ConfirmCodeDataDomainMapperImpl() })
		.bind(ConfirmCodeDataDomainMapper::class)
	buildSingle(ConfirmCodeRequestDomainMapperImpl::class, null, { ConfirmCodeRequestDomainMapperImpl() })
		.bind(ConfirmCodeRequestDomainMapper::class)
	buildSingle(ResendCodeRequestDomainMapperImpl::class, null, { ResendCodeRequestDomainMapperImpl() })
		.bind(ResendCodeRequestDomainMapper::class)
	buildSingle(ResetPasswordRequestDomainMapperImpl::class, null, { ResetPasswordRequestDomainMapperImpl() })
		.bind(ResetPasswordRequestDomainMapper::class)
	// LoginMethodTypeDomainMapper is not declared in this module, so creating this singleton fails
	// unless another loaded module provides it.
	buildSingle(SendCodeDataDomainMapperImpl::class, null, {
		SendCodeDataDomainMapperImpl(get<LoginMethodTypeDomainMapper>())
	}).bind(SendCodeDataDomainMapper::class)
	buildSingle(SendCodeRequestDomainMapperImpl::class, null, { SendCodeRequestDomainMapperImpl() })
		.bind(SendCodeRequestDomainMapper::class)
	buildSingle(PasswordResetServiceImpl::class, null, {
		// The base HTTP client is registered under a type qualifier
		val client = get<HttpClient>(typeQualifier(HttpClientBase::class))
		// The service is passed to the remote source below, and that source is passed to the
		// repository, so network calls from the repository go through this client.
		PasswordResetServiceImpl(client)
	}).bind(PasswordResetService::class)
	buildSingle(PasswordResetRepositoryImpl::class, null, {
		// Apart from ErrorHandler, every argument comes from a definition in this module: the
		// remote source, four request mappers and two data mappers.
		PasswordResetRepositoryImpl(
			get<ErrorHandler>(),
			get<PasswordResetRemoteSource>(),
			get<SendCodeRequestDomainMapper>(),
			get<ResendCodeRequestDomainMapper>(),
			get<ConfirmCodeRequestDomainMapper>(),
			get<ResetPasswordRequestDomainMapper>(),
			get<SendCodeDataDomainMapper>(),
			get<ConfirmCodeDataDomainMapper>()
		)
	}).bind(PasswordResetRepository::class)
	// This is declared after the repository that needs it, which works because the lookup happens
	// when the repository is built, not when the module is declared.
	buildSingle(PasswordResetRemoteSourceImpl::class, null, {
		PasswordResetRemoteSourceImpl(get<PasswordResetService>())
	}).bind(PasswordResetRemoteSource::class)
}
