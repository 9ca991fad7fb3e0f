/*
 * Builds name-to-resource lookup maps on the Res object, one per resource kind. Each map is filled
 * once on first access and then cached by lazy. Drawables and strings are filled by collector
 * functions that write into a fresh mutable map, while arrays, plurals and fonts stay empty.
 */
package obvalio.feature.tutorial.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
  val map = mutableMapOf<String, DrawableResource>()
  // The opt-in is needed because the collector is marked InternalResourceApi; it returns nothing
  // and only adds entries to map, which the lazy block then yields.
  @OptIn(InternalResourceApi::class)
  _collectCommonMainDrawable0Resources(map)
  map
}

internal val Res.allStringResources: Map<String, StringResource> by lazy {
  val map = mutableMapOf<String, StringResource>()
  @OptIn(InternalResourceApi::class)
  _collectCommonMainString0Resources(map)
  map
}

internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
  val map = mutableMapOf<String, StringArrayResource>()
  // commonMain has no array
  map
}

internal val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
  val map = mutableMapOf<String, PluralStringResource>()
  // commonMain has no plurals
  map
}

internal val Res.allFontResources: Map<String, FontResource> by lazy {
  val map = mutableMapOf<String, FontResource>()
  // commonMain has no font
  map
}
