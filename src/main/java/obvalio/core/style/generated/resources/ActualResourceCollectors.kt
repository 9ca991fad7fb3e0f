/*
 * Builds name-to-resource maps, one per resource kind, and exposes each as a read-only extension
 * property on Res. Each map is a private lazy value that is built on first read and then shared by
 * every later read. The drawable, string, string-array and plural maps start empty. The font map
 * is filled by the common-main font collector.
 */
package obvalio.core.style.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

private val allDrawableResourcesMap: Map<String, DrawableResource> by lazy {
    emptyMap<String, DrawableResource>().toMutableMap()
}

val Res.allDrawableResources: Map<String, DrawableResource>
    get() = allDrawableResourcesMap

private val allStringResourcesMap: Map<String, StringResource> by lazy {
    emptyMap<String, StringResource>().toMutableMap()
}

val Res.allStringResources: Map<String, StringResource>
    get() = allStringResourcesMap

private val allStringArrayResourcesMap: Map<String, StringArrayResource> by lazy {
    emptyMap<String, StringArrayResource>().toMutableMap()
}

val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = allStringArrayResourcesMap

private val allPluralStringResourcesMap: Map<String, PluralStringResource> by lazy {
    emptyMap<String, PluralStringResource>().toMutableMap()
}

val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = allPluralStringResourcesMap

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
private val allFontResourcesMap: Map<String, FontResource> by lazy {
    // The collector fills a fresh local map, which is then published under the read-only Map type;
    // for example, the key "lato_bold" gives the same handle as Res.font.lato_bold.
    val map = mutableMapOf<String, FontResource>()
    _collectCommonMainFont0Resources(map)
    map
}

val Res.allFontResources: Map<String, FontResource>
    get() = allFontResourcesMap
