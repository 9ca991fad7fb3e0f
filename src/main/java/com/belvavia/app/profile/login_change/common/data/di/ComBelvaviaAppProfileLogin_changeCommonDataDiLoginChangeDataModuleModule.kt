/*
 * Builds the Koin module for the login-change data layer, registering each mapper, the service,
 * the remote source and the repository as a singleton bound to its interface. Each definition
 * lambda resolves its dependencies with get() only when that definition is first requested, so
 * order inside the block does not matter, and the repository can be declared before the remote
 * source it needs. Data flows from the authenticated HttpClient into the service, then through the
 * remote source into the repository, which also combines five mappers and an ErrorHandler.
 */
package com.belvavia.app.profile.login_change.common.data.di

import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapper
import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.di.domain.HttpClientAuth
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
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.typeQualifier

/**
 * Extension on the annotated module class; each call builds and returns a new Module holding the
 * same definitions.
 */
public fun LoginChangeDataModule.module(): Module {
  return module {
    // bind also exposes the same singleton under its interface type, which is the type the other
    // definitions ask for.
    buildSingle(LoginChangeConfirmCodeRequestDomainMapperImpl::class, null, {
      LoginChangeConfirmCodeRequestDomainMapperImpl()
    }).bind(LoginChangeConfirmCodeRequestDomainMapper::class)
    buildSingle(LoginChangeEmailSendCodeRequestDomainMapperImpl::class, null, {
      LoginChangeEmailSendCodeRequestDomainMapperImpl()
    }).bind(LoginChangeEmailSendCodeRequestDomainMapper::class)
    buildSingle(LoginChangePhoneSendCodeRequestDomainMapperImpl::class, null, {
      LoginChangePhoneSendCodeRequestDomainMapperImpl()
    }).bind(LoginChangePhoneSendCodeRequestDomainMapper::class)
    buildSingle(LoginChangeResendCodeRequestDomainMapperImpl::class, null, {
      LoginChangeResendCodeRequestDomainMapperImpl()
    }).bind(LoginChangeResendCodeRequestDomainMapper::class)
    // This is the only mapper here with a dependency. LoginMethodTypeDomainMapper is not defined
    // in this module, so another loaded module must provide it or resolution fails.
    buildSingle(LoginChangeSendCodeDataDomainMapperImpl::class, null, {
      LoginChangeSendCodeDataDomainMapperImpl(get<LoginMethodTypeDomainMapper>())
    }).bind(LoginChangeSendCodeDataDomainMapper::class)
    // Looks up the HttpClient registered under the HttpClientAuth type qualifier, so a client
    // registered without that qualifier will not match this request.
    buildSingle(LoginChangeServiceImpl::class, null, {
      LoginChangeServiceImpl(get<HttpClient>(typeQualifier(HttpClientAuth::class)))
    }).bind(LoginChangeService::class)
    // ErrorHandler must come from another module. The other six arguments resolve through
    // interfaces bound in this block and are passed in the constructor's parameter order.
    buildSingle(LoginChangeRepositoryImpl::class, null, {
      LoginChangeRepositoryImpl(get<ErrorHandler>(), get<LoginChangeRemoteSource>(),
          get<LoginChangeSendCodeDataDomainMapper>(), get<LoginChangeEmailSendCodeRequestDomainMapper>(),
          get<LoginChangePhoneSendCodeRequestDomainMapper>(),
          get<LoginChangeResendCodeRequestDomainMapper>(),
          get<LoginChangeConfirmCodeRequestDomainMapper>())
    }).bind(LoginChangeRepository::class)
    // The source wraps the service, and the repository gets network access here only through this
    // source.
    buildSingle(LoginChangeRemoteSourceImpl::class, null, {
      LoginChangeRemoteSourceImpl(get<LoginChangeService>())
    }).bind(LoginChangeRemoteSource::class)
  }
}
