/*
 * Builds the password-change data layer as Koin singletons. An HTTP service on the auth-qualified
 * HttpClient feeds a remote source, and the repository combines that source with an ErrorHandler
 * and five mappers. Each implementation is registered under its own class and bound to its
 * interface, so other code resolves it by the interface. Koin runs each get() call only when a
 * singleton is first created, so the order of declarations inside the module does not matter.
 */
package com.belvavia.app.profile.password_change.common.data.di

import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapper
import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.di.domain.HttpClientAuth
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

import io.ktor.client.HttpClient

import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.typeQualifier

/**
 * Returns a new Koin Module on each call. Every definition passes a null qualifier, so each one is
 * resolved by type alone.
 */
fun PasswordChangeDataModule.module(): org.koin.core.module.Module = org.koin.dsl.module {
	// This mapper and the three after it have no dependencies and are built directly.
	buildSingle(PasswordChangeCodeRequestDomainMapperImpl::class, null, {
		PasswordChangeCodeRequestDomainMapperImpl()
	}).bind(PasswordChangeCodeRequestDomainMapper::class)
	buildSingle(PasswordChangeConfirmCodeDataDomainMapperImpl::class, null, {
		PasswordChangeConfirmCodeDataDomainMapperImpl()
	}).bind(PasswordChangeConfirmCodeDataDomainMapper::class)
	buildSingle(PasswordChangeConfirmCodeRequestDomainMapperImpl::class, null, {
		PasswordChangeConfirmCodeRequestDomainMapperImpl()
	}).bind(PasswordChangeConfirmCodeRequestDomainMapper::class)
	buildSingle(PasswordChangeRequestDomainMapperImpl::class, null, {
		PasswordChangeRequestDomainMapperImpl()
	}).bind(PasswordChangeRequestDomainMapper::class)
	// LoginMethodTypeDomainMapper is not declared here, so it must come from another module in the
	// same Koin graph. If it is missing, get throws when this singleton is first resolved.
	buildSingle(PasswordChangeSendCodeDataDomainMapperImpl::class, null, {
		PasswordChangeSendCodeDataDomainMapperImpl(get<LoginMethodTypeDomainMapper>())
	}).bind(PasswordChangeSendCodeDataDomainMapper::class)
	// Picks the HttpClient registered under the HttpClientAuth type qualifier rather than any
	// unqualified HttpClient, so every service request goes through that client.
	buildSingle(PasswordChangeServiceImpl::class, null, {
		PasswordChangeServiceImpl(get<HttpClient>(typeQualifier(HttpClientAuth::class)))
	}).bind(PasswordChangeService::class)
	// PasswordChangeRemoteSource is declared below, and resolving it still works because get runs
	// inside this lambda on first request. ErrorHandler must be provided by another loaded module.
	buildSingle(PasswordChangeRepositoryImpl::class, null, {
		PasswordChangeRepositoryImpl(get<ErrorHandler>(), get<PasswordChangeRemoteSource>(), get<PasswordChangeSendCodeDataDomainMapper>(), get<PasswordChangeConfirmCodeDataDomainMapper>(), get<PasswordChangeRequestDomainMapper>(), get<PasswordChangeCodeRequestDomainMapper>(), get<PasswordChangeConfirmCodeRequestDomainMapper>())
	}).bind(PasswordChangeRepository::class)
	// Wraps PasswordChangeService, which connects the HTTP layer above to the repository.
	buildSingle(PasswordChangeRemoteSourceImpl::class, null, {
		PasswordChangeRemoteSourceImpl(get<PasswordChangeService>())
	}).bind(PasswordChangeRemoteSource::class)
}
