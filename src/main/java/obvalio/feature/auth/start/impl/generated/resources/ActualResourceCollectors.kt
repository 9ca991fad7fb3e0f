/*
 * Builds, on first use, maps from resource name to resource object for this module's drawables,
 * strings, string arrays, plurals and fonts, and exposes each map as an extension property on Res.
 * Each private Lazy holder runs its collector once into a fresh mutable map. The public property
 * delegates to that holder, so every later read returns the same map instance. Only the drawable
 * and string maps get entries; the other three stay empty.
 */
package obvalio.feature.auth.start.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
private val allDrawableResources: Lazy<Map<String, DrawableResource>> = lazy {
      val map = mutableMapOf<String, DrawableResource>()
      // The collector puts each entry under its short name, such as evipatch_large.
      _collectCommonMainDrawable0Resources(map)
      map
    }

@OptIn(InternalResourceApi::class)
public val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResources

@OptIn(InternalResourceApi::class)
private val allStringResources: Lazy<Map<String, StringResource>> = lazy {
      val map = mutableMapOf<String, StringResource>()
      _collectCommonMainString0Resources(map)
      map
    }

@OptIn(InternalResourceApi::class)
public val Res.allStringResources: Map<String, StringResource> by allStringResources

@OptIn(InternalResourceApi::class)
private val allStringArrayResources: Lazy<Map<String, StringArrayResource>> = lazy {
      mutableMapOf<String, StringArrayResource>()
    }

@OptIn(InternalResourceApi::class)
public val Res.allStringArrayResources: Map<String, StringArrayResource> by allStringArrayResources

@OptIn(InternalResourceApi::class)
private val allPluralStringResources: Lazy<Map<String, PluralStringResource>> = lazy {
      mutableMapOf<String, PluralStringResource>()
    }

@OptIn(InternalResourceApi::class)
public val Res.allPluralStringResources: Map<String, PluralStringResource> by allPluralStringResources

@OptIn(InternalResourceApi::class)
private val allFontResources: Lazy<Map<String, FontResource>> = lazy {
      mutableMapOf<String, FontResource>()
    }

@OptIn(InternalResourceApi::class)
public val Res.allFontResources: Map<String, FontResource> by allFontResources
