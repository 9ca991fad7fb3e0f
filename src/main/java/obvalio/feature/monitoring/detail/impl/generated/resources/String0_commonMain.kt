/*
 * Declares string resource handles for the monitoring detail feature, each a lazily built
 * StringResource that points at a byte range inside one shared strings.commonMain.cvr file under
 * the MD directory. Each handle is an extension property on Res.string, so callers reach it as
 * Res.string.<key>, and the StringResource holds only where the text sits, not the text itself.
 * The collector function at the end puts every handle into a map the caller passes in, keyed by
 * its plain name, so code can look strings up by name instead of by property. The first read of
 * any property, including one from the collector, builds its object once, and later reads reuse
 * it.
 */
package obvalio.feature.monitoring.detail.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Common prefix of every ResourceItem path, ending in a slash so that appending
 * "values/strings.commonMain.cvr" gives the full path; changing it moves all twenty-six entries at
 * once because none of them spells out the directory on its own.
 */
private const val MD: String = "composeResources/obvalio.feature.monitoring.detail.impl.generated.resources/"

/**
 * Kotlin's default lazy delegate is synchronized, so concurrent first reads still produce a single
 * StringResource per key, and two reads of the same property return the identical object.
 */
internal val Res.string.measurement_average_rate: StringResource by lazy {
      // The first argument is the id, made of "string:" plus the key, and the second is the bare
      // key that the collector also uses as its map key; both must match the property name or
      // lookups by name will miss. The single ResourceItem has an empty qualifier set, so it is
      // the default variant with no locale or other qualifier, and its two numbers are the byte
      // offset and byte length within the cvr file: here bytes 10 through 77.
      StringResource("string:measurement_average_rate", "measurement_average_rate", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 68),
      ))
    }

/**
 * Entries are packed back to back with one byte between them: each offset equals the previous
 * offset plus its length plus one, e.g. 10 + 68 + 1 = 79 here and 79 + 49 + 1 = 129 for the next
 * entry. Changing one string's length without shifting every later offset would make later reads
 * return the wrong slice.
 */
internal val Res.string.measurement_body_contact_negative: StringResource by lazy {
      StringResource("string:measurement_body_contact_negative",
      "measurement_body_contact_negative", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 79, 49),
      ))
    }

internal val Res.string.measurement_body_contact_positive: StringResource by lazy {
      StringResource("string:measurement_body_contact_positive",
      "measurement_body_contact_positive", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 129, 53),
      ))
    }

internal val Res.string.measurement_body_contact_title: StringResource by lazy {
      StringResource("string:measurement_body_contact_title", "measurement_body_contact_title",
      setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 183, 78),
      ))
    }

internal val Res.string.measurement_debug_mode_text: StringResource by lazy {
      StringResource("string:measurement_debug_mode_text", "measurement_debug_mode_text", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 262, 55),
      ))
    }

internal val Res.string.measurement_device_register_date_title: StringResource by lazy {
      StringResource("string:measurement_device_register_date_title",
      "measurement_device_register_date_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 318, 90),
      ))
    }

internal val Res.string.measurement_disconnect_dialog_text: StringResource by lazy {
      StringResource("string:measurement_disconnect_dialog_text",
      "measurement_disconnect_dialog_text", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 409, 162),
      ))
    }

internal val Res.string.measurement_disconnect_dialog_title: StringResource by lazy {
      StringResource("string:measurement_disconnect_dialog_title",
      "measurement_disconnect_dialog_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 572, 107),
      ))
    }

internal val Res.string.measurement_events_collected: StringResource by lazy {
      StringResource("string:measurement_events_collected", "measurement_events_collected",
      setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 680, 92),
      ))
    }

internal val Res.string.measurement_finished_title: StringResource by lazy {
      StringResource("string:measurement_finished_title", "measurement_finished_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 773, 58),
      ))
    }

internal val Res.string.measurement_hrv_status: StringResource by lazy {
      StringResource("string:measurement_hrv_status", "measurement_hrv_status", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 832, 34),
      ))
    }

internal val Res.string.measurement_not_on_body_message: StringResource by lazy {
      StringResource("string:measurement_not_on_body_message", "measurement_not_on_body_message",
      setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 867, 247),
      ))
    }

internal val Res.string.measurement_not_on_body_title: StringResource by lazy {
      StringResource("string:measurement_not_on_body_title", "measurement_not_on_body_title",
      setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1115, 89),
      ))
    }

internal val Res.string.measurement_progress_title: StringResource by lazy {
      StringResource("string:measurement_progress_title", "measurement_progress_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1205, 58),
      ))
    }

internal val Res.string.measurement_progress_value: StringResource by lazy {
      StringResource("string:measurement_progress_value", "measurement_progress_value", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1264, 42),
      ))
    }

internal val Res.string.measurement_reconnect_dialog_title: StringResource by lazy {
      StringResource("string:measurement_reconnect_dialog_title",
      "measurement_reconnect_dialog_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1307, 118),
      ))
    }

