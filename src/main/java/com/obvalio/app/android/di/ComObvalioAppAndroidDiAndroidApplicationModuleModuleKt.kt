/*
 * Registers the module's definitions with Koin: three singletons and one factory, with each get()
 * resolved from the same container. The notification manager needs a Context and the notification
 * use case, so both must be resolvable before it is first requested.
 */
@file:JvmName("ComObvalioAppAndroidDiAndroidApplicationModuleModuleKt")

package com.obvalio.app.android.di

import androidx.activity.ComponentActivity
import com.obvalio.app.android.notifications.CreateAndroidNotificationUseCaseImpl
import com.obvalio.app.android.notifications.NotificationManagerImpl
import com.belvavia.app.common.usecases.CreateAndroidNotificationUseCase
import com.belvavia.app.notifications.api.NotificationManager
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildFactory
import org.koin.plugin.module.dsl.buildSingle

/**
 * Koin definitions for [AndroidApplicationModule].
 */
public fun AndroidApplicationModule.module(): Module = module {
    buildSingle(ActivityHolder::class, null, { ActivityHolder() })
    buildSingle(
        CreateAndroidNotificationUseCaseImpl::class,
        null,
        { CreateAndroidNotificationUseCaseImpl(get()) }
    ).bind(CreateAndroidNotificationUseCase::class)
    buildSingle(
        NotificationManagerImpl::class,
        null,
        { NotificationManagerImpl(get(), get()) }
    ).bind(NotificationManager::class)
    // Because this is a factory, provideComponentActivity runs on every lookup and fails while no
    // activity is held.
    buildFactory(ComponentActivity::class, null) { provideComponentActivity(get()) }
}
