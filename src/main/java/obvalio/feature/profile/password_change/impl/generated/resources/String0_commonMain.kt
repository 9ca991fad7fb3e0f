/*
 * Defines seven password-change string resources, each created lazily on the first read of its
 * Res.string extension, plus a collector that records all of them under their short names. Every
 * resource points at its own byte range in the single strings.commonMain.cvr file under this
 * module's folder. None has qualifiers, so one variant serves every configuration.
 */
package obvalio.feature.profile.password_change.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

private const val MD: String = "composeResources/obvalio.feature.profile.password_change.impl.generated.resources/"

/**
 * The id joins the string: kind prefix with the name, while the second argument is the bare name
 * the collector uses as its key.
 */
internal val Res.string.change_password_conditions_title: StringResource by
      lazy {
      StringResource(
  "string:change_password_conditions_title",
  "change_password_conditions_title",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 116),
    )
)
}

internal val Res.string.change_password_confirm_placeholder: StringResource by
      lazy {
      StringResource(
  "string:change_password_confirm_placeholder",
  "change_password_confirm_placeholder",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 127, 107),
    )
)
}

/**
 * This range covers bytes 235 through 397 and the next entry starts at 399, so entries sit in name
 * order with a one-byte gap between them.
 */
internal val Res.string.change_password_description: StringResource by
      lazy {
      StringResource(
  "string:change_password_description",
  "change_password_description",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 235, 163),
    )
)
}

internal val Res.string.change_password_new_placeholder: StringResource by
      lazy {
      StringResource(
  "string:change_password_new_placeholder",
  "change_password_new_placeholder",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 399, 71),
    )
)
}

internal val Res.string.change_password_old_placeholder: StringResource by
      lazy {
      StringResource(
  "string:change_password_old_placeholder",
  "change_password_old_placeholder",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 471, 75),
    )
)
}

internal val Res.string.change_password_success: StringResource by
      lazy {
      StringResource(
  "string:change_password_success",
  "change_password_success",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 547, 67),
    )
)
}

internal val Res.string.change_password_title: StringResource by
      lazy {
      StringResource(
  "string:change_password_title",
  "change_password_title",
  setOf(
    ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 615, 73),
    )
)
}

/**
 * Passing a fresh map fills it with seven entries. Reading each property here forces its lazy
 * initializer, so after this call none of these resources is still waiting to be built.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("change_password_conditions_title", Res.string.change_password_conditions_title)
  map.put("change_password_confirm_placeholder", Res.string.change_password_confirm_placeholder)
  map.put("change_password_description", Res.string.change_password_description)
  map.put("change_password_new_placeholder", Res.string.change_password_new_placeholder)
  map.put("change_password_old_placeholder", Res.string.change_password_old_placeholder)
  map.put("change_password_success", Res.string.change_password_success)
  map.put("change_password_title", Res.string.change_password_title)
}
