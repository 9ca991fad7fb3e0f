/*
 * Builds name-keyed lookup tables of this module's resource objects, each filled once, on first
 * read, by a lazy delegate. Only the drawable and string tables get entries, from their collector
 * functions; the string-array, plural and font tables stay empty.
 */
package obvalio.feature.patient_dairy.crud.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    mutableMapOf<String, DrawableResource>().apply {
        _collectCommonMainDrawable0Resources(this)
    }
}
internal val Res.allStringResources: Map<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>().apply {
        _collectCommonMainString0Resources(this)
    }
}
internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    // No collector runs here, so every lookup in this map returns null.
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
