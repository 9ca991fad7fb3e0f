/*
 * Declares the tutorial's string resources as lazily built StringResource values on Res.string,
 * and registers all of them in a map the caller passes in, keyed by name. Each value records only
 * an id, a key and a byte range inside one shared strings.commonMain.cvr file under the MD
 * directory. None of them has qualifiers, so each string has a single variant. Nothing is read
 * from the file here; the resource library later reads the bytes at the recorded offset and
 * length. The collector function reads every property, so calling it builds all twenty-three
 * objects at once.
 */
package obvalio.feature.tutorial.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem
import org.jetbrains.compose.resources.StringResource

/**
 * Common prefix for every path below. All 23 items resolve to MD plus
 * values/strings.commonMain.cvr, so moving or renaming that file means changing this prefix or
 * every path string.
 */
private const val MD: String = "composeResources/obvalio.feature.tutorial.impl.generated.resources/"

/**
 * The lazy delegate builds the StringResource on first read and returns that same instance
 * afterwards. Kotlin's default lazy mode synchronizes that first build, so concurrent first reads
 * still share one object.
 */
public val Res.string.tutorial_nav_back: StringResource
  by lazy {
    // The id is the key with a "string:" prefix. The key must equal the name the collector below
    // uses as the map key, or a lookup by name will not find this entry.
    StringResource(
      id = "string:tutorial_nav_back", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 10, 41)
      ),
      key = "tutorial_nav_back",
    )
  }

/**
 * Ranges sit back to back with one byte between them. The previous item spans 10 + 41 = 51, so
 * this one starts at 52, and its 53 bytes end at 105, which puts the next start at 106. Changing
 * any string's length shifts every later offset.
 */
public val Res.string.tutorial_skip: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_skip", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 52, 53)
      ),
      key = "tutorial_skip",
    )
  }

/**
 * Properties and offsets follow alphabetical key order, so for each step the message entry comes
 * before the title entry. Here the step 1 message starts at 106 and runs 331 bytes, and its title
 * follows at 106 + 331 + 1 = 438.
 */
public val Res.string.tutorial_step_1_message: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_1_message", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 106, 331)
      ),
      key = "tutorial_step_1_message",
    )
  }

public val Res.string.tutorial_step_1_title: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_1_title", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 438, 85)
      ),
      key = "tutorial_step_1_title",
    )
  }

public val Res.string.tutorial_step_2_message: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_2_message", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 524, 263)
      ),
      key = "tutorial_step_2_message",
    )
  }

public val Res.string.tutorial_step_2_title: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_2_title", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 788, 85)
      ),
      key = "tutorial_step_2_title",
    )
  }

public val Res.string.tutorial_step_3_message: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_3_message", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 874, 87)
      ),
      key = "tutorial_step_3_message",
    )
  }

public val Res.string.tutorial_step_3_title: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_3_title", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 962, 69)
      ),
      key = "tutorial_step_3_title",
    )
  }

/**
 * The longer messages take the largest ranges. The step 4 message covers 491 bytes from 1032, so
 * the step 4 title starts at 1032 + 491 + 1 = 1524.
 */
public val Res.string.tutorial_step_4_message: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_4_message", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1032, 491)
      ),
      key = "tutorial_step_4_message",
    )
  }

public val Res.string.tutorial_step_4_title: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_4_title", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1524, 105)
      ),
      key = "tutorial_step_4_title",
    )
  }

public val Res.string.tutorial_step_5_message: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_5_message", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 1630, 503)
      ),
      key = "tutorial_step_5_message",
    )
  }

public val Res.string.tutorial_step_5_title: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_5_title", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2134, 73)
      ),
      key = "tutorial_step_5_title",
    )
  }

public val Res.string.tutorial_step_6_message: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_6_message", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2208, 179)
      ),
      key = "tutorial_step_6_message",
    )
  }

public val Res.string.tutorial_step_6_title: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_6_title", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2388, 81)
      ),
      key = "tutorial_step_6_title",
    )
  }

public val Res.string.tutorial_step_7_message: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_7_message", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2470, 427)
      ),
      key = "tutorial_step_7_message",
    )
  }

public val Res.string.tutorial_step_7_title: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_7_title", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 2898, 101)
      ),
      key = "tutorial_step_7_title",
    )
  }

