/*
 * Gives Res one name-keyed lookup map for each of five resource kinds: drawables, strings, string
 * arrays, plurals and fonts. Each map is held in a private Lazy, and the public extension property
 * on Res delegates to it. The map is therefore built on its first read, and that same map is
 * returned on every later read. Only the string map gets entries, from
 * _collectCommonMainString0Resources; the other four are built empty.
 */
package obvalio.feature.auth.sign_up.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
private val allDrawableResources: Lazy<Map<String, DrawableResource>> = lazy {
      mutableMapOf<String, DrawableResource>()
    }

@OptIn(InternalResourceApi::class)
public val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResources

/**
 * Filled once on first access from the string collector.
 */
@OptIn(InternalResourceApi::class)
private val allStringResources: Lazy<Map<String, StringResource>> = lazy {
      val map = mutableMapOf<String, StringResource>()
      // The collector adds its entries to the map passed in, and the lambda then returns that map
      // as the lazy value, typed read-only.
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
