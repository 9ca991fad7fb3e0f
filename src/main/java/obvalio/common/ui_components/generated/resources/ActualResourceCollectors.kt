/*
 * Builds this module's name-to-resource lookup maps, one per resource kind, each on first access.
 * The collector functions fill the drawable and string maps from the per-kind files. The array,
 * plural and font maps stay empty.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.common.ui_components.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    mutableMapOf<String, DrawableResource>().also {
        // Filling inside also means the map is complete before lazy hands it out, so no caller
        // ever sees a partly filled map.
        _collectCommonMainDrawable0Resources(it)
    }
}

internal val Res.allStringResources: Map<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>().also {
        _collectCommonMainString0Resources(it)
    }
}

internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    mutableMapOf<String, StringArrayResource>()
}

internal val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    mutableMapOf<String, PluralStringResource>()
}

internal val Res.allFontResources: Map<String, FontResource> by lazy {
    mutableMapOf<String, FontResource>()
}
