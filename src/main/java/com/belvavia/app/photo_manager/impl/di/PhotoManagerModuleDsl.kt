/*
 * Builds the Koin definitions for PhotoManagerModule by hand: PhotoManagerImpl as a singleton also
 * bound to PhotoManager, and PhotoManagerViewModel as a view model also bound to BaseViewModel.
 * The singleton resolves the view model when it is first created, so both definitions must be
 * loaded together with their other dependencies.
 */
package com.belvavia.app.photo_manager.impl.di

import com.belvavia.app.common.interactors.action_feedback.ActionFeedbackInteractor
import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.di.domain.DispatcherIo
import com.belvavia.app.logger.api.AppLogger
import com.belvavia.app.photo_manager.api.PhotoManager
import com.belvavia.app.photo_manager.impl.PhotoManagerImpl
import com.belvavia.app.photo_manager.impl.ui.PhotoManagerViewModel
import com.belvavia.app.photo_manager.platform.api.PhotoManagerPermissionPlatform
import kotlinx.coroutines.CoroutineDispatcher
import org.koin.core.module.Module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel
import org.koin.plugin.module.dsl.typeQualifier

public fun PhotoManagerModule.module(): Module = org.koin.dsl.module {
  buildSingle(PhotoManagerImpl::class, null, { _ ->
    PhotoManagerImpl(
      viewModel = get<PhotoManagerViewModel>(null, null),
      logger = get<AppLogger>(null, null),
    )
  }).bind(PhotoManager::class)
  // The dispatcher is looked up with the DispatcherIo type as qualifier, so an unqualified
  // CoroutineDispatcher will not satisfy it.
  buildViewModel(PhotoManagerViewModel::class, null, { _ ->
    PhotoManagerViewModel(
      logger = get<AppLogger>(null, null),
      dispatcherIo = get<CoroutineDispatcher>(typeQualifier(DispatcherIo::class), null),
      actionFeedbackInteractor = get<ActionFeedbackInteractor>(null, null),
      photoManagerPermissionPlatform = get<PhotoManagerPermissionPlatform>(null, null),
    )
  }).bind(BaseViewModel::class)
}
