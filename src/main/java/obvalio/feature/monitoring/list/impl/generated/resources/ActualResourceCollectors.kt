/*
 * Builds lookup tables from a resource's short name to its resource object, one table per kind,
 * each filled once on first read. The drawable and string tables are filled by the collector
 * functions of this package, while the string-array, plural and font tables stay empty.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.feature.monitoring.list.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    mutableMapOf<String, DrawableResource>().also { map ->
        _collectCommonMainDrawable0Resources(map)
    }
}

internal val Res.allStringResources: Map<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>().also { map ->
        _collectCommonMainString0Resources(map)
    }
}

internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    // Empty because nothing in this package registers string arrays, so any lookup here returns
    // null.
    mutableMapOf<String, StringArrayResource>()
}

internal val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    mutableMapOf<String, PluralStringResource>()
}

internal val Res.allFontResources: Map<String, FontResource> by lazy {
    mutableMapOf<String, FontResource>()
}