internal val Res.string.measurement_record_start_date_title: StringResource by lazy {
      StringResource("string:measurement_record_start_date_title",
      "measurement_record_start_date_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1426, 75),
      ))
    }

internal val Res.string.measurement_remains_date_title: StringResource by lazy {
      StringResource("string:measurement_remains_date_title", "measurement_remains_date_title",
      setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1502, 62),
      ))
    }

internal val Res.string.measurement_rr_status: StringResource by lazy {
      StringResource("string:measurement_rr_status", "measurement_rr_status", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1565, 33),
      ))
    }

internal val Res.string.measurement_start_date_title: StringResource by lazy {
      StringResource("string:measurement_start_date_title", "measurement_start_date_title",
      setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1599, 80),
      ))
    }

internal val Res.string.measurement_stop_button_text: StringResource by lazy {
      StringResource("string:measurement_stop_button_text", "measurement_stop_button_text",
      setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1680, 80),
      ))
    }

/**
 * At 359 bytes this is the longest range in the file; its end, 1761 + 359 = 2120, plus the
 * one-byte gap puts the next offset at 2121.
 */
internal val Res.string.measurement_stop_dialog_impossible_text: StringResource by lazy {
      StringResource("string:measurement_stop_dialog_impossible_text",
      "measurement_stop_dialog_impossible_text", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1761, 359),
      ))
    }

internal val Res.string.measurement_stop_dialog_text: StringResource by lazy {
      StringResource("string:measurement_stop_dialog_text", "measurement_stop_dialog_text", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2121, 152),
      ))
    }

internal val Res.string.measurement_stop_dialog_title: StringResource by lazy {
      StringResource("string:measurement_stop_dialog_title", "measurement_stop_dialog_title",
      setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2274, 81),
      ))
    }

internal val Res.string.measurement_title: StringResource by lazy {
      StringResource("string:measurement_title", "measurement_title", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2356, 77),
      ))
    }

/**
 * Last range in the file, covering bytes 2434 through 2469 (2434 + 36 - 1); nothing here records
 * the total file size, so a new entry added after it would start at 2471.
 */
internal val Res.string.measurement_unknown_rate: StringResource by lazy {
      StringResource("string:measurement_unknown_rate", "measurement_unknown_rate", setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2434, 36),
      ))
    }

/**
 * Fills the given map with all twenty-six handles keyed by bare key; map.put replaces any entry
 * already stored under an equal key, so the value from the last put for a key is what remains.
 * Each property access here runs its lazy initializer, so after one call every StringResource in
 * this file exists. The InternalResourceApi annotation requires callers to opt in.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Keys go in in the same alphabetical order as the property declarations; that order matters
  // only if the map keeps insertion order, such as a LinkedHashMap, where it also becomes the
  // iteration order.
  map.put("measurement_average_rate", Res.string.measurement_average_rate)
  map.put("measurement_body_contact_negative", Res.string.measurement_body_contact_negative)
  map.put("measurement_body_contact_positive", Res.string.measurement_body_contact_positive)
  map.put("measurement_body_contact_title", Res.string.measurement_body_contact_title)
  map.put("measurement_debug_mode_text", Res.string.measurement_debug_mode_text)
  map.put("measurement_device_register_date_title", Res.string.measurement_device_register_date_title)
  map.put("measurement_disconnect_dialog_text", Res.string.measurement_disconnect_dialog_text)
  map.put("measurement_disconnect_dialog_title", Res.string.measurement_disconnect_dialog_title)
  map.put("measurement_events_collected", Res.string.measurement_events_collected)
  map.put("measurement_finished_title", Res.string.measurement_finished_title)
  map.put("measurement_hrv_status", Res.string.measurement_hrv_status)
  map.put("measurement_not_on_body_message", Res.string.measurement_not_on_body_message)
  map.put("measurement_not_on_body_title", Res.string.measurement_not_on_body_title)
  map.put("measurement_progress_title", Res.string.measurement_progress_title)
  map.put("measurement_progress_value", Res.string.measurement_progress_value)
  map.put("measurement_reconnect_dialog_title", Res.string.measurement_reconnect_dialog_title)
  map.put("measurement_record_start_date_title", Res.string.measurement_record_start_date_title)
  map.put("measurement_remains_date_title", Res.string.measurement_remains_date_title)
  map.put("measurement_rr_status", Res.string.measurement_rr_status)
  map.put("measurement_start_date_title", Res.string.measurement_start_date_title)
  map.put("measurement_stop_button_text", Res.string.measurement_stop_button_text)
  // Split over two lines only for length; it is one put call like the others.
  map.put("measurement_stop_dialog_impossible_text",
      Res.string.measurement_stop_dialog_impossible_text)
  map.put("measurement_stop_dialog_text", Res.string.measurement_stop_dialog_text)
  map.put("measurement_stop_dialog_title", Res.string.measurement_stop_dialog_title)
  map.put("measurement_title", Res.string.measurement_title)
  map.put("measurement_unknown_rate", Res.string.measurement_unknown_rate)
}
