/*
 * Declares three drawable resources for this module as lazy extension properties on Res.drawable.
 * Each points at one XML file under the module root, and all are listed by bare name for
 * Res.allDrawableResources.
 */
package obvalio.feature.patient_dairy.list.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

// Root path of this module's compose resources.
private const val MD = "composeResources/obvalio.feature.patient_dairy.list.impl.generated.resources/"

internal val Res.drawable.ic_add_filled: org.jetbrains.compose.resources.DrawableResource by
        lazy {
            org.jetbrains.compose.resources.DrawableResource(
                "drawable:ic_add_filled",
                setOf(
                    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_add_filled.xml", -1, -1),
                )
            )
        }

internal val Res.drawable.ic_arrow_down: org.jetbrains.compose.resources.DrawableResource by lazy {
      // Lazy creates this object once, so the collector and direct readers of
      // Res.drawable.ic_arrow_down share that instance.
      org.jetbrains.compose.resources.DrawableResource(
      "drawable:ic_arrow_down", 
        setOf(
          org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_arrow_down.xml", -1, -1),
        )
      )
    }

/**
 * The file path is MD plus drawable/ic_patient_dairy_empty.xml, so renaming the XML file needs the
 * same change in this path.
 */
internal val Res.drawable.ic_patient_dairy_empty: org.jetbrains.compose.resources.DrawableResource by
        lazy {
            org.jetbrains.compose.resources.DrawableResource(
                "drawable:ic_patient_dairy_empty",
                setOf(
                    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_patient_dairy_empty.xml", -1, -1),
                )
            )
        }

/**
 * Keys omit the drawable: prefix of the ids, so the key "ic_patient_dairy_empty" maps to the
 * resource whose id is "drawable:ic_patient_dairy_empty".
 */
@InternalResourceApi internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_add_filled", Res.drawable.ic_add_filled)
  map.put("ic_arrow_down", Res.drawable.ic_arrow_down)
  map.put("ic_patient_dairy_empty", Res.drawable.ic_patient_dairy_empty)
}
