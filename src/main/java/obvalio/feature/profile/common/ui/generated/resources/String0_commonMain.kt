/*
 * Declares the profile module's four default strings as lazily created StringResource values
 * backed by byte ranges of one packed values file, and lists them by key for allStringResources.
 * The file-private MD constant here does not clash with the one in the drawable file of the same
 * package.
 */
package obvalio.feature.profile.common.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
private const val MD = "composeResources/obvalio.feature.profile.common.ui.generated.resources/"

@OptIn(InternalResourceApi::class)
internal val Res.string.choose_gender_dialog_title: StringResource by lazy { 
      // The ranges follow each other with a one-byte gap: 10 + 66 + 1 = 77 gives the next entry's
      // offset, then 77 + 54 + 1 = 132 and 132 + 49 + 1 = 182. The offsets and lengths must match
      // the packed file exactly, or the wrong bytes are read.
      StringResource("string:choose_gender_dialog_title", "choose_gender_dialog_title", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 66),
        ))
}
@OptIn(InternalResourceApi::class)
internal val Res.string.profile_data_empty: StringResource by lazy { 
      StringResource("string:profile_data_empty", "profile_data_empty", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 77, 54),
        ))
}
@OptIn(InternalResourceApi::class)
internal val Res.string.profile_gender_female: StringResource by lazy { 
      StringResource("string:profile_gender_female", "profile_gender_female", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 132, 49),
        ))
}
@OptIn(InternalResourceApi::class)
internal val Res.string.profile_gender_male: StringResource by lazy { 
      StringResource("string:profile_gender_male", "profile_gender_male", setOf(
            ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 182, 47),
        ))
}

/**
 * This function shares its name with the collector in the patient diary package. That is allowed
 * because each lives in its own package.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  map.put("choose_gender_dialog_title", Res.string.choose_gender_dialog_title)
  map.put("profile_data_empty", Res.string.profile_data_empty)
  map.put("profile_gender_female", Res.string.profile_gender_female)
  map.put("profile_gender_male", Res.string.profile_gender_male)
}
