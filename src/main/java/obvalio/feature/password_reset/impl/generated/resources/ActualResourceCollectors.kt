/*
 * Exposes tables that map resource names to resource handles through extension properties on Res.
 * A lazy delegate builds each table once, on first read. Only the string table is filled, by the
 * collector in the string file. The drawable, array, plural and font tables stay empty.
 */
package obvalio.feature.password_reset.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

private val allDrawableResourcesLazy: Map<String, DrawableResource> by lazy { LinkedHashMap() }

@OptIn(InternalResourceApi::class)
private val allStringResourcesLazy: Map<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>().apply { 
        _collectCommonMainString0Resources(this)
    }
}

private val allStringArrayResourcesLazy: Map<String, StringArrayResource> by lazy { LinkedHashMap() }

private val allPluralStringResourcesLazy: Map<String, PluralStringResource> by lazy { LinkedHashMap() }

private val allFontResourcesLazy: Map<String, FontResource> by lazy { LinkedHashMap() }

public val Res.allDrawableResources: Map<String, DrawableResource>
    get() = allDrawableResourcesLazy

public val Res.allStringResources: Map<String, StringResource>
    get() = allStringResourcesLazy

public val Res.allStringArrayResources: Map<String, StringArrayResource>
    get() = allStringArrayResourcesLazy

public val Res.allPluralStringResources: Map<String, PluralStringResource>
    get() = allPluralStringResourcesLazy

public val Res.allFontResources: Map<String, FontResource>
    get() = allFontResourcesLazy
