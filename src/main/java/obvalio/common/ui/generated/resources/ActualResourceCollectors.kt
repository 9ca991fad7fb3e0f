/*
 * Gives Res lazily built maps from resource name to resource, one for each Compose resource kind.
 * Only the string map is filled, by the common-main string collector; the other maps start empty.
 */
package obvalio.common.ui.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * Each map is mutable and created once on first access, so entries added later are seen by every
 * later reader.
 */
val Res.allDrawableResources: MutableMap<String, DrawableResource> by lazy { mutableMapOf() }

@OptIn(InternalResourceApi::class)
val Res.allStringResources: MutableMap<String, StringResource> by lazy {
    val map = mutableMapOf<String, StringResource>()
    // The collector adds its entries before the map is first returned.
    _collectCommonMainString0Resources(map)
    map
}

val Res.allStringArrayResources: MutableMap<String, StringArrayResource> by lazy { mutableMapOf() }
val Res.allPluralStringResources: MutableMap<String, PluralStringResource> by lazy { mutableMapOf() }
val Res.allFontResources: MutableMap<String, FontResource> by lazy { mutableMapOf() }
