/*
 * Builds name-to-resource maps, one per Compose resource kind, and exposes them as read-only Map
 * properties on CommonRes. Each map is created and filled once, on its first read. Only the
 * drawable and string maps get entries, through their collector functions; the string array,
 * plural and font maps stay empty.
 */
package obvalio.core.resources.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

/**
 * _collectCommonMainDrawable0Resources fills this map with keys that are bare names, such as
 * "ic_check".
 */
private val drawableResourceMap by lazy {
    mutableMapOf<String, DrawableResource>().apply {
        _collectCommonMainDrawable0Resources(this)
    }
}

private val stringResourceMap by lazy {
    mutableMapOf<String, StringResource>().apply {
        _collectCommonMainString0Resources(this)
    }
}

/**
 * The apply block adds nothing, so this map is empty.
 */
private val stringArrayResourceMap by lazy {
    mutableMapOf<String, StringArrayResource>().apply {
    }
}

private val pluralStringResourceMap by lazy {
    mutableMapOf<String, PluralStringResource>().apply {
    }
}

private val fontResourceMap by lazy {
    mutableMapOf<String, FontResource>().apply {
    }
}

/**
 * The mutable lazy map is typed here as Map, so callers get a read-only view of the same instance
 * on every read.
 */
public val CommonRes.allDrawableResources: Map<String, DrawableResource>
    get() = drawableResourceMap

public val CommonRes.allStringResources: Map<String, StringResource>
    get() = stringResourceMap

public val CommonRes.allStringArrayResources: Map<String, StringArrayResource>
    get() = stringArrayResourceMap

public val CommonRes.allPluralStringResources: Map<String, PluralStringResource>
    get() = pluralStringResourceMap

public val CommonRes.allFontResources: Map<String, FontResource>
    get() = fontResourceMap
