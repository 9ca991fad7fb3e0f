/*
 * Builds this module's resource lookup tables, one per kind and keyed by resource name, each
 * created once on first access through lazy. Only the drawable and string tables are filled, by
 * passing a new mutable map to this module's collector functions. The string-array, plural and
 * font tables start empty and stay empty.
 */
package obvalio.feature.monitoring.detail.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
        // Filling the map forces both drawable accessors, because each put in the collector reads
        // its lazy property.
        val map = mutableMapOf<String, DrawableResource>()
        _collectCommonMainDrawable0Resources(map)
        map
    }

@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
internal val Res.allStringResources: Map<String, StringResource> by lazy {
        val map = mutableMapOf<String, StringResource>()
        // This calls the string collector declared in this same package, not the add module's
        // collector with the same name.
        _collectCommonMainString0Resources(map)
        map
    }

@OptIn(ExperimentalResourceApi::class)
internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
        // The caller gets this as a read-only Map, so it is always an empty table here.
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
