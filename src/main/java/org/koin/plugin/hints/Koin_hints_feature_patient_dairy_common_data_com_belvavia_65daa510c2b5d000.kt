/*
 * Lists the eleven classes contributed by the PatientDairyDataModule component scan, each paired
 * with exactly one type it is exposed as. Every entry is a _single overload, and none takes a
 * scope parameter. The overloads differ only in parameter types, so a second entry with the same
 * two types as an existing one would be a conflicting overload. Bodies are empty, and HIDDEN
 * deprecation keeps source from calling them. The suppression at the top allows public signatures
 * over types that may not be public.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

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

/**
 * First of seven mapper entries. DairyFeelTypeDomainMapperImpl is offered as
 * DairyFeelTypeDomainMapper, the Impl-to-interface pairing most entries here follow.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_common_data_di_PatientDairyDataModule_single(contributed: DairyFeelTypeDomainMapperImpl, binding0: DairyFeelTypeDomainMapper): Unit { }

/**
 * Record mapper, paired the same way.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_common_data_di_PatientDairyDataModule_single(contributed: DairyRecordDomainMapperImpl, binding0: DairyRecordDomainMapper): Unit { }

/**
 * Mapper for the records request, exposed through its interface.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_common_data_di_PatientDairyDataModule_single(contributed: DairyRecordsRequestDomainMapperImpl, binding0: DairyRecordsRequestDomainMapper): Unit { }

/**
 * Tag mapper entry; the class and its binding come from the same network mappers package.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_common_data_di_PatientDairyDataModule_single(contributed: DairyTagDomainMapperImpl, binding0: DairyTagDomainMapper): Unit { }

/**
 * Save-or-update record request mapper. Like every mapper entry in this file, the class and its
 * binding share one package.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_common_data_di_PatientDairyDataModule_single(contributed: SaveOrUpdateRecordRequestDomainMapperImpl, binding0: SaveOrUpdateRecordRequestDomainMapper): Unit { }

/**
 * Tag data mapper, same pairing and package.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_common_data_di_PatientDairyDataModule_single(contributed: SaveOrUpdateTagDataDomainMapperImpl, binding0: SaveOrUpdateTagDataDomainMapper): Unit { }

/**
 * Tag request mapper, the last of the seven mapper entries.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_common_data_di_PatientDairyDataModule_single(contributed: SaveOrUpdateTagRequestDomainMapperImpl, binding0: SaveOrUpdateTagRequestDomainMapper): Unit { }

/**
 * Service entry: PatientDairyServiceImpl is offered as PatientDairyService, and both come from the
 * network services package.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_common_data_di_PatientDairyDataModule_single(contributed: PatientDairyServiceImpl, binding0: PatientDairyService): Unit { }

/**
 * The binding PatientDairyRepository comes from a domain package, while the contributed class
 * comes from the data repositories package. This entry therefore links a domain-level type to a
 * data-level class.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_common_data_di_PatientDairyDataModule_single(contributed: PatientDairyRepositoryImpl, binding0: PatientDairyRepository): Unit { }

/**
 * The one entry whose class is not named as the Impl of its binding. PatientDairyInMemorySource is
 * exposed as PatientDairyLocalSource, so the local source type points at the in-memory class.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_common_data_di_PatientDairyDataModule_single(contributed: PatientDairyInMemorySource, binding0: PatientDairyLocalSource): Unit { }

/**
 * Remote source entry, which returns to the Impl-to-interface pairing.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_common_data_di_PatientDairyDataModule_single(contributed: PatientDairyRemoteSourceImpl, binding0: PatientDairyRemoteSource): Unit { }
