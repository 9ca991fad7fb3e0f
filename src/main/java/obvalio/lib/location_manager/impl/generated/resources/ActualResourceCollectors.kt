/*
 * Builds name-keyed lookup maps of the module's resources, each computed once on first read
 * through lazy. Only the string map gets entries, which the collector function fills; the
 * drawable, string-array, plural and font maps stay empty, so any lookup in them returns null.
 */
package obvalio.lib.location_manager.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

internal val Res.allDrawableResources: Map<String, DrawableResource> by
lazy { mutableMapOf<String, DrawableResource>() }

/**
 * Filled only once, on first read, so its StringResource values are created at that moment too.
 */
@OptIn(InternalResourceApi::class)
internal val Res.allStringResources: Map<String, StringResource> by
lazy {
            mutableMapOf<String, StringResource>().apply {
                _collectCommonMainString0Resources(this)
            }
    }

internal val Res.allStringArrayResources: Map<String, StringArrayResource> by
lazy { mutableMapOf<String, StringArrayResource>() }

internal val Res.allPluralStringResources: Map<String,
        PluralStringResource> by
lazy { mutableMapOf<String, PluralStringResource>() }

internal val Res.allFontResources: Map<String, FontResource> by
lazy { mutableMapOf<String, FontResource>() }
