/*
 * Holds empty hint functions that carry information only in their signatures. The name spells the
 * module path with underscores, then a definition kind. The first parameter is the contributed
 * class and the rest are the types it is bound as. The suppression admits parameter types less
 * visible than public.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_splash_impl_di_SplashModule_single(
  contributed: com.belvavia.app.splash.impl.domain.LoadRemoteSettingsUseCaseImpl,
  binding0: com.belvavia.app.splash.impl.domain.LoadRemoteSettingsUseCase,
): Unit = Unit

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_splash_impl_di_SplashModule_single(
  contributed: com.belvavia.app.splash.impl.ui.SplashDestination,
  binding0: com.belvavia.app.navigation.api.feature.FeatureDestination,
  binding1: com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar,
): Unit = Unit

/**
 * Adds a scope parameter after the bindings, unlike the single hints above.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_splash_impl_di_SplashModule_viewmodel(
  contributed: com.belvavia.app.splash.impl.ui.SplashViewModel,
  binding0: com.belvavia.app.common.ui.view_model.BaseViewModel<*, *>,
  scope: com.belvavia.app.splash.impl.ui.navigation.SplashFlowScope,
): Unit = Unit
