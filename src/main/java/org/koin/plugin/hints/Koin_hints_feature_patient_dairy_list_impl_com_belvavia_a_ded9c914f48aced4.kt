@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.patient_dairy.list.impl.domain.ClearRecordsLocallyUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.ClearRecordsLocallyUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.FetchAllTagsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.FetchAllTagsUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.FetchPartOfRecordsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.FetchPartOfRecordsUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.GetSavedFiltersUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.GetSavedFiltersUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveRecordsInvalidationsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveRecordsInvalidationsUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveRecordsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveRecordsUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveTagsUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.ObserveTagsUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.domain.PatientDairyFiltersLocalSource
import com.belvavia.app.patient_dairy.list.impl.domain.SaveFiltersUseCase
import com.belvavia.app.patient_dairy.list.impl.domain.SaveFiltersUseCaseImpl
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyFiltersUiMapper
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyFiltersUiMapperImpl
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyRecordUiMapper
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyRecordUiMapperImpl
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyTagUiMapper
import com.belvavia.app.patient_dairy.list.impl.mappers.DairyTagUiMapperImpl
import com.belvavia.app.patient_dairy.list.impl.ui.PatientDairyListDestination
import com.belvavia.app.patient_dairy.list.impl.ui.PatientDairyListViewModel
import com.belvavia.app.patient_dairy.list.impl.ui.navigation.PatientDairyListFlowScope

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_single(contributed: ClearRecordsLocallyUseCaseImpl, binding0: ClearRecordsLocallyUseCase) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_single(contributed: FetchAllTagsUseCaseImpl, binding0: FetchAllTagsUseCase) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_single(contributed: FetchPartOfRecordsUseCaseImpl, binding0: FetchPartOfRecordsUseCase) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_single(contributed: GetSavedFiltersUseCaseImpl, binding0: GetSavedFiltersUseCase) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_single(contributed: ObserveRecordsInvalidationsUseCaseImpl, binding0: ObserveRecordsInvalidationsUseCase) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_single(contributed: ObserveRecordsUseCaseImpl, binding0: ObserveRecordsUseCase) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_single(contributed: ObserveTagsUseCaseImpl, binding0: ObserveTagsUseCase) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_single(contributed: PatientDairyFiltersLocalSource) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_single(contributed: SaveFiltersUseCaseImpl, binding0: SaveFiltersUseCase) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_single(contributed: DairyFiltersUiMapperImpl, binding0: DairyFiltersUiMapper) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_single(contributed: DairyRecordUiMapperImpl, binding0: DairyRecordUiMapper) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_single(contributed: DairyTagUiMapperImpl, binding0: DairyTagUiMapper) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_single(contributed: PatientDairyListDestination, binding0: FeatureDestination, binding1: NavigationSerializerRegistrar) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_patient_dairy_list_impl_di_PatientDairyListModule_viewmodel(contributed: PatientDairyListViewModel, binding0: BaseViewModel<*, *>, scope: PatientDairyListFlowScope) {}
