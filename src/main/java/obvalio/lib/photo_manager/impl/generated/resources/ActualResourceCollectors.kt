/*
 * Keeps one lazily built name-to-resource map per resource kind on Res. Only the string map is
 * filled, by _collectCommonMainString0Resources; the drawable, string-array, plural and font maps
 * start empty.
 */
package obvalio.lib.photo_manager.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@Suppress("UnusedReceiverParameter")
internal val Res.allDrawableResources by lazy { mutableMapOf<String, DrawableResource>() }

/**
 * Opt-in is required because the collector called below is itself marked InternalResourceApi.
 */
@OptIn(InternalResourceApi::class)
@Suppress("UnusedReceiverParameter")
internal val Res.allStringResources by lazy {
    // The first read builds the map and, through the collector, every string resource in it. Later
    // reads return that same map.
    mutableMapOf<String, StringResource>().apply { _collectCommonMainString0Resources(this) }
}

@Suppress("UnusedReceiverParameter")
internal val Res.allStringArrayResources by lazy { mutableMapOf<String, StringArrayResource>() }

@Suppress("UnusedReceiverParameter")
internal val Res.allPluralStringResources by lazy { mutableMapOf<String, PluralStringResource>() }

@Suppress("UnusedReceiverParameter")
internal val Res.allFontResources by lazy { mutableMapOf<String, FontResource>() }
