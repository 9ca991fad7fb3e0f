/*
 * Builds the Koin module holding the three impl_android singletons, each created from dependencies
 * fetched with get(). bind adds the interface type, so asking for NotificationPermissionPlatform
 * or PushDataHolder yields the same single instance as asking for the implementation class.
 */
package com.belvavia.app.notifications.platform.impl_android.di

import android.app.Application

import androidx.activity.ComponentActivity

import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.notifications.platform.api.NotificationPermissionPlatform
import com.belvavia.app.notifications.platform.api.PushDataHolder
import com.belvavia.app.notifications.platform.impl_android.NotificationPermissionPlatformImpl
import com.belvavia.app.notifications.platform.impl_android.PermissionRequester
import com.belvavia.app.notifications.platform.impl_android.PushDataHolderImpl

import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle

fun AndroidNotificationPermissionModule.module(): Module {
    return module {
		// Application, ComponentActivity and AppLogger are not defined in this module, so the Koin
		// setup must supply them before this singleton or PermissionRequester is created.
		buildSingle(NotificationPermissionPlatformImpl::class, null, { params ->
			NotificationPermissionPlatformImpl(
				get<Application>(),
				get<ComponentActivity>(),
				get<PermissionRequester>(),
				get<AppLogger>(),
				get<PushDataHolder>()
			)
		}).bind(NotificationPermissionPlatform::class)
		buildSingle(PermissionRequester::class, null, { params ->
			PermissionRequester(get<ComponentActivity>(), get<AppLogger>())
		})
		buildSingle(PushDataHolderImpl::class, null, { params ->
			PushDataHolderImpl()
		}).bind(PushDataHolder::class)
	}
}
