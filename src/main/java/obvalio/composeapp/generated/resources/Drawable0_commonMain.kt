/*
 * Declares each drawable as a lazily built DrawableResource extension on Res.drawable and
 * registers all six in a collector. Each resource has an id of "drawable:" plus its name and
 * exactly one ResourceItem. That item has an empty qualifier set, so the same XML file serves
 * every configuration. The collector reads every property, so calling it creates all six resources
 * at once.
 */
package obvalio.composeapp.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Must match the prefix that Res.readBytes and Res.getUri add, so paths built here resolve under
 * the same root.
 */
private const val MD: String = "composeResources/obvalio.composeapp.generated.resources/"

@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_book: DrawableResource by lazy {
      DrawableResource("drawable:ic_book",
      setOf(ResourceItem(setOf(),"${MD}drawable/ic_book.xml",-1, -1)))
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_measurement_complete: DrawableResource by lazy {
      DrawableResource("drawable:ic_measurement_complete",
      setOf(ResourceItem(setOf(),"${MD}drawable/ic_measurement_complete.xml",-1, -1)))
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_measurement_error: DrawableResource by lazy {
      DrawableResource("drawable:ic_measurement_error",
      setOf(ResourceItem(setOf(),"${MD}drawable/ic_measurement_error.xml",-1, -1)))
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.ic_monitoring: DrawableResource by lazy {
      DrawableResource("drawable:ic_monitoring",
      setOf(ResourceItem(setOf(),"${MD}drawable/ic_monitoring.xml",-1, -1)))
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.measurements: DrawableResource by lazy {
      DrawableResource("drawable:measurements",
      setOf(ResourceItem(setOf(),"${MD}drawable/measurements.xml",-1, -1)))
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.profile: DrawableResource by lazy {
      DrawableResource("drawable:profile",
      setOf(ResourceItem(setOf(),"${MD}drawable/profile.xml",-1, -1)))
    }

@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  map.put("ic_book", Res.drawable.ic_book)
  map.put("ic_measurement_complete", Res.drawable.ic_measurement_complete)
  map.put("ic_measurement_error", Res.drawable.ic_measurement_error)
  map.put("ic_monitoring", Res.drawable.ic_monitoring)
  map.put("measurements", Res.drawable.measurements)
  map.put("profile", Res.drawable.profile)
}
