/*
 * Registers the notifications feature in Koin as a singleton bound to NotificationsFeature,
 * together with its NotificationsViewModel bound to BaseViewModel, building each one by hand from
 * dependencies resolved with get(). The feature singleton resolves a NotificationsViewModel from
 * the same container when it is first created, so the view model definition has to be loaded
 * alongside it.
 */
@file:JvmName("ComBelvaviaAppNotificationsImplDiNotificationsModuleModuleKt")

package com.belvavia.app.notifications.impl.di

import com.belvavia.app.analytics.api.AppAnalytics
import com.belvavia.app.common.domain.repositories.AppPreferencesRepository
import com.belvavia.app.common.interactors.action_feedback.ActionFeedbackInteractor
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.common.usecases.user.IsUserLoggedInUseCase
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.lifecycle.api.LifecycleManager
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.notifications.api.NotificationManager
import com.belvavia.app.notifications.api.NotificationsFeature
import com.belvavia.app.notifications.common.domain.usecases.SendFCMTokenUseCase
import com.belvavia.app.notifications.impl.NotificationsFeatureImpl
import com.belvavia.app.notifications.impl.ui.NotificationsViewModel
import com.belvavia.app.notifications.platform.api.NotificationPermissionPlatform
import com.belvavia.app.notifications.platform.api.PushDataHolder

import kotlinx.coroutines.CoroutineDispatcher

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.typeQualifier

/**
 * Each call returns a new Koin Module, and both definitions use a null qualifier, so there is one
 * unnamed binding per type.
 */
fun NotificationsModule.module(): Module = module {
    // The view model passed in here comes from the buildViewModel definition below, not from a
    // separately created instance.
    buildSingle(NotificationsFeatureImpl::class, null, { _ ->
        NotificationsFeatureImpl(
            get<NotificationsViewModel>(),
            get<NotificationManager>()
        )
    }).bind(NotificationsFeature::class)
    // The eleven arguments are resolved in the order of the constructor's parameters.
    buildViewModel(NotificationsViewModel::class, null, { _ ->
        NotificationsViewModel(
            get<AppLogger>(),
            // IO dispatcher is resolved by its type qualifier
            get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class)),
            get<ActionFeedbackInteractor>(),
            get<NotificationPermissionPlatform>(),
            get<AppPreferencesRepository>(),
            get<IsUserLoggedInUseCase>(),
            get<AppAnalytics>(),
            get<PushDataHolder>(),
            get<NotificationManager>(),
            get<LifecycleManager>(),
            get<SendFCMTokenUseCase>()
        )
    }).bind(BaseViewModel::class)
}
