/*
 * Exposes this module's resources as lazily built maps keyed by resource name; only strings have a
 * collector, so the other maps stay empty.
 */
package obvalio.feature.splash.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    mutableMapOf()
}

/**
 * On first access this fills the map through the string collector; after that the same map is
 * returned.
 */
@InternalResourceApi
public val Res.allStringResources: Map<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>().also {
        _collectCommonMainString0Resources(it)
    }
}

val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    mutableMapOf()
}

val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    mutableMapOf()
}

val Res.allFontResources: Map<String, FontResource> by lazy {
    mutableMapOf()
}
