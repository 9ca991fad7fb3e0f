/*
 * Supplies the real app preference repository for view model tests. Its error handler wraps any
 * throwable as a custom AppThrowable, and its remote settings service throws on every load. A
 * no-op tap feedback object sits alongside.
 */
package com.belvavia.app.common

import android.app.Application
import com.belvavia.app.common.data.network.mappers.RemoteSettingsDomainMapperImpl
import com.belvavia.app.common.data.network.services.AppPreferencesService
import com.belvavia.app.common.data.repositories.AppPreferencesRepositoryImpl
import com.belvavia.app.common.domain.models.api_wrapper.ErrorHandler
import com.belvavia.app.common.domain.models.errors.AppThrowable
import com.belvavia.app.common.interactors.action_feedback.ActionFeedbackInteractor
import com.belvavia.app.logger.impl.AppLoggerImpl

/** The app's own preference store, which counts the permission dialogs shown; no backend behind it. */
internal fun appPreferences(app: Application) = AppPreferencesRepositoryImpl(
    app, AppLoggerImpl(), object : ErrorHandler { override suspend fun handleError(throwable: Throwable) = AppThrowable.custom(throwable) },
    object : AppPreferencesService { override suspend fun loadRemoteSettings() = error("no backend") }, RemoteSettingsDomainMapperImpl(),
)

/** Button taps give no vibration in tests. */
internal object NoFeedback : ActionFeedbackInteractor {
    // Both feedback calls do nothing, so tests can press buttons without side effects.
    override fun importantButtonClick() = Unit
    override fun simpleButtonTap() = Unit
}