public val Res.string.tutorial_step_8_message: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_8_message", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3000, 551)
      ),
      key = "tutorial_step_8_message",
    )
  }

public val Res.string.tutorial_step_8_title: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_8_title", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3552, 69)
      ),
      key = "tutorial_step_8_title",
    )
  }

/**
 * In alphabetical order, tutorial_step_title falls after the numbered step keys and before the
 * warning keys. It therefore starts at 3552 + 69 + 1 = 3622, holds 35 bytes and ends just before
 * the first warning entry at 3658.
 */
public val Res.string.tutorial_step_title: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_title", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3622, 35)
      ),
      key = "tutorial_step_title",
    )
  }

public val Res.string.tutorial_step_warning_1_message: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_warning_1_message", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3658, 131)
      ),
      key = "tutorial_step_warning_1_message",
    )
  }

public val Res.string.tutorial_step_warning_1_title: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_warning_1_title", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3790, 61)
      ),
      key = "tutorial_step_warning_1_title",
    )
  }

public val Res.string.tutorial_step_warning_2_message: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_warning_2_message", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 3852, 667)
      ),
      key = "tutorial_step_warning_2_message",
    )
  }

/**
 * This is the last range in the file: it starts at 4520 and its 61 bytes end at 4581, the highest
 * byte any entry here refers to.
 */
public val Res.string.tutorial_step_warning_2_title: StringResource
  by lazy {
    StringResource(
      id = "string:tutorial_step_warning_2_title", 
      items = setOf(
        ResourceItem(setOf(), "${MD}values/strings.commonMain.cvr", 4520, 61)
      ),
      key = "tutorial_step_warning_2_title",
    )
  }

/**
 * Puts each key and its StringResource into the given map, reading every lazy property and so
 * building all of them. Map.put replaces any value already stored under one of these keys and
 * leaves other keys alone. The InternalResourceApi annotation means callers must opt in to use it.
 */
@InternalResourceApi
internal fun _collectCommonMainString0Resources(map: MutableMap<String, StringResource>) {
  // The puts follow the same alphabetical order as the properties. The order has no effect on the
  // map's contents because all 23 keys here are distinct.
  map.put("tutorial_nav_back", Res.string.tutorial_nav_back)
  map.put("tutorial_skip", Res.string.tutorial_skip)
  map.put("tutorial_step_1_message", Res.string.tutorial_step_1_message)
  map.put("tutorial_step_1_title", Res.string.tutorial_step_1_title)
  map.put("tutorial_step_2_message", Res.string.tutorial_step_2_message)
  map.put("tutorial_step_2_title", Res.string.tutorial_step_2_title)
  map.put("tutorial_step_3_message", Res.string.tutorial_step_3_message)
  map.put("tutorial_step_3_title", Res.string.tutorial_step_3_title)
  map.put("tutorial_step_4_message", Res.string.tutorial_step_4_message)
  map.put("tutorial_step_4_title", Res.string.tutorial_step_4_title)
  map.put("tutorial_step_5_message", Res.string.tutorial_step_5_message)
  map.put("tutorial_step_5_title", Res.string.tutorial_step_5_title)
  map.put("tutorial_step_6_message", Res.string.tutorial_step_6_message)
  map.put("tutorial_step_6_title", Res.string.tutorial_step_6_title)
  map.put("tutorial_step_7_message", Res.string.tutorial_step_7_message)
  map.put("tutorial_step_7_title", Res.string.tutorial_step_7_title)
  map.put("tutorial_step_8_message", Res.string.tutorial_step_8_message)
  map.put("tutorial_step_8_title", Res.string.tutorial_step_8_title)
  // Each map key must be spelled exactly like the key field in the matching property. A mismatch
  // would register the resource under a name that differs from its own key.
  map.put("tutorial_step_title", Res.string.tutorial_step_title)
  map.put("tutorial_step_warning_1_message", Res.string.tutorial_step_warning_1_message)
  map.put("tutorial_step_warning_1_title", Res.string.tutorial_step_warning_1_title)
  map.put("tutorial_step_warning_2_message", Res.string.tutorial_step_warning_2_message)
  // This is the last of the 23 registrations. A new string needs both a property above and a line
  // here, or lookups by name will not find it.
  map.put("tutorial_step_warning_2_title", Res.string.tutorial_step_warning_2_title)
}
