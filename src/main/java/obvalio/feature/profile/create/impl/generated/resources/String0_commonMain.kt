/*
 * Declares twelve string resources, all read from one file, values/strings.commonMain.cvr. Each
 * has a private lazy delegate that builds a StringResource holding an id with a string: prefix,
 * the bare key, and a single unqualified ResourceItem with the file path plus an offset and size
 * inside it. A public extension property on Res.string returns that delegate. The collector at the
 * end copies every property into the map behind Res.allStringResources, keyed by the bare name.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.feature.profile.create.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Matches the literal prefix used in Res.readBytes and Res.getUri, so a path built here points
 * into the same folder.
 */
private const val MD: String = "composeResources/obvalio.feature.profile.create.impl.generated.resources/"

/**
 * Built once on first access, so later reads of the property return the same instance.
 */
private val create_profile_confirm_buttonDelegate: StringResource by lazy {
      // Offset 10 and size 77 cover positions 10 to 86, and the next entry starts at 88. Each
      // entry in this file is followed by one free position before the next, a pattern that holds
      // down to the last entry, which ends at 766.
      StringResource("string:create_profile_confirm_button", "create_profile_confirm_button",
		    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 10, 77),
    )
)
    }

public val Res.string.create_profile_confirm_button: StringResource
  get() = create_profile_confirm_buttonDelegate

/**
 * Covers 88 to 165 (88 + 78 - 1). Entries must stay ascending and non-overlapping so that they
 * match the file's contents.
 */
private val create_profile_descriptionDelegate: StringResource by lazy {
      StringResource("string:create_profile_description", "create_profile_description",
		    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 88, 78),
    )
)
    }

public val Res.string.create_profile_description: StringResource
  get() = create_profile_descriptionDelegate

private val create_profile_titleDelegate: StringResource by lazy {
      StringResource("string:create_profile_title", "create_profile_title",
		    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 167, 72),
    )
)
    }

public val Res.string.create_profile_title: StringResource
  get() = create_profile_titleDelegate

/**
 * The id and key differ only by the string: prefix, and the key here is also the map key used for
 * it in the collector below.
 */
private val edit_profile_confirm_buttonDelegate: StringResource by lazy {
      StringResource("string:edit_profile_confirm_button", "edit_profile_confirm_button",
		    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 240, 59),
    )
)
    }

public val Res.string.edit_profile_confirm_button: StringResource
  get() = edit_profile_confirm_buttonDelegate

private val edit_profile_descriptionDelegate: StringResource by lazy {
      StringResource("string:edit_profile_description", "edit_profile_description",
		    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 300, 76),
    )
)
    }

public val Res.string.edit_profile_description: StringResource
  get() = edit_profile_descriptionDelegate

private val edit_profile_titleDelegate: StringResource by lazy {
      StringResource("string:edit_profile_title", "edit_profile_title",
		    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 377, 86),
    )
)
    }

public val Res.string.edit_profile_title: StringResource
  get() = edit_profile_titleDelegate

private val profile_date_of_birth_titleDelegate: StringResource by lazy {
      StringResource("string:profile_date_of_birth_title", "profile_date_of_birth_title",
		    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 464, 71),
    )
)
    }

public val Res.string.profile_date_of_birth_title: StringResource
  get() = profile_date_of_birth_titleDelegate

/**
 * Size 40 starting at 536 ends at 575, leaving 576 free before profile_gender_title at 577.
 */
private val profile_first_name_titleDelegate: StringResource by lazy {
      StringResource("string:profile_first_name_title", "profile_first_name_title",
		    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 536, 40),
    )
)
    }

public val Res.string.profile_first_name_title: StringResource
  get() = profile_first_name_titleDelegate

private val profile_gender_titleDelegate: StringResource by lazy {
      StringResource("string:profile_gender_title", "profile_gender_title",
		    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 577, 36),
    )
)
    }

public val Res.string.profile_gender_title: StringResource
  get() = profile_gender_titleDelegate

private val profile_last_name_titleDelegate: StringResource by lazy {
      StringResource("string:profile_last_name_title", "profile_last_name_title",
		    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 614, 51),
    )
)
    }

public val Res.string.profile_last_name_title: StringResource
  get() = profile_last_name_titleDelegate

private val profile_login_titleDelegate: StringResource by lazy {
      StringResource("string:profile_login_title", "profile_login_title",
		    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 666, 43),
    )
)
    }

public val Res.string.profile_login_title: StringResource
  get() = profile_login_titleDelegate

private val profile_middle_name_titleDelegate: StringResource by lazy {
      StringResource("string:profile_middle_name_title", "profile_middle_name_title",
		    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 710, 57),
    )
)
    }

public val Res.string.profile_middle_name_title: StringResource
  get() = profile_middle_name_titleDelegate

/**
 * Keys repeat the second StringResource argument. Calling put with a duplicate key would replace
 * the earlier entry, so each name must stay unique for all twelve to appear.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("create_profile_confirm_button", Res.string.create_profile_confirm_button)
  map.put("create_profile_description", Res.string.create_profile_description)
  map.put("create_profile_title", Res.string.create_profile_title)
  map.put("edit_profile_confirm_button", Res.string.edit_profile_confirm_button)
  map.put("edit_profile_description", Res.string.edit_profile_description)
  map.put("edit_profile_title", Res.string.edit_profile_title)
  map.put("profile_date_of_birth_title", Res.string.profile_date_of_birth_title)
  map.put("profile_first_name_title", Res.string.profile_first_name_title)
  map.put("profile_gender_title", Res.string.profile_gender_title)
  map.put("profile_last_name_title", Res.string.profile_last_name_title)
  map.put("profile_login_title", Res.string.profile_login_title)
  // Entries are added alphabetically, in declaration order, and mutableMapOf keeps insertion
  // order, so iterating allStringResources follows this sequence.
  map.put("profile_middle_name_title", Res.string.profile_middle_name_title)
}
