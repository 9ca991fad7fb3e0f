/*
 * Exposes each resource kind of Res as a name-keyed map, built once on first access and then
 * reused. Only the string map gets entries, which come from _collectCommonMainString0Resources.
 * The drawable, string array, plural and font maps stay empty.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.lib.file_manager.impl.generated.resources

import java.util.LinkedHashMap

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

public val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    val map = LinkedHashMap<String, DrawableResource>()
    map
}

public val Res.allStringResources: Map<String, StringResource> by lazy {
    val map = LinkedHashMap<String, StringResource>()
    // LinkedHashMap keeps insertion order, so iteration follows the order in which the collector
    // adds entries. Keys are bare names, without the "string:" prefix used in resource ids.
    _collectCommonMainString0Resources(map)
    map
}

public val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    val map = LinkedHashMap<String, StringArrayResource>()
    map
}

public val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    val map = LinkedHashMap<String, PluralStringResource>()
    map
}

public val Res.allFontResources: Map<String, FontResource> by lazy {
    val map = LinkedHashMap<String, FontResource>()
    map
}
