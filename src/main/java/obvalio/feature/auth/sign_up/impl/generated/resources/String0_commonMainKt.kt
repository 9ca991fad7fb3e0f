/*
 * Declares the sign-up feature's text entries as `StringResource` extension properties on
 * `Res.string`, plus a function that copies all of them into a caller's map under their key names.
 * Every entry points at a byte range inside one shared file, `values/strings.commonMain.cvr`,
 * found under the `MD` prefix. Each property builds its object once, on first read.
 * `_collectCommonMainString0Resources` reads every property, so calling it creates all sixteen
 * objects.
 */
package obvalio.feature.auth.sign_up.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Prefix shared by every `ResourceItem` path in this file. It ends with a slash so `values/...`
 * can be appended directly, and changing it moves every lookup at once.
 */
private const val MD: String = "composeResources/obvalio.feature.auth.sign_up.impl.generated.resources/"

/**
 * The opt-in is needed because the `StringResource` and `ResourceItem` constructors are marked
 * `InternalResourceApi`.
 */
@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.login_email_input_label: StringResource by lazy {
      // The first argument is the type-qualified id and the second is the plain key; the key must
      // match the map key used in the collector function below.
      StringResource("string:login_email_input_label", "login_email_input_label", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 87),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.privacy_policy_url: StringResource by lazy {
      StringResource("string:privacy_policy_url", "privacy_policy_url", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 98, 90),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.register_cancel_confirm_dialog_text: StringResource by lazy {
      StringResource("string:register_cancel_confirm_dialog_text", "register_cancel_confirm_dialog_text", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 189, 99),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.register_conditions_part_1: StringResource by lazy {
      // Parts 1 to 4 are separate resources at offsets 289, 356, 475 and 514. Each one is loaded
      // independently, and nothing here joins them.
      StringResource("string:register_conditions_part_1", "register_conditions_part_1", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 289, 66),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.register_conditions_part_2: StringResource by lazy {
      StringResource("string:register_conditions_part_2", "register_conditions_part_2", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 356, 118),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.register_conditions_part_3: StringResource by lazy {
      StringResource("string:register_conditions_part_3", "register_conditions_part_3", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 475, 38),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.register_conditions_part_4: StringResource by lazy {
      StringResource("string:register_conditions_part_4", "register_conditions_part_4", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 514, 110),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.register_login_title: StringResource by lazy {
      StringResource("string:register_login_title", "register_login_title", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 625, 68),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.register_nav_login_part_1: StringResource by lazy {
      StringResource("string:register_nav_login_part_1", "register_nav_login_part_1", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 694, 77),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.register_nav_login_part_2: StringResource by lazy {
      StringResource("string:register_nav_login_part_2", "register_nav_login_part_2", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 772, 49),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.register_password_conditions_title: StringResource by lazy {
      StringResource("string:register_password_conditions_title", "register_password_conditions_title", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 822, 106),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.register_password_confirm_password_field_placeholder: StringResource by lazy {
      StringResource("string:register_password_confirm_password_field_placeholder", "register_password_confirm_password_field_placeholder", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 929, 108),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.register_password_field_placeholder: StringResource by lazy {
      StringResource("string:register_password_field_placeholder", "register_password_field_placeholder", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1038, 59),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.register_password_hint: StringResource by lazy {
      // The largest range in the file, 158 bytes, ending at byte 1255; the next entry starts at
      // 1257.
      StringResource("string:register_password_hint", "register_password_hint", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1098, 158),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.register_password_title: StringResource by lazy {
      StringResource("string:register_password_title", "register_password_title", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1257, 71),
    ))
}

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal val Res.string.terms_of_service_url: StringResource by lazy {
      // The last range spans bytes 1329 through 1432, so the file must hold at least 1433 bytes
      // for this read to succeed.
      StringResource("string:terms_of_service_url", "terms_of_service_url", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1329, 104),
    ))
}

/**
 * Annotated `InternalResourceApi`, so callers must opt in as well. The map is filled in place, and
 * nothing is returned.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // `put` replaces any value already stored under the same key, so calling this twice leaves one
  // entry per key. Keys are added in alphabetical order.
  map.put("login_email_input_label", Res.string.login_email_input_label)
  map.put("privacy_policy_url", Res.string.privacy_policy_url)
  map.put("register_cancel_confirm_dialog_text", Res.string.register_cancel_confirm_dialog_text)
  map.put("register_conditions_part_1", Res.string.register_conditions_part_1)
  map.put("register_conditions_part_2", Res.string.register_conditions_part_2)
  map.put("register_conditions_part_3", Res.string.register_conditions_part_3)
  map.put("register_conditions_part_4", Res.string.register_conditions_part_4)
  map.put("register_login_title", Res.string.register_login_title)
  map.put("register_nav_login_part_1", Res.string.register_nav_login_part_1)
  map.put("register_nav_login_part_2", Res.string.register_nav_login_part_2)
  map.put("register_password_conditions_title", Res.string.register_password_conditions_title)
  map.put("register_password_confirm_password_field_placeholder", Res.string.register_password_confirm_password_field_placeholder)
  map.put("register_password_field_placeholder", Res.string.register_password_field_placeholder)
  map.put("register_password_hint", Res.string.register_password_hint)
  map.put("register_password_title", Res.string.register_password_title)
  // After this last put, the map holds these 16 keys plus whatever it held before.
  map.put("terms_of_service_url", Res.string.terms_of_service_url)
}
