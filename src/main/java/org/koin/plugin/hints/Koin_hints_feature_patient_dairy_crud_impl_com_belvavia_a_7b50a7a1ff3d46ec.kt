/*
 * Lists the classes contributed by the PatientDairyCrudModule component scan and the types each is
 * exposed as. Each entry is an empty public function whose parameter types are its only content.
 * Nine entries are single and one is viewmodel, and only the viewmodel entry takes a scope
 * parameter, PatientDairyCrudFlowScope. HIDDEN deprecation blocks calls from source, and the
 * suppression lets public signatures name types that may be less visible than public.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.patient_dairy.crud.impl.domain.DeleteRecordUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.DeleteRecordUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.domain.DeleteTagUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.DeleteTagUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.domain.GetOrFetchRecordByIdUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.GetOrFetchRecordByIdUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.domain.ObserveTagsUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.ObserveTagsUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.domain.SaveRecordUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.SaveRecordUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.domain.SaveTagUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.SaveTagUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.domain.UpdateRecordUseCase
import com.belvavia.app.patient_dairy.crud.impl.domain.UpdateRecordUseCaseImpl
import com.belvavia.app.patient_dairy.crud.impl.mappers.DairyTagUiMapper
import com.belvavia.app.patient_dairy.crud.impl.mappers.DairyTagUiMapperImpl
import com.belvavia.app.patient_dairy.crud.impl.ui.PatientDairyCrudDestination
import com.belvavia.app.patient_dairy.crud.impl.ui.PatientDairyCrudViewModel
import com.belvavia.app.patient_dairy.crud.impl.ui.navigation.PatientDairyCrudFlowScope

/**
 * Delete-record use case; the class and its interface come from the same domain package.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_crud_impl_di_PatientDairyCrudModule_single(contributed: DeleteRecordUseCaseImpl, binding0: DeleteRecordUseCase): Unit { }

/**
 * Delete-tag use case, paired the same way and unscoped.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_crud_impl_di_PatientDairyCrudModule_single(contributed: DeleteTagUseCaseImpl, binding0: DeleteTagUseCase): Unit { }

/**
 * Entry for fetching a record by id, exposed through its interface.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_crud_impl_di_PatientDairyCrudModule_single(contributed: GetOrFetchRecordByIdUseCaseImpl, binding0: GetOrFetchRecordByIdUseCase): Unit { }

/**
 * Tag-observing use case, a single without scope.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_crud_impl_di_PatientDairyCrudModule_single(contributed: ObserveTagsUseCaseImpl, binding0: ObserveTagsUseCase): Unit { }

/**
 * Save-record use case entry.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_crud_impl_di_PatientDairyCrudModule_single(contributed: SaveRecordUseCaseImpl, binding0: SaveRecordUseCase): Unit { }

/**
 * Save-tag use case entry.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_crud_impl_di_PatientDairyCrudModule_single(contributed: SaveTagUseCaseImpl, binding0: SaveTagUseCase): Unit { }

/**
 * Update-record use case, the last of the seven use case entries.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_crud_impl_di_PatientDairyCrudModule_single(contributed: UpdateRecordUseCaseImpl, binding0: UpdateRecordUseCase): Unit { }

/**
 * The only entry from the UI mappers package: DairyTagUiMapperImpl is offered as DairyTagUiMapper.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_crud_impl_di_PatientDairyCrudModule_single(contributed: DairyTagUiMapperImpl, binding0: DairyTagUiMapper): Unit { }

/**
 * Destination entry with two bindings, FeatureDestination and then NavigationSerializerRegistrar.
 * It has the same shape as the PasswordResetDestination entry.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_crud_impl_di_PatientDairyCrudModule_single(contributed: PatientDairyCrudDestination, binding0: FeatureDestination, binding1: NavigationSerializerRegistrar): Unit { }

/**
 * The last entry and the only scoped one in this file. PatientDairyCrudViewModel is exposed as
 * BaseViewModel with star-projected arguments and tied to PatientDairyCrudFlowScope, while every
 * other entry here is an unscoped single.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN) public fun componentscan_com_belvavia_app_patient_dairy_crud_impl_di_PatientDairyCrudModule_viewmodel(contributed: PatientDairyCrudViewModel, binding0: BaseViewModel<*, *>, scope: PatientDairyCrudFlowScope): Unit { }
