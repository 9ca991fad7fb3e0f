/*
 * Builds lookup maps from plain resource names to this package's resource handles, one map per
 * resource kind, and exposes each as an extension property on Res. Each map is filled once, on
 * first read, through its own lazy. The drawable and string maps are filled by the collector
 * functions, while the plural, string array and font maps stay empty.
 */
package obvalio.feature.reports.detail.impl.generated.resources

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
 * No collector runs here, so lookups in this map always miss.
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
