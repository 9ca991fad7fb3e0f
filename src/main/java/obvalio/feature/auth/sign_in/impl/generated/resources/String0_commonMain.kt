/*
 * Declares the sign-in module's four strings as lazily built accessors on Res.string, each
 * pointing at one slice of a packed strings file. It then registers all four by name into the map
 * that this package's collector fills on first access. Each accessor is created once, on its first
 * read. The collector function reads every accessor, so calling it builds them all.
 */
package obvalio.feature.auth.sign_in.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * This must stay equal to the prefix Res uses in readBytes and getUri, or items would point at a
 * path the resource reader does not look in.
 */
private const val MD: String = "composeResources/obvalio.feature.auth.sign_in.impl.generated.resources/"

// Each item gives the byte offset and size of the entry inside the packed strings file.
@OptIn(InternalResourceApi::class)
internal val Res.string.login_email_input_label: StringResource by lazy {
      // The first argument is the key with its string: type prefix and the second is the bare
      // name. The empty qualifier set means this single item serves every locale and
      // configuration.
      StringResource("string:login_email_input_label", "login_email_input_label", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 87),
    ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.login_forgot_password_button_part_1: StringResource by lazy {
      // The entries sit back to back with one byte between them: 98 = 10 + 87 + 1, 178 = 98 + 79 +
      // 1 and 254 = 178 + 75 + 1.
      StringResource("string:login_forgot_password_button_part_1", "login_forgot_password_button_part_1", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 98, 79),
    ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.login_forgot_password_button_part_2: StringResource by lazy {
      StringResource("string:login_forgot_password_button_part_2", "login_forgot_password_button_part_2", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 178, 75),
    ))
    }

@OptIn(InternalResourceApi::class)
internal val Res.string.login_pass_input_label: StringResource by lazy {
      // The last entry ends at 254 + 46 = 300 bytes into the file.
      StringResource("string:login_pass_input_label", "login_pass_input_label", setOf(
      ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 254, 46),
    ))
    }

/**
 * Puts each accessor under its bare name, and reading each property here triggers its lazy
 * creation. Calling this again with the same map overwrites the same keys with the same instances
 * rather than adding entries.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("login_email_input_label", Res.string.login_email_input_label)
  map.put("login_forgot_password_button_part_1", Res.string.login_forgot_password_button_part_1)
  map.put("login_forgot_password_button_part_2", Res.string.login_forgot_password_button_part_2)
  map.put("login_pass_input_label", Res.string.login_pass_input_label)
}
