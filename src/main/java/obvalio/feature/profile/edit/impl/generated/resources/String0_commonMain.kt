/*
 * Declares lazily built Compose Multiplatform string resources for profile editing, plus a
 * function that registers them all in a key-to-resource map. Each resource points to a byte range
 * in one shared strings.commonMain.cvr file. A property builds its StringResource on first read
 * and reuses it afterwards. The registration function reads every property, so calling it creates
 * all of them. For each entry, the id, the key and the map key must agree, and every offset and
 * size pair must match the layout of the cvr file.
 */
package obvalio.feature.profile.edit.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/obvalio.feature.profile.edit.impl.generated.resources/"

/**
 * Kotlin's lazy delegate runs the block on first access and hands back the same StringResource on
 * every later read. In its default synchronized mode, threads racing on the first read still get
 * one shared instance.
 */
public val Res.string.change_avatar_delete: StringResource by
    lazy {
      // The id is the key prefixed with "string:". The single ResourceItem has an empty qualifier
      // set, so it is the only variant and serves whatever locale or theme is active. Offset 10
      // with size 48 selects bytes 10 through 57 of the cvr file.
      StringResource(
          id = "string:change_avatar_delete",
          key = "change_avatar_delete",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 10, 48),
          )
      )
    }

/**
 * Byte ranges in the cvr file follow the order of the properties. The previous entry ends at byte
 * 57 (10 + 48 - 1), and this one starts at 59, leaving one byte between neighbours.
 */
public val Res.string.change_avatar_dialog_camera: StringResource by
    lazy {
      // Offset 59 plus size 67 ends this range at byte 125. The next entry starts at 127, again
      // skipping exactly one byte.
      StringResource(
          id = "string:change_avatar_dialog_camera",
          key = "change_avatar_dialog_camera",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 59, 67),
          )
      )
    }

/**
 * Keys are declared in alphabetical order, and offsets rise in that same order. Reading a property
 * therefore never depends on any other property having been built.
 */
public val Res.string.change_avatar_dialog_gallery: StringResource by
    lazy {
      // Range 127 to 190 (127 + 64 - 1). The title entry below begins at 192.
      StringResource(
          id = "string:change_avatar_dialog_gallery",
          key = "change_avatar_dialog_gallery",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 127, 64),
          )
      )
    }

public val Res.string.change_avatar_dialog_title: StringResource by
    lazy {
      // At 138 bytes, this is one of the longer ranges: 192 + 138 = 330. The next entry,
      // field_change_text, starts at 331.
      StringResource(
          id = "string:change_avatar_dialog_title",
          key = "change_avatar_dialog_title",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 192, 138),
          )
      )
    }

public val Res.string.field_change_text: StringResource by
    lazy {
      // Bytes 331 to 379. Because these offsets are absolute positions in the cvr file, changing
      // the size of any earlier entry would shift every later offset, including this one.
      StringResource(
          id = "string:field_change_text",
          key = "field_change_text",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 331, 49),
          )
      )
    }

public val Res.string.profile_2fa_disabled_value: StringResource by
    lazy {
      // Offset 381 and size 58 end at byte 438. The email entry that follows starts at 440.
      StringResource(
          id = "string:profile_2fa_disabled_value",
          key = "profile_2fa_disabled_value",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 381, 58),
          )
      )
    }

public val Res.string.profile_2fa_email: StringResource by
    lazy {
      StringResource(
          id = "string:profile_2fa_email",
          key = "profile_2fa_email",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 440, 41),
          )
      )
    }

public val Res.string.profile_2fa_method_title: StringResource by
    lazy {
      // Size 100 covers bytes 482 to 581. The phone entry then starts at 583.
      StringResource(
          id = "string:profile_2fa_method_title",
          key = "profile_2fa_method_title",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 482, 100),
          )
      )
    }

public val Res.string.profile_2fa_phone: StringResource by
    lazy {
      StringResource(
          id = "string:profile_2fa_phone",
          key = "profile_2fa_phone",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 583, 45),
          )
      )
    }

public val Res.string.profile_2fa_title: StringResource by
    lazy {
      // Bytes 629 to 721. The date-of-birth entry begins at 723.
      StringResource(
          id = "string:profile_2fa_title",
          key = "profile_2fa_title",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 629, 93),
          )
      )
    }

public val Res.string.profile_date_of_birth_title: StringResource by
    lazy {
      StringResource(
          id = "string:profile_date_of_birth_title",
          key = "profile_date_of_birth_title",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 723, 71),
          )
      )
    }

public val Res.string.profile_deactivate_button: StringResource by
    lazy {
      // Range 795 to 867. The next offset, 869, keeps the one-byte gap.
      StringResource(
          id = "string:profile_deactivate_button",
          key = "profile_deactivate_button",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 795, 73),
          )
      )
    }

public val Res.string.profile_delete_dialog_text: StringResource by
    lazy {
      // At 182 bytes, this is the largest range in the file: 869 + 182 = 1051. The dialog title
      // entry therefore starts at 1052.
      StringResource(
          id = "string:profile_delete_dialog_text",
          key = "profile_delete_dialog_text",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 869, 182),
          )
      )
    }

