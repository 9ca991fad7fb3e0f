/*
 * Builds one lookup map per resource kind, from bare resource name to resource handle, exposed as
 * extensions on Res. Each map is filled inside a lazy block on first access, so its collector runs
 * at most once. The string-array, plural and font maps are never filled and stay empty.
 */
package obvalio.feature.profile.edit.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi

@OptIn(InternalResourceApi::class)
private val allDrawableResourcesDelegate = lazy {
    val map = mutableMapOf<String, org.jetbrains.compose.resources.DrawableResource>()
    // The collector adds its entries to this map. For drawables, that leaves the single key
    // ic_success.
    obvalio.feature.profile.edit.impl.generated.resources._collectCommonMainDrawable0Resources(map)
    map
}

/**
 * Reads go through the lazy delegate, so the first read builds the map and every later read reuses
 * that same instance.
 */
internal val Res.allDrawableResources: Map<String, org.jetbrains.compose.resources.DrawableResource> by
allDrawableResourcesDelegate

@OptIn(InternalResourceApi::class)
private val allStringResourcesDelegate = lazy {
    val map = mutableMapOf<String, org.jetbrains.compose.resources.StringResource>()
    obvalio.feature.profile.edit.impl.generated.resources._collectCommonMainString0Resources(map)
    map
}

internal val Res.allStringResources: Map<String, org.jetbrains.compose.resources.StringResource> by
allStringResourcesDelegate

@OptIn(InternalResourceApi::class)
private val allStringArrayResourcesDelegate = lazy {
    // No collector is called here, so this map is always empty.
    val map = mutableMapOf<String, org.jetbrains.compose.resources.StringArrayResource>()
    map
}

internal val Res.allStringArrayResources: Map<String, org.jetbrains.compose.resources.StringArrayResource> by
allStringArrayResourcesDelegate

@OptIn(InternalResourceApi::class)
private val allPluralStringResourcesDelegate = lazy {
    val map = mutableMapOf<String, org.jetbrains.compose.resources.PluralStringResource>()
    map
}

internal val Res.allPluralStringResources: Map<String, org.jetbrains.compose.resources.PluralStringResource> by
allPluralStringResourcesDelegate

@OptIn(InternalResourceApi::class)
private val allFontResourcesDelegate = lazy {
    val map = mutableMapOf<String, org.jetbrains.compose.resources.FontResource>()
    map
}

internal val Res.allFontResources: Map<String, org.jetbrains.compose.resources.FontResource> by
allFontResourcesDelegate
