/*
 * Declares the four strings as lazy StringResource extensions on Res.string, each pointing at a
 * byte slice of one shared strings.commonMain.cvr file. A collector registers them under the same
 * name passed as the resource key. Each item has an empty qualifier set, so one value covers every
 * configuration.
 */
package obvalio.composeapp.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/obvalio.composeapp.generated.resources/"

@OptIn(InternalResourceApi::class)
internal val Res.string.bottom_bar_measurements: StringResource by lazy {
      // Offset 10 and length 47 cover bytes 10 through 56, and the next slice begins at 58, so the
      // entries in the file do not overlap.
      StringResource("string:bottom_bar_measurements", "bottom_bar_measurements",
      setOf(ResourceItem(setOf(),"${MD}values/strings.commonMain.cvr",10, 47)))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.bottom_bar_monitoring: StringResource by lazy {
      StringResource("string:bottom_bar_monitoring", "bottom_bar_monitoring",
      setOf(ResourceItem(setOf(),"${MD}values/strings.commonMain.cvr",58, 57)))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.bottom_bar_profile: StringResource by lazy {
      StringResource("string:bottom_bar_profile", "bottom_bar_profile",
      setOf(ResourceItem(setOf(),"${MD}values/strings.commonMain.cvr",169, 46)))
    }

/**
 * Its slice at offset 116 lies before bottom_bar_profile at 169, so declaration order does not
 * follow file order.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.bottom_bar_profile_dairy: StringResource by lazy {
      StringResource("string:bottom_bar_profile_dairy", "bottom_bar_profile_dairy",
      setOf(ResourceItem(setOf(),"${MD}values/strings.commonMain.cvr",116, 52)))
    }

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("bottom_bar_measurements", Res.string.bottom_bar_measurements)
  map.put("bottom_bar_monitoring", Res.string.bottom_bar_monitoring)
  map.put("bottom_bar_profile", Res.string.bottom_bar_profile)
  map.put("bottom_bar_profile_dairy", Res.string.bottom_bar_profile_dairy)
}
