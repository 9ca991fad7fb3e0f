/*
 * Describes each of this module's default-language strings as a StringResource that points into
 * one packed values file by byte offset and length, and registers them by key in a map. Each
 * extension property on Res.string builds its resource lazily on first read. The collector
 * function reads every property, so calling it forces all of them into existence.
 */
package obvalio.feature.patient_dairy.list.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Kept private so that another generated file in the same package can declare its own prefix under
 * the same name without a clash.
 */
@OptIn(InternalResourceApi::class)
private const val MD = "composeResources/obvalio.feature.patient_dairy.list.impl.generated.resources/"

@OptIn(InternalResourceApi::class)
internal val Res.string.profile_dairy_edit_tags_add_description: StringResource by lazy { 
      // The first argument is the resource id and the second is the lookup key. ResourceItem takes
      // qualifiers, path, byte offset and byte length, and an empty qualifier set makes this item
      // the fallback for every locale and configuration.
      StringResource("string:profile_dairy_edit_tags_add_description", "profile_dairy_edit_tags_add_description", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 108, 119),
        ))
}
@OptIn(InternalResourceApi::class)
internal val Res.string.profile_dairy_edit_tags_add_description_empty: StringResource by lazy { 
      // Entries sit back to back with a one-byte gap. This one spans 97 bytes from offset 10, so
      // the next starts at 10 + 97 + 1 = 108, the offset used above. The same step holds for every
      // pair, down to 595 + 59 + 1 = 655.
      StringResource("string:profile_dairy_edit_tags_add_description_empty", "profile_dairy_edit_tags_add_description_empty", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 97),
        ))
}
@OptIn(InternalResourceApi::class)
internal val Res.string.profile_dairy_edit_tags_title: StringResource by lazy { 
      StringResource("string:profile_dairy_edit_tags_title", "profile_dairy_edit_tags_title", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 228, 49),
        ))
}
@OptIn(InternalResourceApi::class)
internal val Res.string.profile_dairy_empty_text: StringResource by lazy { 
      StringResource("string:profile_dairy_empty_text", "profile_dairy_empty_text", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 278, 188),
        ))
}
@OptIn(InternalResourceApi::class)
internal val Res.string.profile_dairy_filter_date_empty: StringResource by lazy { 
      StringResource("string:profile_dairy_filter_date_empty", "profile_dairy_filter_date_empty", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 467, 59),
        ))
}
@OptIn(InternalResourceApi::class)
internal val Res.string.profile_dairy_filter_system_records: StringResource by lazy { 
      StringResource("string:profile_dairy_filter_system_records", "profile_dairy_filter_system_records", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 527, 67),
        ))
}
@OptIn(InternalResourceApi::class)
internal val Res.string.profile_dairy_filter_tags_empty: StringResource by lazy { 
      StringResource("string:profile_dairy_filter_tags_empty", "profile_dairy_filter_tags_empty", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 595, 59),
        ))
}
@OptIn(InternalResourceApi::class)
internal val Res.string.profile_dairy_title: StringResource by lazy { 
      StringResource("string:profile_dairy_title", "profile_dairy_title", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 655, 47),
        ))
}

/**
 * Keys equal the second StringResource argument. Because put overwrites a repeated key, a
 * duplicate name would leave only the later resource in the map.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("profile_dairy_edit_tags_add_description", Res.string.profile_dairy_edit_tags_add_description)
  map.put("profile_dairy_edit_tags_add_description_empty", Res.string.profile_dairy_edit_tags_add_description_empty)
  map.put("profile_dairy_edit_tags_title", Res.string.profile_dairy_edit_tags_title)
  map.put("profile_dairy_empty_text", Res.string.profile_dairy_empty_text)
  map.put("profile_dairy_filter_date_empty", Res.string.profile_dairy_filter_date_empty)
  map.put("profile_dairy_filter_system_records", Res.string.profile_dairy_filter_system_records)
  map.put("profile_dairy_filter_tags_empty", Res.string.profile_dairy_filter_tags_empty)
  map.put("profile_dairy_title", Res.string.profile_dairy_title)
}
