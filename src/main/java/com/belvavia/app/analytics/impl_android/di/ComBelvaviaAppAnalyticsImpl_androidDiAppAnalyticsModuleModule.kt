/*
 * Builds the Koin module for AppAnalyticsModule by hand: one AppAnalyticsImpl singleton, not
 * created at start, resolvable as AppAnalytics.
 */
package com.belvavia.app.analytics.impl_android.di

import com.belvavia.app.analytics.api.AppAnalytics
import com.belvavia.app.analytics.impl_android.AppAnalyticsImpl
import org.koin.core.module.Module
import org.koin.dsl.bind

fun AppAnalyticsModule.module(): Module = org.koin.dsl.module(createdAtStart = false) {
    single { AppAnalyticsImpl() } bind AppAnalytics::class
}
