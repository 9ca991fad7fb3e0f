/*
 * Declares sixteen string resources whose keys name camera and gallery permission dialogs. Each
 * one is a lazily built StringResource that points at a byte range of one shared
 * values/strings.commonMain.cvr file, and the library reads that range when the text is requested.
 * _collectCommonMainString0Resources puts each of them into a map keyed by its bare name, which is
 * how Res.allStringResources gets filled. Calling it forces all sixteen lazy properties to be
 * built.
 */
package obvalio.lib.photo_manager.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Matches the prefix that Res.readBytes and Res.getUri add, so every path below names a file in
 * that same folder.
 */
private const val MD = "composeResources/obvalio.lib.photo_manager.impl.generated.resources/"

/**
 * Built once on first access and then shared. The id carries a string: prefix, while the key is
 * the bare name that the collector uses as its map key.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.permission_camera_question_dialog_accept_button: StringResource by lazy {
    StringResource(
  "string:permission_camera_question_dialog_accept_button", "permission_camera_question_dialog_accept_button",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 10, 79),
    )
)
  }


@OptIn(InternalResourceApi::class)
internal val Res.string.permission_camera_question_dialog_message: StringResource by lazy {
    StringResource(
  "string:permission_camera_question_dialog_message", "permission_camera_question_dialog_message",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 90, 189),
    )
)
  }


@OptIn(InternalResourceApi::class)
internal val Res.string.permission_camera_question_dialog_reject_button: StringResource by lazy {
    StringResource(
  "string:permission_camera_question_dialog_reject_button", "permission_camera_question_dialog_reject_button",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 280, 79),
    )
)
  }


@OptIn(InternalResourceApi::class)
internal val Res.string.permission_camera_question_dialog_title: StringResource by lazy {
    StringResource(
  "string:permission_camera_question_dialog_title", "permission_camera_question_dialog_title",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 360, 63),
    )
)
  }


@OptIn(InternalResourceApi::class)
internal val Res.string.permission_camera_settings_dialog_accept_button: StringResource by lazy {
    StringResource(
  "string:permission_camera_settings_dialog_accept_button", "permission_camera_settings_dialog_accept_button",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 424, 99),
    )
)
  }


@OptIn(InternalResourceApi::class)
internal val Res.string.permission_camera_settings_dialog_message: StringResource by lazy {
    StringResource(
  "string:permission_camera_settings_dialog_message", "permission_camera_settings_dialog_message",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 524, 185),
    )
)
  }


@OptIn(InternalResourceApi::class)
internal val Res.string.permission_camera_settings_dialog_reject_button: StringResource by lazy {
    StringResource(
  "string:permission_camera_settings_dialog_reject_button", "permission_camera_settings_dialog_reject_button",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 710, 75),
    )
)
  }


/**
 * Sizes count bytes in the file, not characters of the text. Non-ASCII text therefore changes the
 * size differently from its visible length.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.permission_camera_settings_dialog_title: StringResource by lazy {
    StringResource(
  "string:permission_camera_settings_dialog_title", "permission_camera_settings_dialog_title",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 786, 159),
    )
)
  }


@OptIn(InternalResourceApi::class)
internal val Res.string.permission_gallery_question_dialog_accept_button: StringResource by lazy {
    StringResource(
  "string:permission_gallery_question_dialog_accept_button", "permission_gallery_question_dialog_accept_button",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 946, 80),
    )
)
  }


@OptIn(InternalResourceApi::class)
internal val Res.string.permission_gallery_question_dialog_message: StringResource by lazy {
    StringResource(
  "string:permission_gallery_question_dialog_message", "permission_gallery_question_dialog_message",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 1027, 178),
    )
)
  }


@OptIn(InternalResourceApi::class)
internal val Res.string.permission_gallery_question_dialog_reject_button: StringResource by lazy {
    StringResource(
  "string:permission_gallery_question_dialog_reject_button", "permission_gallery_question_dialog_reject_button",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 1206, 80),
    )
)
  }


/**
 * Size 68 puts the last byte at 1287+68-1=1354, one short of the next offset, 1356.
 */
