/*
 * Builds the report-detail part of the navigation graph: a full-screen report entry and a
 * share-code dialog entry shown over it. Both entries resolve ReportsDetailViewModel through a
 * Koin scope and a ViewModelStoreOwner keyed by the route's flowId, so routes with the same flowId
 * share one view model and its state. Both route types are also registered for polymorphic NavKey
 * serialization. ReportsDetailScreen turns the view model's UiEvents into navigation, PDF opening
 * and clipboard calls, and shows a full-screen loader that can be cancelled.
 */
package com.belvavia.app.reports.detail.impl.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation3.runtime.NavEntry
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.scene.DialogSceneStrategy
import com.belvavia.app.navigation.api.AppNavigator
import com.belvavia.app.navigation.api.di.NavigationScopeManager
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.navigation.api.routes.FlowRoute
import com.belvavia.app.reports.detail.api.ReportDetailRoute
import com.belvavia.app.reports.detail.impl.ui.components.ReportShareCodeDialog
import com.belvavia.app.reports.detail.impl.ui.navigation.ReportDetailFlowScope
import com.belvavia.app.reports.detail.impl.ui.navigation.ShareCodeDialog
import kotlinx.serialization.modules.PolymorphicModuleBuilder
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.koin.core.annotation.Single
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.belvavia.app.common.ui.compose.view_model.HandleUiEvents
import com.belvavia.app.common.ui_components.loader.FullScreenLoader
import com.belvavia.app.common.usecases.CopyToClipboardUseCase
import com.belvavia.app.lib.file_manager.api.usecases.OpenPdfFileUseCase
import com.belvavia.app.reports.detail.impl.ui.components.ScreenContent
import com.belvavia.app.reports.detail.impl.ui.models.Action
import com.belvavia.app.reports.detail.impl.ui.models.UiEvent

/**
 * Destination записи в граф. Содержит две entry: полноэкранный детальный отчёт, диалог с кодом
 * шеринга поверх него.
 */
@Single(
  binds = [
    FeatureDestination::class,
    NavigationSerializerRegistrar::class,
  ],
)
/**
 * Koin binds one instance under both interfaces, so the graph builder and the serializer setup
 * receive the same object.
 */
internal class ReportsDetailDestination : FeatureDestination, NavigationSerializerRegistrar {

  /**
   * Both branches pass route.reportId as the view model parameter. Any other route gives null, so
   * this destination builds no entry for it.
   */
  override fun entry(route: NavKey, navigator: AppNavigator): NavEntry<NavKey>? = when (route) {
    is ReportDetailRoute -> flowEntry(route, viewModelParameters(route.reportId)) { _, _, viewModel ->
      ReportsDetailScreen(
        navigateUp = { navigator.back() },
        openShareDialog = { navigator.navigate(ShareCodeDialog(reportId = route.reportId)) },
        closeShareDialog = { navigator.back() },
        viewModel = viewModel,
      )
    }

    is ShareCodeDialog -> flowEntry(
      route = route,
      metadata = DialogSceneStrategy.dialog(),
      params = viewModelParameters(route.reportId),
    ) { _, _, viewModel ->
      val uiState by viewModel.uiState.collectAsStateWithLifecycle()
      // The dialog reads shareCodeState from the shared view model and sends its actions back
      // through onAction, so the screen and the dialog act on one state.
      ReportShareCodeDialog(
        uiState.shareCodeState,
        viewModel::onAction,
      )
    }

    else -> null
  }

  /**
   * Each route that can sit on the back stack must be registered here as a NavKey subclass, or
   * kotlinx.serialization cannot encode or decode it polymorphically.
   */
  override fun PolymorphicModuleBuilder<in NavKey>.register() {
    subclass(ReportDetailRoute::class, ReportDetailRoute.serializer())
    subclass(ShareCodeDialog::class, ShareCodeDialog.serializer())
  }

  /**
   * Entry, чья [ReportsDetailViewModel] живёт в скоупе флоу, общем для всех маршрутов
   * с тем же flowId.
   */
  private fun flowEntry(
    route: NavKey,
    params: () -> ParametersHolder,
    metadata: Map<String, Any> = emptyMap(),
    content: @Composable (NavKey, Scope, ReportsDetailViewModel) -> Unit,
  ): NavEntry<NavKey> = NavEntry(
    key = route,
    metadata = metadata,
  ) { entry ->
    require(route is FlowRoute) { "Route ${route::class.simpleName} must implement FlowRoute" }
    // The require above runs at composition time and throws IllegalArgumentException for any route
    // that does not implement FlowRoute.
    val manager = koinInject<NavigationScopeManager>()
    val flowId = route.flowId
    // The first entry of a flow creates the scope, and later entries with the same flowId reuse
    // it. For example, ReportDetailRoute and ShareCodeDialog with equal flowIds resolve into one
    // scope.
    val scope = manager.getOrCreateScope(flowId, TypeQualifier(ReportDetailFlowScope::class))
    val viewModelStoreOwner = manager.getOrCreateViewModelStoreOwner(flowId)
    // params is used only when the view model is first created in this store owner. A later entry
    // reuses the existing instance, so its reportId has no effect.
    val viewModel = koinViewModel<ReportsDetailViewModel>(
      viewModelStoreOwner = viewModelStoreOwner,
      scope = scope,
      parameters = params,
    )
    content(entry, scope, viewModel)
  }

  /**
   * The lambda defers parametersOf until Koin actually needs to create the view model.
   */
  private fun viewModelParameters(reportId: String): () -> ParametersHolder = { parametersOf(reportId) }
}

@Composable
internal fun ReportsDetailScreen(
    navigateUp: () -> Unit,
    openShareDialog: () -> Unit,
    closeShareDialog: () -> Unit,
    viewModel: ReportsDetailViewModel,
    openPdfFile: OpenPdfFileUseCase = koinInject(),
    copyToClipboard: CopyToClipboardUseCase = koinInject(),
) {
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    // The handler is remembered against every callback it captures. It is rebuilt only when one of
    // them changes, so it never calls a stale navigator lambda.
    val onEvent: suspend (UiEvent) -> Unit = remember(
        navigateUp,
        openPdfFile,
        copyToClipboard,
        closeShareDialog,
        openShareDialog,
    ) {
        { event: UiEvent ->
            when (event) {
                UiEvent.NavigateUp -> navigateUp()
                is UiEvent.OpenReport -> openPdfFile(event.file)
                is UiEvent.CopyCode -> copyToClipboard(event.code)
                // Hiding and showing the dialog go through navigation: hide pops the back stack,
                // and show pushes ShareCodeDialog.
                UiEvent.HideShareDialog -> closeShareDialog()
                UiEvent.ShowShareDialog -> openShareDialog()
            }
        }
    }
    HandleUiEvents(viewModel, onEvent = onEvent)
    Scaffold { innerPaddings ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background)
                .padding(innerPaddings),
            contentAlignment = Alignment.Center,
        ) {
            ScreenContent(
                state = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.fillMaxSize(),
            )
        }
        // Keying on viewModel keeps the same lambda instance across recompositions, so
        // FullScreenLoader gets a stable callback.
        val stopLoad = remember(viewModel) {
            {
                viewModel.onAction(Action.StopLoadReport)
            }
        }
        // The loader is shown only while uiState.isFullScreenLoader is true. Its close button
        // sends StopLoadReport to the view model.
        FullScreenLoader(
            enabled = uiState.isFullScreenLoader,
            onCloseButtonClick = stopLoad,
        )
    }
}
