/*
 * Declares this module's drawables as lazily created DrawableResource values, each pointing at one
 * webp file under the module's composeResources drawable folder. It also provides a collector that
 * registers both drawables by name for the aggregate drawable table.
 */
package obvalio.feature.monitoring.add.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

private const val MD: String = "composeResources/obvalio.feature.monitoring.add.impl.generated.resources/"

@OptIn(InternalResourceApi::class)
internal val Res.drawable.instruction_id_paper: DrawableResource by lazy {
      // The single item has an empty qualifier set and an offset and size of -1, so the whole file
      // is the one variant.
      DrawableResource(
    "drawable:instruction_id_paper",
    setOf(
      ResourceItem(setOf(),
    "composeResources/obvalio.feature.monitoring.add.impl.generated.resources/drawable/instruction_id_paper.webp", -1, -1),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.instruction_id_patch: DrawableResource by lazy {
      DrawableResource(
    "drawable:instruction_id_patch",
    setOf(
      ResourceItem(setOf(),
    "composeResources/obvalio.feature.monitoring.add.impl.generated.resources/drawable/instruction_id_patch.webp", -1, -1),
    )
)
    }

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // Keys drop the drawable: prefix that the id carries, so drawable:instruction_id_paper is stored
  // under instruction_id_paper.
  map.put("instruction_id_paper", Res.drawable.instruction_id_paper)
  map.put("instruction_id_patch", Res.drawable.instruction_id_patch)
}
