/*
 * Declares five drawable resources as lazily created extension properties on Res.drawable and
 * registers them by name for the lookup table. Each property builds one DrawableResource whose
 * single ResourceItem has no qualifiers and points at an XML file under the module root. The
 * collector function reads every property, which forces all five to be created.
 */
package obvalio.feature.patient_dairy.crud.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi

// Root path of this module's compose resources.
private const val MD = "composeResources/obvalio.feature.patient_dairy.crud.impl.generated.resources/"

/**
 * The id "drawable:ic_feeling_bad" carries a kind prefix, while the collector keys by the bare
 * name. The path resolves to the module root plus drawable/ic_feeling_bad.xml, the same file that
 * Res.readBytes("drawable/ic_feeling_bad.xml") reads.
 */
internal val Res.drawable.ic_feeling_bad: org.jetbrains.compose.resources.DrawableResource by
        lazy {
            org.jetbrains.compose.resources.DrawableResource(
                "drawable:ic_feeling_bad",
                setOf(
                    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_feeling_bad.xml", -1, -1),
                )
            )
        }

internal val Res.drawable.ic_feeling_excellent: org.jetbrains.compose.resources.DrawableResource
        by
        lazy {
            org.jetbrains.compose.resources.DrawableResource(
                "drawable:ic_feeling_excellent",
                setOf(
                    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_feeling_excellent.xml", -1, -1),
                )
            )
        }

internal val Res.drawable.ic_feeling_good: org.jetbrains.compose.resources.DrawableResource by
        lazy {
            org.jetbrains.compose.resources.DrawableResource(
                "drawable:ic_feeling_good",
                setOf(
                    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_feeling_good.xml", -1, -1),
                )
            )
        }

internal val Res.drawable.ic_feeling_normal: org.jetbrains.compose.resources.DrawableResource by
        lazy {
            org.jetbrains.compose.resources.DrawableResource(
                "drawable:ic_feeling_normal",
                setOf(
                    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_feeling_normal.xml", -1, -1),
                )
            )
        }

internal val Res.drawable.ic_feeling_worse: org.jetbrains.compose.resources.DrawableResource by
        lazy {
            org.jetbrains.compose.resources.DrawableResource(
                "drawable:ic_feeling_worse",
                setOf(
                    org.jetbrains.compose.resources.ResourceItem(setOf(), "${MD}drawable/ic_feeling_worse.xml", -1, -1),
                )
            )
        }

/**
 * Callers must opt in to InternalResourceApi. Each put uses the property name without the
 * drawable: prefix, so allDrawableResources["ic_feeling_good"] returns the same instance as
 * Res.drawable.ic_feeling_good. Reusing a key would overwrite the earlier entry.
 */
@InternalResourceApi internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_feeling_bad", Res.drawable.ic_feeling_bad)
  map.put("ic_feeling_excellent", Res.drawable.ic_feeling_excellent)
  map.put("ic_feeling_good", Res.drawable.ic_feeling_good)
  map.put("ic_feeling_normal", Res.drawable.ic_feeling_normal)
  map.put("ic_feeling_worse", Res.drawable.ic_feeling_worse)
}
