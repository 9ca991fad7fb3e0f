/*
 * Builds lookup maps from plain resource names to this package's resource handles, one map per
 * resource kind, and exposes each as an extension property on Res. This package's Res and lazies
 * are separate from those of the detail package, so its maps are separate too. Only the drawable
 * and string maps are filled by collectors, and each map is filled once, on first read.
 */
package obvalio.feature.reports.list.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
private val allDrawableResourcesLazy = lazy {
  val map = mutableMapOf<String, DrawableResource>()
  _collectCommonMainDrawable0Resources(map)
  map
}

@OptIn(InternalResourceApi::class)
public val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResourcesLazy

@OptIn(InternalResourceApi::class)
private val allStringResourcesLazy = lazy {
  val map = mutableMapOf<String, StringResource>()
  _collectCommonMainString0Resources(map)
  map
}

@OptIn(InternalResourceApi::class)
public val Res.allStringResources: Map<String, StringResource> by allStringResourcesLazy

/**
 * Nothing fills this map, so any lookup in it returns null.
 */
private val allPluralStringResourcesLazy = lazy {
  mutableMapOf<String, PluralStringResource>()
}

@OptIn(InternalResourceApi::class)
public val Res.allPluralStringResources: Map<String, PluralStringResource> by allPluralStringResourcesLazy

private val allStringArrayResourcesLazy = lazy {
  mutableMapOf<String, StringArrayResource>()
}

@OptIn(InternalResourceApi::class)
public val Res.allStringArrayResources: Map<String, StringArrayResource> by
    allStringArrayResourcesLazy

private val allFontResourcesLazy = lazy {
  mutableMapOf<String, FontResource>()
}

@OptIn(InternalResourceApi::class)
public val Res.allFontResources: Map<String, FontResource> by allFontResourcesLazy
