/*
 * Declares this module's eight strings as lazily created StringResource extensions on Res.string
 * and registers them by key in the string lookup map. All of them point into one shared
 * strings.commonMain.cvr file, each at its own byte offset and length. None has qualifiers, so
 * each has a single unqualified variant.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.common.ui_components.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Same directory prefix that Res adds; the two must stay equal.
 */
private const val MD: String = "composeResources/obvalio.common.ui_components.generated.resources/"

internal val Res.string.back_content_description: StringResource by lazy {
      // The first argument puts a string: prefix on the key, and the second is the bare key. The
      // two numbers are the byte offset and length in the shared file. Ranges follow in order with
      // one byte between them: 10 + 48 = 58, and the next entry starts at 59.
      StringResource("string:back_content_description", "back_content_description", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 48),
    ))
}

internal val Res.string.close_content_description: StringResource by lazy {
      StringResource("string:close_content_description", "close_content_description", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 59, 53),
    ))
}

internal val Res.string.dot: StringResource by lazy {
      StringResource("string:dot", "dot", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 113, 15),
    ))
}

internal val Res.string.hint_content_description: StringResource by lazy {
      StringResource("string:hint_content_description", "hint_content_description", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 129, 56),
    ))
}

internal val Res.string.next_level_progress_placeholder: StringResource by lazy {
      StringResource("string:next_level_progress_placeholder", "next_level_progress_placeholder", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 186, 47),
    ))
}

internal val Res.string.next_level_text: StringResource by lazy {
      StringResource("string:next_level_text", "next_level_text", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 234, 67),
    ))
}

internal val Res.string.screen_error_default_text: StringResource by lazy {
      StringResource("string:screen_error_default_text", "screen_error_default_text", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 302, 85),
    ))
}

internal val Res.string.screen_error_default_title: StringResource by lazy {
      StringResource("string:screen_error_default_title", "screen_error_default_title", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 388, 82),
    ))
}

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("back_content_description", Res.string.back_content_description)
  map.put("close_content_description", Res.string.close_content_description)
  map.put("dot", Res.string.dot)
  map.put("hint_content_description", Res.string.hint_content_description)
  map.put("next_level_progress_placeholder", Res.string.next_level_progress_placeholder)
  map.put("next_level_text", Res.string.next_level_text)
  map.put("screen_error_default_text", Res.string.screen_error_default_text)
  map.put("screen_error_default_title", Res.string.screen_error_default_title)
}
