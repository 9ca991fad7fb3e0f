/*
 * Builds this module's resource lookup tables, one per resource kind and keyed by resource name.
 * Each table is computed once, on first access, through lazy. The drawable and string tables are
 * filled by passing a new mutable map to the collector functions that sit next to their accessors.
 * The string-array, plural and font tables are created empty and stay empty.
 */
package obvalio.feature.monitoring.add.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    // Reading this table triggers every drawable accessor the collector registers, because each
    // put reads that accessor's lazy property.
    val map = mutableMapOf<String, DrawableResource>()
    _collectCommonMainDrawable0Resources(map)
    map
}

@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val Res.allStringResources: Map<String, StringResource> by lazy {
    val map = mutableMapOf<String, StringResource>()
    // Any string added to the string accessors appears here only if it is also put into the map by
    // the collector.
    _collectCommonMainString0Resources(map)
    map
}

@OptIn(ExperimentalResourceApi::class)
internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    // This is exposed as a read-only Map, so callers always see an empty table for this kind.
    mutableMapOf<String, StringArrayResource>()
}

@OptIn(ExperimentalResourceApi::class)
internal val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    mutableMapOf<String, PluralStringResource>()
}

@OptIn(ExperimentalResourceApi::class)
internal val Res.allFontResources: Map<String, FontResource> by lazy {
    mutableMapOf<String, FontResource>()
}
