/*
 * Declares each UI string of this module as a lazily created resource and registers them all by
 * key in a map the caller supplies. Every string has one unqualified variant, stored as a byte
 * range inside the single shared file values/strings.commonMain.cvr, so the entries read different
 * slices of that file. The ranges are packed back to back: each one ends one byte before the next
 * begins.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.feature.monitoring.list.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Same folder prefix as the drawable declarations and the Res helpers use.
 */
private const val MD: String = "composeResources/obvalio.feature.monitoring.list.impl.generated.resources/"

internal val Res.string.monitoring_add_button_title: StringResource by lazy {
      // The id repeats the key with a string: prefix, and the collector below stores the entry
      // under the bare key. Bytes 10 through 136 of the shared file hold this text: offset 10 plus
      // length 127 gives 137, and the next entry starts at 138.
      StringResource(
  id = "string:monitoring_add_button_title", 
  key = "monitoring_add_button_title", 
  items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 127),
    )
)
}

internal val Res.string.monitoring_current_connecting: StringResource by lazy {
      StringResource(
  id = "string:monitoring_current_connecting", 
  key = "monitoring_current_connecting", 
  items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 138, 89),
    )
)
}

internal val Res.string.monitoring_current_in_body: StringResource by lazy {
      StringResource(
  id = "string:monitoring_current_in_body", 
  key = "monitoring_current_in_body", 
  items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 228, 82),
    )
)
}

internal val Res.string.monitoring_current_is_offline: StringResource by lazy {
      StringResource(
  id = "string:monitoring_current_is_offline", 
  key = "monitoring_current_is_offline", 
  items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 311, 89),
    )
)
}

/**
 * Its range, 517 to 606, lies after the hint entry's range of 401 to 515, so the order of
 * declarations here does not follow the order in the file. If a length changes, the offsets of the
 * entries that come after it in the file must shift to match.
 */
internal val Res.string.monitoring_current_not_in_body: StringResource by lazy {
      StringResource(
  id = "string:monitoring_current_not_in_body", 
  key = "monitoring_current_not_in_body", 
  items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 517, 90),
    )
)
}

/**
 * Starts at 401, just after the is_offline entry ends at 400 (311 + 89).
 */
internal val Res.string.monitoring_current_not_in_body_hint: StringResource by lazy {
      StringResource(
  id = "string:monitoring_current_not_in_body_hint", 
  key = "monitoring_current_not_in_body_hint", 
  items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 401, 115),
    )
)
}

internal val Res.string.monitoring_current_status: StringResource by lazy {
      StringResource(
  id = "string:monitoring_current_status", 
  key = "monitoring_current_status", 
  items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 608, 53),
    )
)
}

internal val Res.string.monitoring_do_not_have_bluetooth_permissions: StringResource by lazy {
      StringResource(
  id = "string:monitoring_do_not_have_bluetooth_permissions", 
  key = "monitoring_do_not_have_bluetooth_permissions", 
  items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 662, 124),
    )
)
}

internal val Res.string.monitoring_do_not_have_location_permissions: StringResource by lazy {
      StringResource(
  id = "string:monitoring_do_not_have_location_permissions", 
  key = "monitoring_do_not_have_location_permissions", 
  items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 787, 139),
    )
)
}

internal val Res.string.monitoring_instruction_button_title: StringResource by lazy {
      StringResource(
  id = "string:monitoring_instruction_button_title", 
  key = "monitoring_instruction_button_title", 
  items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 927, 71),
    )
)
}

internal val Res.string.monitoring_saved_connecting: StringResource by lazy {
      StringResource(
  id = "string:monitoring_saved_connecting", 
  key = "monitoring_saved_connecting", 
  items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 999, 95),
    )
)
}

/**
 * Last range in the file: offset 1095 plus length 59 ends at 1154.
 */
internal val Res.string.monitoring_screen_title: StringResource by lazy {
      StringResource(
  id = "string:monitoring_screen_title", 
  key = "monitoring_screen_title", 
  items = setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1095, 59),
    )
)
}

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("monitoring_add_button_title", Res.string.monitoring_add_button_title)
  map.put("monitoring_current_connecting", Res.string.monitoring_current_connecting)
  map.put("monitoring_current_in_body", Res.string.monitoring_current_in_body)
  map.put("monitoring_current_is_offline", Res.string.monitoring_current_is_offline)
  map.put("monitoring_current_not_in_body", Res.string.monitoring_current_not_in_body)
  map.put("monitoring_current_not_in_body_hint", Res.string.monitoring_current_not_in_body_hint)
  map.put("monitoring_current_status", Res.string.monitoring_current_status)
  map.put("monitoring_do_not_have_bluetooth_permissions", Res.string.monitoring_do_not_have_bluetooth_permissions)
  map.put("monitoring_do_not_have_location_permissions", Res.string.monitoring_do_not_have_location_permissions)
  map.put("monitoring_instruction_button_title", Res.string.monitoring_instruction_button_title)
  map.put("monitoring_saved_connecting", Res.string.monitoring_saved_connecting)
  map.put("monitoring_screen_title", Res.string.monitoring_screen_title)
}
