/*
 * Gives this module name-keyed tables of its resource objects, each built once, on first read, by
 * a lazy delegate that fills a fresh map.
 */
package obvalio.feature.patient_dairy.list.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    mutableMapOf<String, DrawableResource>().apply {
        // Fills the three drawable entries: ic_add_filled, ic_arrow_down and
        // ic_patient_dairy_empty.
        _collectCommonMainDrawable0Resources(this)
    }
}
internal val Res.allStringResources: Map<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>().apply {
        _collectCommonMainString0Resources(this)
    }
}
/**
 * String arrays, plurals and fonts have no collector, so these three maps stay empty.
 */
internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    mutableMapOf<String, StringArrayResource>().apply {
    }
}
internal val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    mutableMapOf<String, PluralStringResource>().apply {
    }
}
internal val Res.allFontResources: Map<String, FontResource> by lazy {
    mutableMapOf<String, FontResource>().apply {
    }
}
