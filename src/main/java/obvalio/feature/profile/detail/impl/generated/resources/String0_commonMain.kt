/*
 * Declares ten string resources for profile detail screens and a collector that puts them all into
 * a map keyed by name. Each resource is a lazily built StringResource that points into one packed
 * values file. Every resource has a single ResourceItem with no qualifiers, so that item is the
 * only variant on offer. The lazy string map in the collectors file calls the collector, so the
 * first read of that map builds all ten resources.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.feature.profile.detail.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * This shared path prefix is the same one that Res.readBytes and Res.getUri add, so every entry
 * resolves into the same folder.
 */
private const val MD = "composeResources/obvalio.feature.profile.detail.impl.generated.resources/"

/**
 * First access builds the StringResource, and later reads return that same instance.
 */
internal val Res.string.profile_2fa_disabled_value: StringResource by lazy {
      // The numbers are the offset and length into the .cvr file. Here 10 plus 58 ends at 68, and
      // the next entry starts at 69, so entries sit back to back with one position between them.
      StringResource("string:profile_2fa_disabled_value", "profile_2fa_disabled_value", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 58),
    ))
    }

internal val Res.string.profile_2fa_email: StringResource by lazy {
      StringResource("string:profile_2fa_email", "profile_2fa_email", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 69, 41),
    ))
    }

internal val Res.string.profile_2fa_enabled_value: StringResource by lazy {
      StringResource("string:profile_2fa_enabled_value", "profile_2fa_enabled_value", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 111, 57),
    ))
    }

internal val Res.string.profile_2fa_method_title: StringResource by lazy {
      // This is the longest entry at 100: 169 plus 100 gives 269, and profile_2fa_phone begins at
      // 270.
      StringResource("string:profile_2fa_method_title", "profile_2fa_method_title", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 169, 100),
    ))
    }

internal val Res.string.profile_2fa_phone: StringResource by lazy {
      StringResource("string:profile_2fa_phone", "profile_2fa_phone", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 270, 45),
    ))
    }

internal val Res.string.profile_2fa_title: StringResource by lazy {
      StringResource("string:profile_2fa_title", "profile_2fa_title", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 316, 93),
    ))
    }

internal val Res.string.profile_date_of_birth_title: StringResource by lazy {
      StringResource("string:profile_date_of_birth_title", "profile_date_of_birth_title", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 410, 71),
    ))
    }

internal val Res.string.profile_edit_button: StringResource by lazy {
      StringResource("string:profile_edit_button", "profile_edit_button", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 482, 71),
    ))
    }

internal val Res.string.profile_full_name_title: StringResource by lazy {
      StringResource("string:profile_full_name_title", "profile_full_name_title", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 554, 39),
    ))
    }

internal val Res.string.profile_gender_title: StringResource by lazy {
      // This is the last entry: 594 plus 36 gives 630, the end of the highest range listed.
      StringResource("string:profile_gender_title", "profile_gender_title", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 594, 36),
    ))
    }

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("profile_2fa_disabled_value", Res.string.profile_2fa_disabled_value)
  map.put("profile_2fa_email", Res.string.profile_2fa_email)
  map.put("profile_2fa_enabled_value", Res.string.profile_2fa_enabled_value)
  map.put("profile_2fa_method_title", Res.string.profile_2fa_method_title)
  map.put("profile_2fa_phone", Res.string.profile_2fa_phone)
  map.put("profile_2fa_title", Res.string.profile_2fa_title)
  map.put("profile_date_of_birth_title", Res.string.profile_date_of_birth_title)
  map.put("profile_edit_button", Res.string.profile_edit_button)
  map.put("profile_full_name_title", Res.string.profile_full_name_title)
  map.put("profile_gender_title", Res.string.profile_gender_title)
}
