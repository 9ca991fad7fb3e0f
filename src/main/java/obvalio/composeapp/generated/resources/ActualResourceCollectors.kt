/*
 * Exposes every generated resource as a map keyed by name, built on first read through lazy and
 * then reused. The drawable and string maps are filled by the collector functions, whose keys are
 * bare names such as "ic_book" without the "drawable:" id prefix. The string-array, plural and
 * font maps stay empty.
 */
package obvalio.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
public val Res.allDrawableResources: Map<String, DrawableResource> by
    lazy { mutableMapOf<String, DrawableResource>().apply { _collectCommonMainDrawable0Resources(this) } }

@OptIn(InternalResourceApi::class)
public val Res.allStringResources: Map<String, StringResource> by
    lazy { mutableMapOf<String, StringResource>().apply { _collectCommonMainString0Resources(this) } }

/**
 * Empty because the apply block calls no collector, so every lookup here returns null.
 */
@ExperimentalResourceApi
public val Res.allStringArrayResources: Map<String, StringArrayResource> by
    lazy { mutableMapOf<String, StringArrayResource>().apply { } }

@ExperimentalResourceApi
public val Res.allPluralStringResources: Map<String, PluralStringResource> by
    lazy { mutableMapOf<String, PluralStringResource>().apply { } }

@OptIn(InternalResourceApi::class)
public val Res.allFontResources: Map<String, FontResource> by
    lazy { mutableMapOf<String, FontResource>().apply {
    } }
