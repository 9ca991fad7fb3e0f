/*
 * Lists the tutorial module's hints as two bodiless functions, one named with the single kind and
 * one with the viewmodel kind, each pairing a contributed class with its bound types.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_tutorial_impl_di_TutorialModule_single(
  contributed: com.belvavia.app.tutorial.impl.ui.TutorialDestination,
  binding0: com.belvavia.app.navigation.api.feature.FeatureDestination,
  binding1: com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar,
): Unit = Unit

/**
 * No scope parameter follows the binding here.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_tutorial_impl_di_TutorialModule_viewmodel(
  contributed: com.belvavia.app.tutorial.impl.ui.TutorialViewModel,
  binding0: com.belvavia.app.common.ui.view_model.BaseViewModel<*, *>,
): Unit = Unit
