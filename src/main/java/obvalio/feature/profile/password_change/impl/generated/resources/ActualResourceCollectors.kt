/*
 * Exposes the password-change module's resources as extension properties on Res, one
 * name-to-resource table per kind. Each table is held by a private lazy delegate, so under the
 * default synchronized mode it is built at most once and every later read returns the same
 * instance. Only the string table gets entries; the others are empty linked maps.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.feature.profile.password_change.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

private val allDrawableResourcesDelegate = lazy<MutableMap<String, DrawableResource>> { linkedMapOf() }
val Res.allDrawableResources: Map<String, DrawableResource> by allDrawableResourcesDelegate

/**
 * A linked map keeps the collector's insertion order, so iteration lists the seven password
 * strings in the order they are registered.
 */
private val allStringResourcesDelegate = lazy { linkedMapOf<String, StringResource>().apply { _collectCommonMainString0Resources(this) } }
val Res.allStringResources: Map<String, StringResource> by allStringResourcesDelegate

private val allStringArrayResourcesDelegate = lazy<MutableMap<String, StringArrayResource>> { linkedMapOf() }
val Res.allStringArrayResources: Map<String, StringArrayResource> by allStringArrayResourcesDelegate

private val allPluralStringResourcesDelegate = lazy<MutableMap<String, PluralStringResource>> { linkedMapOf() }
val Res.allPluralStringResources: Map<String, PluralStringResource> by allPluralStringResourcesDelegate

private val allFontResourcesDelegate = lazy<MutableMap<String, FontResource>> { linkedMapOf() }
val Res.allFontResources: Map<String, FontResource> by allFontResourcesDelegate
