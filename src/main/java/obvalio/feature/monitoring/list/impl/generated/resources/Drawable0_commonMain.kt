/*
 * Declares each drawable of this module as a lazily created resource that points at one file under
 * the module's resource folder. It then registers them all by name in a map the caller supplies.
 * Every entry has a single variant with no qualifiers, so the same file serves every
 * configuration.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.feature.monitoring.list.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Same prefix that Res.readBytes and Res.getUri prepend, so the paths below sit in the folder
 * those helpers read from.
 */
private const val MD: String = "composeResources/obvalio.feature.monitoring.list.impl.generated.resources/"

internal val Res.drawable.evipatch_small: DrawableResource by lazy {
      // Offset and length are both -1, unlike the byte ranges the string entries carry, because
      // each drawable is a file of its own rather than a slice of a shared one.
      DrawableResource(
  "drawable:evipatch_small",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/evipatch_small.webp", -1, -1),
    )
)
}

internal val Res.drawable.ic_cancel: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_cancel",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_cancel.xml", -1, -1),
    )
)
}

internal val Res.drawable.ic_connected: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_connected",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_connected.xml", -1, -1),
    )
)
}

internal val Res.drawable.ic_disconnected: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_disconnected",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_disconnected.xml", -1, -1),
    )
)
}

internal val Res.drawable.ic_instruction: DrawableResource by lazy {
      DrawableResource(
  "drawable:ic_instruction",
    setOf(
      ResourceItem(setOf(), "${MD}drawable/ic_instruction.xml", -1, -1),
    )
)
}

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("evipatch_small", Res.drawable.evipatch_small)
  map.put("ic_cancel", Res.drawable.ic_cancel)
  map.put("ic_connected", Res.drawable.ic_connected)
  map.put("ic_disconnected", Res.drawable.ic_disconnected)
  map.put("ic_instruction", Res.drawable.ic_instruction)
}