@OptIn(InternalResourceApi::class)
internal val Res.string.permission_gallery_question_dialog_title: StringResource by lazy {
    StringResource(
  "string:permission_gallery_question_dialog_title", "permission_gallery_question_dialog_title",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 1287, 68),
    )
)
  }


@OptIn(InternalResourceApi::class)
internal val Res.string.permission_gallery_settings_dialog_accept_button: StringResource by lazy {
    StringResource(
  "string:permission_gallery_settings_dialog_accept_button", "permission_gallery_settings_dialog_accept_button",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 1356, 100),
    )
)
  }


@OptIn(InternalResourceApi::class)
internal val Res.string.permission_gallery_settings_dialog_message: StringResource by lazy {
    StringResource(
  "string:permission_gallery_settings_dialog_message", "permission_gallery_settings_dialog_message",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 1457, 190),
    )
)
  }


@OptIn(InternalResourceApi::class)
internal val Res.string.permission_gallery_settings_dialog_reject_button: StringResource by lazy {
    StringResource(
  "string:permission_gallery_settings_dialog_reject_button", "permission_gallery_settings_dialog_reject_button",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 1648, 76),
    )
)
  }


@OptIn(InternalResourceApi::class)
internal val Res.string.permission_gallery_settings_dialog_title: StringResource by lazy {
    StringResource(
  "string:permission_gallery_settings_dialog_title", "permission_gallery_settings_dialog_title",
    setOf(
      ResourceItem(setOf(),
    "${MD}values/strings.commonMain.cvr", 1725, 148),
    )
)
  }


/**
 * Marked InternalResourceApi, so any caller must opt in, as Res.allStringResources does. Each put
 * reads a lazy property and builds it on first use. All keys are distinct, so the map gains
 * exactly sixteen entries; a key already present would be overwritten.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("permission_camera_question_dialog_accept_button", Res.string.permission_camera_question_dialog_accept_button)
  map.put("permission_camera_question_dialog_message", Res.string.permission_camera_question_dialog_message)
  map.put("permission_camera_question_dialog_reject_button", Res.string.permission_camera_question_dialog_reject_button)
  map.put("permission_camera_question_dialog_title", Res.string.permission_camera_question_dialog_title)
  map.put("permission_camera_settings_dialog_accept_button", Res.string.permission_camera_settings_dialog_accept_button)
  map.put("permission_camera_settings_dialog_message", Res.string.permission_camera_settings_dialog_message)
  map.put("permission_camera_settings_dialog_reject_button", Res.string.permission_camera_settings_dialog_reject_button)
  map.put("permission_camera_settings_dialog_title", Res.string.permission_camera_settings_dialog_title)
  map.put("permission_gallery_question_dialog_accept_button", Res.string.permission_gallery_question_dialog_accept_button)
  map.put("permission_gallery_question_dialog_message", Res.string.permission_gallery_question_dialog_message)
  map.put("permission_gallery_question_dialog_reject_button", Res.string.permission_gallery_question_dialog_reject_button)
  map.put("permission_gallery_question_dialog_title", Res.string.permission_gallery_question_dialog_title)
  map.put("permission_gallery_settings_dialog_accept_button", Res.string.permission_gallery_settings_dialog_accept_button)
  map.put("permission_gallery_settings_dialog_message", Res.string.permission_gallery_settings_dialog_message)
  map.put("permission_gallery_settings_dialog_reject_button", Res.string.permission_gallery_settings_dialog_reject_button)
  // This is the last of the sixteen. A new string needs both a property above and a put here, or
  // it will be missing from Res.allStringResources.
  map.put("permission_gallery_settings_dialog_title", Res.string.permission_gallery_settings_dialog_title)
}
