/*
 * Declares this module's seven login-change string resources as lazily built extension properties
 * on Res.string, and registers them by name for the string table. Each property creates its
 * StringResource once, on first access, pointing at a slice of one shared strings file. The
 * collector at the end reads every property, so calling it initializes all of them.
 */
package obvalio.feature.profile.login_change.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Shared prefix for every file path below, so each item resolves inside this module's own resource
 * folder.
 */
private const val MD: String = "composeResources/obvalio.feature.profile.login_change.impl.generated.resources/"

/**
 * An empty qualifier set makes this the only variant, used for any locale or theme. The two
 * numbers are the entry's offset and size in the file: offset 10 with size 82 covers bytes 10
 * through 91, and the next entry begins at 93.
 */
internal val Res.string.change_email_input_placeholder: StringResource by
      lazy {
      StringResource(
  "string:change_email_input_placeholder",
  "change_email_input_placeholder",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 82),
    )
)
}

internal val Res.string.change_email_success: StringResource by
      lazy {
      StringResource(
  "string:change_email_success",
  "change_email_success",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 93, 56),
    )
)
}

internal val Res.string.change_email_title: StringResource by
      lazy {
      StringResource(
  "string:change_email_title",
  "change_email_title",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 150, 58),
    )
)
}

internal val Res.string.change_phone_input_placeholder: StringResource by
      lazy {
      StringResource(
  "string:change_phone_input_placeholder",
  "change_phone_input_placeholder",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 209, 110),
    )
)
}

internal val Res.string.change_phone_success: StringResource by
      lazy {
      StringResource(
  "string:change_phone_success",
  "change_phone_success",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 320, 68),
    )
)
}

internal val Res.string.change_phone_title: StringResource by
      lazy {
      StringResource(
  "string:change_phone_title",
  "change_phone_title",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 389, 74),
    )
)
}

internal val Res.string.send_code: StringResource by
      lazy {
      StringResource(
  "string:send_code",
  "send_code",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 464, 53),
    )
)
}

/**
 * Keys drop the string: prefix that each resource id carries. Because put replaces the value on a
 * repeated key, the names must stay unique or an earlier entry would be lost.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("change_email_input_placeholder", Res.string.change_email_input_placeholder)
  map.put("change_email_success", Res.string.change_email_success)
  map.put("change_email_title", Res.string.change_email_title)
  map.put("change_phone_input_placeholder", Res.string.change_phone_input_placeholder)
  map.put("change_phone_success", Res.string.change_phone_success)
  map.put("change_phone_title", Res.string.change_phone_title)
  map.put("send_code", Res.string.send_code)
}
