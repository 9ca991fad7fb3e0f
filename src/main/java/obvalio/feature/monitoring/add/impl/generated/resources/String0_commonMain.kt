/*
 * Declares this module's strings as lazily created StringResource values. Each value finds its
 * text as a byte range inside one shared strings.commonMain.cvr file. A collector then registers
 * all four strings under their keys for the aggregate string table.
 */
package obvalio.feature.monitoring.add.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/obvalio.feature.monitoring.add.impl.generated.resources/"

@OptIn(InternalResourceApi::class)
internal val Res.string.monitoring_add_button_title: StringResource by lazy {
      // The two numbers are an offset and a length within the cvr file, so this entry covers bytes
      // 10 to 136. The next entry starts at 138, one byte past this entry's end at 137.
      StringResource(
  id = "string:monitoring_add_button_title",
  key = "monitoring_add_button_title",
  items = setOf(
      ResourceItem(setOf(), "composeResources/obvalio.feature.monitoring.add.impl.generated.resources/values/strings.commonMain.cvr", 10, 127),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.monitoring_add_input_placeholder: StringResource by lazy {
      // 138 plus 56 ends at 194, again one byte before the next entry at 195.
      StringResource(
  id = "string:monitoring_add_input_placeholder",
  key = "monitoring_add_input_placeholder",
  items = setOf(
      ResourceItem(setOf(), "composeResources/obvalio.feature.monitoring.add.impl.generated.resources/values/strings.commonMain.cvr", 138, 56),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.monitoring_add_input_title: StringResource by lazy {
      // 195 plus 94 reaches 289, and the last entry begins at 290. If any text in the cvr file
      // changes length, every later offset here has to shift by the same amount.
      StringResource(
  id = "string:monitoring_add_input_title",
  key = "monitoring_add_input_title",
  items = setOf(
      ResourceItem(setOf(), "composeResources/obvalio.feature.monitoring.add.impl.generated.resources/values/strings.commonMain.cvr", 195, 94),
    )
)
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.monitoring_instruction_button_title: StringResource by lazy {
      // 290 plus 71 gives an exclusive end of 361, so this entry spans bytes 290 to 360.
      StringResource(
  id = "string:monitoring_instruction_button_title",
  key = "monitoring_instruction_button_title",
  items = setOf(
      ResourceItem(setOf(), "composeResources/obvalio.feature.monitoring.add.impl.generated.resources/values/strings.commonMain.cvr", 290, 71),
    )
)
    }

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Each map key equals the StringResource's key field, not its string:-prefixed id.
  map.put("monitoring_add_button_title", Res.string.monitoring_add_button_title)
  map.put("monitoring_add_input_placeholder", Res.string.monitoring_add_input_placeholder)
  map.put("monitoring_add_input_title", Res.string.monitoring_add_input_title)
  map.put("monitoring_instruction_button_title", Res.string.monitoring_instruction_button_title)
}