public val Res.string.profile_delete_dialog_title: StringResource by
    lazy {
      StringResource(
          id = "string:profile_delete_dialog_title",
          key = "profile_delete_dialog_title",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 1052, 79),
          )
      )
    }

public val Res.string.profile_email_title: StringResource by
    lazy {
      // Size 35 is the smallest here, covering bytes 1132 to 1166. The next offset is 1168.
      StringResource(
          id = "string:profile_email_title",
          key = "profile_email_title",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 1132, 35),
          )
      )
    }

public val Res.string.profile_full_name_title: StringResource by
    lazy {
      StringResource(
          id = "string:profile_full_name_title",
          key = "profile_full_name_title",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 1168, 39),
          )
      )
    }

public val Res.string.profile_gender_title: StringResource by
    lazy {
      StringResource(
          id = "string:profile_gender_title",
          key = "profile_gender_title",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 1208, 36),
          )
      )
    }

public val Res.string.profile_login_title: StringResource by
    lazy {
      StringResource(
          id = "string:profile_login_title",
          key = "profile_login_title",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 1245, 43),
          )
      )
    }

public val Res.string.profile_logout_button: StringResource by
    lazy {
      // Bytes 1289 to 1357. The logout dialog text entry starts at 1359.
      StringResource(
          id = "string:profile_logout_button",
          key = "profile_logout_button",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 1289, 69),
          )
      )
    }

public val Res.string.profile_logout_dialog_text: StringResource by
    lazy {
      // Offset 1359 plus size 138 gives byte 1496 as the last one read. The dialog title entry
      // begins at 1498.
      StringResource(
          id = "string:profile_logout_dialog_text",
          key = "profile_logout_dialog_text",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 1359, 138),
          )
      )
    }

public val Res.string.profile_logout_dialog_title: StringResource by
    lazy {
      StringResource(
          id = "string:profile_logout_dialog_title",
          key = "profile_logout_dialog_title",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 1498, 75),
          )
      )
    }

public val Res.string.profile_password_change_title: StringResource by
    lazy {
      // Bytes 1574 to 1650. The final entry, profile_phone_title, starts at 1652.
      StringResource(
          id = "string:profile_password_change_title",
          key = "profile_password_change_title",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 1574, 77),
          )
      )
    }

public val Res.string.profile_phone_title: StringResource by
    lazy {
      // This is the highest range among these items, bytes 1652 to 1698 (1652 + 47 - 1). Like
      // every other entry here, it reads from the same cvr path.
      StringResource(
          id = "string:profile_phone_title",
          key = "profile_phone_title",
          items = setOf(
              ResourceItem(setOf(                    ), "composeResources/obvalio.feature.profile.edit.impl.generated.resources/values/strings.commonMain.cvr", 1652, 47),
          )
      )
    }

/**
 * Callers must opt in to InternalResourceApi to use this function. Each put stores a resource
 * under the same string as its key field. MutableMap.put replaces any earlier value for an equal
 * key, so a map that already holds one of these keys ends up with the resource from this file.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Reading each Res.string property in these arguments triggers its lazy block. Once this
  // function returns, all 23 resources have been built and cached.
  map.put("change_avatar_delete", Res.string.change_avatar_delete)
  map.put("change_avatar_dialog_camera", Res.string.change_avatar_dialog_camera)
  map.put("change_avatar_dialog_gallery", Res.string.change_avatar_dialog_gallery)
  map.put("change_avatar_dialog_title", Res.string.change_avatar_dialog_title)
  map.put("field_change_text", Res.string.field_change_text)
  map.put("profile_2fa_disabled_value", Res.string.profile_2fa_disabled_value)
  map.put("profile_2fa_email", Res.string.profile_2fa_email)
  map.put("profile_2fa_method_title", Res.string.profile_2fa_method_title)
  map.put("profile_2fa_phone", Res.string.profile_2fa_phone)
  map.put("profile_2fa_title", Res.string.profile_2fa_title)
  map.put("profile_date_of_birth_title", Res.string.profile_date_of_birth_title)
  map.put("profile_deactivate_button", Res.string.profile_deactivate_button)
  map.put("profile_delete_dialog_text", Res.string.profile_delete_dialog_text)
  map.put("profile_delete_dialog_title", Res.string.profile_delete_dialog_title)
  map.put("profile_email_title", Res.string.profile_email_title)
  map.put("profile_full_name_title", Res.string.profile_full_name_title)
  map.put("profile_gender_title", Res.string.profile_gender_title)
  map.put("profile_login_title", Res.string.profile_login_title)
  map.put("profile_logout_button", Res.string.profile_logout_button)
  map.put("profile_logout_dialog_text", Res.string.profile_logout_dialog_text)
  map.put("profile_logout_dialog_title", Res.string.profile_logout_dialog_title)
  map.put("profile_password_change_title", Res.string.profile_password_change_title)
  // This is the last of 23 puts, one for each property declared above. A property declared without
  // a matching put would still work through direct access but would be absent from the map.
  map.put("profile_phone_title", Res.string.profile_phone_title)
}
