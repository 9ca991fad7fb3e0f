/*
 * Builds name-to-resource lookup tables for the Res object, one per resource kind. Each table is a
 * lazily created map: the first read of the matching Res extension property runs the lazy block
 * once. That block fills a fresh mutable map through the collector function declared beside the
 * resources of that kind, and every later read returns the same map.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.feature.profile.create.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Exposed as a read-only Map, although the value is built as a mutable one.
 */
private val allDrawableResourcesDelegate: Map<String, DrawableResource> by lazy {
    val map = mutableMapOf<String, DrawableResource>()
    _collectCommonMainDrawable0Resources(map)
    map
}

public val Res.allDrawableResources: Map<String, DrawableResource> get() = allDrawableResourcesDelegate

private val allStringResourcesDelegate: Map<String, StringResource> by lazy {
    val map = mutableMapOf<String, StringResource>()
    _collectCommonMainString0Resources(map)
    map
}

public val Res.allStringResources: Map<String, StringResource> get() = allStringResourcesDelegate

/**
 * No collector is called for string arrays, plurals or fonts, so these three maps stay empty.
 */
private val allStringArrayResourcesDelegate: Map<String, StringArrayResource> by lazy {
    val map = mutableMapOf<String, StringArrayResource>()
    map
}

public val Res.allStringArrayResources: Map<String, StringArrayResource> get() = allStringArrayResourcesDelegate

private val allPluralStringResourcesDelegate: Map<String, PluralStringResource> by lazy {
    val map = mutableMapOf<String, PluralStringResource>()
    map
}

public val Res.allPluralStringResources: Map<String, PluralStringResource> get() = allPluralStringResourcesDelegate

private val allFontResourcesDelegate: Map<String, FontResource> by lazy {
    val map = mutableMapOf<String, FontResource>()
    map
}

public val Res.allFontResources: Map<String, FontResource> get() = allFontResourcesDelegate
