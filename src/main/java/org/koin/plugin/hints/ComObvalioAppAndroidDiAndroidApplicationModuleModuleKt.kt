/*
 * Holds one hidden function whose first parameter is ComponentActivity, followed by sixteen
 * binding parameters that each name an androidx type. It has no usable behavior:
 * DeprecationLevel.HIDDEN bars calls from Kotlin source, and the body throws
 * IllegalStateException.
 */
package org.koin.plugin.hints

import androidx.activity.ComponentActivity
import androidx.activity.FullyDrawnReporterOwner
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.contextaware.ContextAware
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultRegistryOwner
import androidx.core.app.OnMultiWindowModeChangedProvider
import androidx.core.app.OnNewIntentProvider
import androidx.core.app.OnPictureInPictureModeChangedProvider as PictureInPictureProvider
import androidx.core.content.OnConfigurationChangedProvider
import androidx.core.content.OnTrimMemoryProvider
import androidx.core.view.MenuHost
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigationevent.NavigationEventDispatcherOwner
import androidx.savedstate.SavedStateRegistryOwner

/**
 * binding13 uses the import alias PictureInPictureProvider, which refers to
 * androidx.core.app.OnPictureInPictureModeChangedProvider. The bindings run from binding0 to
 * binding15, and adding, removing or reordering them changes this function's JVM signature.
 */
@Deprecated(message = "Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
public fun moduledef_com_obvalio_app_android_di_AndroidApplicationModule__provideComponentActivity(contributed: ComponentActivity, binding0: ContextAware, binding1: LifecycleOwner, binding2: ViewModelStoreOwner, binding3: HasDefaultViewModelProviderFactory, binding4: SavedStateRegistryOwner, binding5: OnBackPressedDispatcherOwner, binding6: NavigationEventDispatcherOwner, binding7: ActivityResultRegistryOwner, binding8: ActivityResultCaller, binding9: OnConfigurationChangedProvider, binding10: OnTrimMemoryProvider, binding11: OnNewIntentProvider, binding12: OnMultiWindowModeChangedProvider, binding13: PictureInPictureProvider, binding14: MenuHost, binding15: FullyDrawnReporterOwner): Unit {
  throw IllegalStateException("Stub!")
}
