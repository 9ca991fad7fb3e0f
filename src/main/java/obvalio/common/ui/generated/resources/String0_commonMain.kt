/*
 * Declares three password-condition string resources. Each is created lazily and points at a byte
 * range within one shared strings file. The file also adds them to a map that the caller supplies.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.common.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
private const val MD: String = "composeResources/obvalio.common.ui.generated.resources/"

/**
 * ResourceItem takes empty qualifiers, the file path, an offset and a size. This entry starts at
 * byte 10 and spans 76 bytes, ending at byte 86, just before the next entry's offset of 87.
 */
internal val Res.string.password_condition_1: StringResource by lazy { StringResource("string:password_condition_1", "password_condition_1", setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 76))) }

internal val Res.string.password_condition_2: StringResource by lazy { StringResource("string:password_condition_2", "password_condition_2", setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 87, 112))) }

internal val Res.string.password_condition_3: StringResource by lazy { StringResource("string:password_condition_3", "password_condition_3", setOf(ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 200, 88))) }

@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // Keys are the bare names, so calling this again overwrites the same three entries instead of
  // adding duplicates.
  map.put("password_condition_1", Res.string.password_condition_1)
  map.put("password_condition_2", Res.string.password_condition_2)
  map.put("password_condition_3", Res.string.password_condition_3)
}
