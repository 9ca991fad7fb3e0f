/*
 * Builds the Koin definitions for ProfileDataModule, registering the profile data layer as
 * singletons: four mappers, the network service, the remote and in-memory sources, and the
 * repository. Each class is also bound to its interface, so get() calls here and in other modules
 * resolve it by interface type. No definition uses createdAtStart, so instances are built when
 * first requested. That is why the order of these lines does not set creation order.
 */
package com.belvavia.app.profile.common.data.di

import com.belvavia.app.di.domain.HttpClientAuth
import com.belvavia.app.profile.common.data.network.mappers.ProfileDomainMapper
import com.belvavia.app.profile.common.data.network.mappers.ProfileDomainMapperImpl
import com.belvavia.app.profile.common.data.network.mappers.UpdateProfileDataRequestDomainMapper
import com.belvavia.app.profile.common.data.network.mappers.UpdateProfileDataRequestDomainMapperImpl
import com.belvavia.app.profile.common.data.network.mappers.UpdateTwoFactorDataDomainMapper
import com.belvavia.app.profile.common.data.network.mappers.UpdateTwoFactorDataDomainMapperImpl
import com.belvavia.app.profile.common.data.network.mappers.UpdateTwoFactorRequestDomainMapper
import com.belvavia.app.profile.common.data.network.mappers.UpdateTwoFactorRequestDomainMapperImpl
import com.belvavia.app.profile.common.data.network.services.ProfileService
import com.belvavia.app.profile.common.data.network.services.ProfileServiceImpl
import com.belvavia.app.profile.common.data.repositories.ProfileRepositoryImpl
import com.belvavia.app.profile.common.data.sources.ProfileInMemorySource
import com.belvavia.app.profile.common.data.sources.ProfileLocalSource
import com.belvavia.app.profile.common.data.sources.ProfileRemoteSource
import com.belvavia.app.profile.common.data.sources.ProfileRemoteSourceImpl
import com.belvavia.app.profile.common.domain.repositories.ProfileRepository
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.typeQualifier

fun ProfileDataModule.module(): Module = module {
    buildSingle(ProfileDomainMapperImpl::class, null, { ProfileDomainMapperImpl(get(), get()) }).bind(ProfileDomainMapper::class)
    buildSingle(UpdateProfileDataRequestDomainMapperImpl::class, null, { UpdateProfileDataRequestDomainMapperImpl(get()) }).bind(UpdateProfileDataRequestDomainMapper::class)
    buildSingle(UpdateTwoFactorDataDomainMapperImpl::class, null, { UpdateTwoFactorDataDomainMapperImpl(get()) }).bind(UpdateTwoFactorDataDomainMapper::class)
    buildSingle(UpdateTwoFactorRequestDomainMapperImpl::class, null, { UpdateTwoFactorRequestDomainMapperImpl(get()) }).bind(UpdateTwoFactorRequestDomainMapper::class)
    // The HttpClient is selected by the HttpClientAuth type qualifier, so a definition registered
    // under that qualifier must exist in the container. A plain, unqualified HttpClient definition
    // would not satisfy this lookup.
    buildSingle(ProfileServiceImpl::class, null, { ProfileServiceImpl(get<HttpClient>(typeQualifier(HttpClientAuth::class))) }).bind(ProfileService::class)
    // All seven arguments are resolved by parameter type. Each needs exactly one matching
    // definition, such as the mapper, service and source interfaces bound in this module.
    buildSingle(ProfileRepositoryImpl::class, null, { ProfileRepositoryImpl(get(), get(), get(), get(), get(), get(), get()) }).bind(ProfileRepository::class)
    // ProfileInMemorySource is registered as the only ProfileLocalSource here. Being a singleton,
    // one instance is shared by every consumer for the container's lifetime.
    buildSingle(ProfileInMemorySource::class, null, { ProfileInMemorySource() }).bind(ProfileLocalSource::class)
    // The single constructor argument is resolved by type, for example the ProfileService bound
    // above.
    buildSingle(ProfileRemoteSourceImpl::class, null, { ProfileRemoteSourceImpl(get()) }).bind(ProfileRemoteSource::class)
}
