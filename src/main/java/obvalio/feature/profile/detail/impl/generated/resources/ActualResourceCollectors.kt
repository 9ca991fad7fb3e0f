/*
 * Builds, on first use, one name-to-resource map for each resource kind and exposes each map
 * through an extension property on Res. Only the string map is filled, by
 * _collectCommonMainString0Resources. The drawable, string-array, plural and font maps are created
 * with nothing added, so they stay empty. Each map is built once inside lazy and then shared by
 * every caller.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.feature.profile.detail.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

private val allDrawableResourcesDelegate: Map<String, DrawableResource> by lazy {
  mutableMapOf<String, DrawableResource>().apply {
  }
}

/**
 * Filling happens inside lazy, so the collector runs once, on the first read. That run also forces
 * each string property's own lazy value.
 */
private val allStringResourcesDelegate: Map<String, StringResource> by lazy {
  mutableMapOf<String, StringResource>().apply {
  _collectCommonMainString0Resources(this)
  }
}

private val allStringArrayResourcesDelegate: Map<String, StringArrayResource> by lazy {
  mutableMapOf<String, StringArrayResource>().apply {
  }
}

private val allPluralStringResourcesDelegate: Map<String, PluralStringResource> by lazy {
  mutableMapOf<String, PluralStringResource>().apply {
  }
}

private val allFontResourcesDelegate: Map<String, FontResource> by lazy {
  mutableMapOf<String, FontResource>().apply {
  }
}

/**
 * Each getter returns the same delegated map every time. Callers see it as a read-only Map,
 * although it was built as a MutableMap.
 */
public val Res.allDrawableResources: Map<String, DrawableResource>
  get() = allDrawableResourcesDelegate

public val Res.allStringResources: Map<String, StringResource>
  get() = allStringResourcesDelegate

public val Res.allStringArrayResources: Map<String, StringArrayResource>
  get() = allStringArrayResourcesDelegate

public val Res.allPluralStringResources: Map<String, PluralStringResource>
  get() = allPluralStringResourcesDelegate

public val Res.allFontResources: Map<String, FontResource>
  get() = allFontResourcesDelegate
