/*
 * Declares empty-bodied overloads of one function name, each pairing a contributed class from
 * com.belvavia.app.common.data with the type it is bound to, so the record lives only in the
 * signature. No state is shared and no call order exists, since nothing here executes.
 * DeprecationLevel.HIDDEN makes every declaration unresolvable from Kotlin source, so none can be
 * called. The file-level suppression lets these public functions take parameter types that may be
 * less visible than public without a compiler diagnostic. Because the name is shared, repeating an
 * identical pair of parameter types would clash as a conflicting overload.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.data.data_store.mappers.AppEventDomainMapper
import com.belvavia.app.common.data.data_store.mappers.AppEventDomainMapperImpl
import com.belvavia.app.common.data.interactors.ActionFeedbackInteractorImpl
import com.belvavia.app.common.data.interactors.AppEventsInteractorImpl
import com.belvavia.app.common.data.network.errors.AppErrorHandler
import com.belvavia.app.common.data.network.mappers.AppNetworkErrorDomainMapper
import com.belvavia.app.common.data.network.mappers.AppNetworkErrorDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.GenderDomainMapper
import com.belvavia.app.common.data.network.mappers.GenderDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.LocalDateDomainMapper
import com.belvavia.app.common.data.network.mappers.LocalDateDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.LocalDateTimeDomainMapper
import com.belvavia.app.common.data.network.mappers.LocalDateTimeDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapper
import com.belvavia.app.common.data.network.mappers.LoginMethodTypeDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.RemoteSettingsDomainMapper
import com.belvavia.app.common.data.network.mappers.RemoteSettingsDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.ResultDataDomainMapper
import com.belvavia.app.common.data.network.mappers.ResultDataDomainMapperImpl
import com.belvavia.app.common.data.network.mappers.authorization.RefreshTokenDataDomainMapper
import com.belvavia.app.common.data.network.mappers.authorization.RefreshTokenDataDomainMapperImpl
import com.belvavia.app.common.data.network.services.AppPreferencesService
import com.belvavia.app.common.data.network.services.AppPreferencesServiceImpl
import com.belvavia.app.common.data.network.utils.LocalDateSerializer
import com.belvavia.app.common.data.network.utils.LocalDateTimeSerializer
import com.belvavia.app.common.data.repositories.AppEventsRepositoryImpl
import com.belvavia.app.common.data.repositories.AppPreferencesRepositoryImpl
import com.belvavia.app.common.data.repositories.ErrorsRepositoryImpl
import com.belvavia.app.common.data.repositories.ToastRepositoryImpl
import com.belvavia.app.common.data.repositories.UserPreferencesRepositoryImpl
import com.belvavia.app.common.data.usecases.CopyToClipboardUseCaseImpl
import com.belvavia.app.common.data.usecases.GetCurrentDateTimeUseCaseImpl
import com.belvavia.app.common.data.usecases.GetCurrentTimeZoneUseCaseImpl
import com.belvavia.app.common.data.usecases.TimerUseCaseImpl
import com.belvavia.app.common.data.usecases.app.GetRemoteSettingsUseCaseImpl
import com.belvavia.app.common.data.usecases.app.IsFirstAppLaunchUseCaseImpl
import com.belvavia.app.common.data.usecases.app.IsLanguageWarningConfirmedUseCaseImpl
import com.belvavia.app.common.data.usecases.app.ObserveIsVibrationEnabledUseCaseImpl
import com.belvavia.app.common.data.usecases.app.SetLanguageWarningConfirmedUseCaseImpl
import com.belvavia.app.common.data.usecases.user.IsUserLoggedInUseCaseImpl
import com.belvavia.app.common.data.usecases.validation.ValidateLoginUseCaseImpl
import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.repositories.AppEventsRepository
import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.domain.repositories.ErrorsRepository
import com.belvavia.app.common.domain.repositories.ToastRepository
import com.belvavia.app.common.domain.repositories.UserPreferencesRepository
import com.belvavia.app.common.interactors.action_feedback.ActionFeedbackInteractor
import com.belvavia.app.common.interactors.action_feedback.AppEventsInteractor
import com.belvavia.app.common.usecases.CopyToClipboardUseCase
import com.belvavia.app.common.usecases.GetCurrentDateTimeUseCase
import com.belvavia.app.common.usecases.GetCurrentTimeZoneUseCase
import com.belvavia.app.common.usecases.TimerUseCase
import com.belvavia.app.common.usecases.app.GetRemoteSettingsUseCase
import com.belvavia.app.common.usecases.app.IsFirstAppLaunchUseCase
import com.belvavia.app.common.usecases.app.IsLanguageWarningConfirmedUseCase
import com.belvavia.app.common.usecases.app.ObserveIsVibrationEnabledUseCase
import com.belvavia.app.common.usecases.app.SetLanguageWarningConfirmedUseCase
import com.belvavia.app.common.usecases.user.IsUserLoggedInUseCase
import com.belvavia.app.common.validation.ValidateLoginUseCase

import kotlinx.serialization.KSerializer

// Marker functions read by the Koin compiler plugin; each one links a contributed definition to the type it is bound to.

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: AppEventDomainMapperImpl,
    binding0: AppEventDomainMapper,
) {
}

/**
 * Pairs ActionFeedbackInteractorImpl with ActionFeedbackInteractor, whose package is
 * interactors.action_feedback rather than common.data, so the pairing reaches that package only
 * through its import.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: ActionFeedbackInteractorImpl,
    binding0: ActionFeedbackInteractor,
) {
}

/**
 * The function name spells out com.belvavia.app.common.data.di.CommonDataModule with dots
 * replaced by underscores, followed by single. Each entry here records exactly one bound type, in
 * binding0, alongside the class it comes from.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: AppEventsInteractorImpl,
    binding0: AppEventsInteractor,
) {
}

/**
 * AppErrorHandler breaks the Impl naming seen in the other entries and binds to ErrorHandler from
 * the domain api_wrapper models, so the pairing comes from the parameter types and not from
 * matching names.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: AppErrorHandler,
    binding0: ErrorHandler,
) {
}

/**
 * Network error mapper entry. If either class is renamed or moved, only the matching import has to
 * follow, since the signature refers to the types and to nothing else.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: AppNetworkErrorDomainMapperImpl,
    binding0: AppNetworkErrorDomainMapper,
) {
}

/**
 * Gender mapper pairing. This overload stays distinct from its neighbours only through the
 * GenderDomainMapperImpl and GenderDomainMapper parameter types.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: GenderDomainMapperImpl,
    binding0: GenderDomainMapper,
) {
}

/**
 * Binds the LocalDate mapper. Unlike the LocalDate serializer entry further down, its bound type
 * is a named mapper type rather than the shared KSerializer<*>.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: LocalDateDomainMapperImpl,
    binding0: LocalDateDomainMapper,
) {
}

/**
 * LocalDateTime mapper entry, parallel to the LocalDate one above. The two differ in both
 * parameter types, so they can never collide as overloads.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: LocalDateTimeDomainMapperImpl,
    binding0: LocalDateTimeDomainMapper,
) {
}

/**
 * Records the login method type mapper under LoginMethodTypeDomainMapper, keeping the contributed
 * class first and the bound type second, as every entry here does.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: LoginMethodTypeDomainMapperImpl,
    binding0: LoginMethodTypeDomainMapper,
) {
}

/**
 * Remote settings mapper pairing. GetRemoteSettingsUseCaseImpl further down is recorded in a
 * separate entry, so the mapper and the use case each keep their own binding.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: RemoteSettingsDomainMapperImpl,
    binding0: RemoteSettingsDomainMapper,
) {
}

/**
 * Result data mapper entry, with exactly one bound type in binding0 and the concrete mapper in
 * contributed.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: ResultDataDomainMapperImpl,
    binding0: ResultDataDomainMapper,
) {
}

/**
 * Refresh token mapper from the authorization subpackage. The deeper package does not change the
 * entry's shape: it still has one contributed type and one binding0.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: RefreshTokenDataDomainMapperImpl,
    binding0: RefreshTokenDataDomainMapper,
) {
}

/**
 * AppPreferencesServiceImpl is bound to AppPreferencesService from network.services.
 * AppPreferencesRepositoryImpl below has its own separate entry.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: AppPreferencesServiceImpl,
    binding0: AppPreferencesService,
) {
}

/**
 * LocalDateSerializer is bound to KSerializer<*>. Because of the star projection, the recorded
 * bound type carries no type argument for what is serialized.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: LocalDateSerializer,
    binding0: KSerializer<*>,
) {
}

/**
 * This entry has the same bound type as the one above. The two overloads stay distinct only
 * because their contributed types differ, so KSerializer<*> has two contributors in these hints.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: LocalDateTimeSerializer,
    binding0: KSerializer<*>,
) {
}

/**
 * First of five repository entries. Each binds a class from data.repositories to its counterpart
 * in domain.repositories.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: AppEventsRepositoryImpl,
    binding0: AppEventsRepository,
) {
}

/**
 * Preferences repository pairing. It is distinct from the AppPreferencesService entry above
 * because both of its parameter types differ.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: AppPreferencesRepositoryImpl,
    binding0: AppPreferencesRepository,
) {
}

/**
 * Errors repository entry. ErrorsRepositoryImpl and AppErrorHandler above are separate contributed
 * classes with separate bound types.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: ErrorsRepositoryImpl,
    binding0: ErrorsRepository,
) {
}

/**
 * Toast repository pairing, recorded the same way as its neighbours, with no bound types beyond
 * binding0.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: ToastRepositoryImpl,
    binding0: ToastRepository,
) {
}

/**
 * Last repository entry, binding UserPreferencesRepositoryImpl to UserPreferencesRepository in
 * domain.repositories.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: UserPreferencesRepositoryImpl,
    binding0: UserPreferencesRepository,
) {
}

/**
 * Use case entries start here. The contributed classes come from data.usecases, while their bound
 * types sit under common.usecases, a separate package tree.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: CopyToClipboardUseCaseImpl,
    binding0: CopyToClipboardUseCase,
) {
}

/**
 * Date-time use case pairing. It and the time zone entry below are separate classes, each with its
 * own bound type.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: GetCurrentDateTimeUseCaseImpl,
    binding0: GetCurrentDateTimeUseCase,
) {
}

/**
 * Time zone use case entry. It sits next to the date-time entry but is recorded as an independent
 * overload.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: GetCurrentTimeZoneUseCaseImpl,
    binding0: GetCurrentTimeZoneUseCase,
) {
}

/**
 * Timer use case pairing. The empty body means the entry contributes nothing but its signature.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: TimerUseCaseImpl,
    binding0: TimerUseCase,
) {
}

/**
 * Entries from data.usecases.app begin here, bound to types in common.usecases.app. This one
 * covers remote settings.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: GetRemoteSettingsUseCaseImpl,
    binding0: GetRemoteSettingsUseCase,
) {
}

/**
 * First-launch use case entry from the app subpackage, bound to IsFirstAppLaunchUseCase.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: IsFirstAppLaunchUseCaseImpl,
    binding0: IsFirstAppLaunchUseCase,
) {
}

/**
 * Language warning read use case. Its write counterpart, SetLanguageWarningConfirmedUseCaseImpl,
 * follows two entries later as a separate pairing.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: IsLanguageWarningConfirmedUseCaseImpl,
    binding0: IsLanguageWarningConfirmedUseCase,
) {
}

/**
 * Vibration setting observer use case, bound to ObserveIsVibrationEnabledUseCase in
 * common.usecases.app.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: ObserveIsVibrationEnabledUseCaseImpl,
    binding0: ObserveIsVibrationEnabledUseCase,
) {
}

/**
 * Write side of the language warning pair, bound independently of the read side above.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: SetLanguageWarningConfirmedUseCaseImpl,
    binding0: SetLanguageWarningConfirmedUseCase,
) {
}

/**
 * Logged-in check from the user subpackage, bound to IsUserLoggedInUseCase under
 * common.usecases.user.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: IsUserLoggedInUseCaseImpl,
    binding0: IsUserLoggedInUseCase,
) {
}

/**
 * Final entry: ValidateLoginUseCaseImpl binds to ValidateLoginUseCase, which lives in
 * common.validation rather than common.usecases, so the bound types in this file do not share one
 * package root.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_common_data_di_CommonDataModule_single(
    contributed: ValidateLoginUseCaseImpl,
    binding0: ValidateLoginUseCase,
) {
}
