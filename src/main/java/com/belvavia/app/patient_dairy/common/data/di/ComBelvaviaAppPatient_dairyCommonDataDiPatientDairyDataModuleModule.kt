/*
 * Registers the patient diary data layer in Koin: seven domain mappers, the API service, the
 * repository and both data sources, each as a singleton bound to its interface. Consumers ask for
 * interfaces, and the container wires the repository from the mappers and sources defined here
 * plus types that must be registered in another module, such as the error handler. Koin creates
 * singletons lazily on first request, so the order of these definitions does not matter.
 */
package com.belvavia.app.patient_dairy.common.data.di

import com.belvavia.app.di.domain.HttpClientAuth
import com.belvavia.app.patient_dairy.common.data.network.mappers.DairyFeelTypeDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.mappers.DairyFeelTypeDomainMapperImpl
import com.belvavia.app.patient_dairy.common.data.network.mappers.DairyRecordDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.mappers.DairyRecordDomainMapperImpl
import com.belvavia.app.patient_dairy.common.data.network.mappers.DairyRecordsRequestDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.mappers.DairyRecordsRequestDomainMapperImpl
import com.belvavia.app.patient_dairy.common.data.network.mappers.DairyTagDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.mappers.DairyTagDomainMapperImpl
import com.belvavia.app.patient_dairy.common.data.network.mappers.SaveOrUpdateRecordRequestDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.mappers.SaveOrUpdateRecordRequestDomainMapperImpl
import com.belvavia.app.patient_dairy.common.data.network.mappers.SaveOrUpdateTagDataDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.mappers.SaveOrUpdateTagDataDomainMapperImpl
import com.belvavia.app.patient_dairy.common.data.network.mappers.SaveOrUpdateTagRequestDomainMapper
import com.belvavia.app.patient_dairy.common.data.network.mappers.SaveOrUpdateTagRequestDomainMapperImpl
import com.belvavia.app.patient_dairy.common.data.network.services.PatientDairyService
import com.belvavia.app.patient_dairy.common.data.network.services.PatientDairyServiceImpl
import com.belvavia.app.patient_dairy.common.data.repositories.PatientDairyRepositoryImpl
import com.belvavia.app.patient_dairy.common.data.sources.PatientDairyInMemorySource
import com.belvavia.app.patient_dairy.common.data.sources.PatientDairyLocalSource
import com.belvavia.app.patient_dairy.common.data.sources.PatientDairyRemoteSource
import com.belvavia.app.patient_dairy.common.data.sources.PatientDairyRemoteSourceImpl
import com.belvavia.app.patient_dairy.common.domain.repositories.PatientDairyRepository
import io.ktor.client.HttpClient
import org.koin.core.module.Module
import org.koin.dsl.binds
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.single
import org.koin.plugin.module.dsl.typeQualifier

/**
 * This is an extension on the annotated module class, so the module is obtained by calling
 * module() on a PatientDairyDataModule instance, and each call builds a new Module.
 */
public fun PatientDairyDataModule.module(): Module = module {

    // Each buildSingle registers the Impl class with no qualifier and then adds its mapper
    // interface as a bound type, so lookups by either type return the one shared instance.
    buildSingle(DairyFeelTypeDomainMapperImpl::class, null, { DairyFeelTypeDomainMapperImpl() }).bind(DairyFeelTypeDomainMapper::class)
    // Its three constructor arguments are resolved by type from the container when the mapper is
    // first created; if a type has no definition, that creation fails.
    buildSingle(DairyRecordDomainMapperImpl::class, null, { DairyRecordDomainMapperImpl(get(), get(), get()) }).bind(DairyRecordDomainMapper::class)
    buildSingle(DairyRecordsRequestDomainMapperImpl::class, null, { DairyRecordsRequestDomainMapperImpl(get()) }).bind(DairyRecordsRequestDomainMapper::class)
    buildSingle(DairyTagDomainMapperImpl::class, null, { DairyTagDomainMapperImpl() }).bind(DairyTagDomainMapper::class)
    buildSingle(SaveOrUpdateRecordRequestDomainMapperImpl::class, null, { SaveOrUpdateRecordRequestDomainMapperImpl(get()) }).bind(SaveOrUpdateRecordRequestDomainMapper::class)
    buildSingle(SaveOrUpdateTagDataDomainMapperImpl::class, null, { SaveOrUpdateTagDataDomainMapperImpl(get()) }).bind(SaveOrUpdateTagDataDomainMapper::class)
    buildSingle(SaveOrUpdateTagRequestDomainMapperImpl::class, null, { SaveOrUpdateTagRequestDomainMapperImpl() }).bind(SaveOrUpdateTagRequestDomainMapper::class)

    // Registers the service under its concrete class and also under PatientDairyService.
    single {
        // The service talks to the API through the authorized client
        val httpClient = get<HttpClient>(typeQualifier(HttpClientAuth::class))
        PatientDairyServiceImpl(httpClient)
    } binds arrayOf(PatientDairyService::class)

    single {
        // Named arguments keep the eleven dependencies matched to the right parameters;
        // errorHandler, resultDataDomainMapper and getCurrentDateTime must be defined outside this
        // module.
        PatientDairyRepositoryImpl(
            errorHandler = get(),
            remoteSource = get(),
            localSource = get(),
            dairyRecordDomainMapper = get(),
            dairyTagDomainMapper = get(),
            dairyRecordsRequestDomainMapper = get(),
            saveOrUpdateTagRequestDomainMapper = get(),
            saveOrUpdateTagDataDomainMapper = get(),
            saveOrUpdateRecordRequestDomainMapper = get(),
            resultDataDomainMapper = get(),
            getCurrentDateTime = get()
        )
    } binds arrayOf(PatientDairyRepository::class)

    // Being a singleton, every consumer of PatientDairyLocalSource gets this same instance.
    single { PatientDairyInMemorySource() } binds arrayOf(
        PatientDairyLocalSource::class,
    )
    // The api parameter is filled by type from the container when the remote source is first
    // requested.
    single { PatientDairyRemoteSourceImpl(api = get()) } binds arrayOf(
        PatientDairyRemoteSource::class,
    )
}
