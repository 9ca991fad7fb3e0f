/*
 * Declares ten drawable resources as lazily built extension properties on Res.drawable, each
 * pointing at one webp file under the MD folder, and registers them all by name through
 * _collectCommonMainDrawable0Resources. Each property builds its DrawableResource on first read
 * and then returns that same instance, so the collector and direct callers share one object per
 * image. Map keys drop the drawable: prefix that the resource ids carry.
 */
package obvalio.feature.tutorial.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.ResourceItem

/**
 * Must stay equal to the prefix in Res.kt, since both files join it to a relative path; for
 * example, step 1 resolves to
 * composeResources/obvalio.feature.tutorial.impl.generated.resources/drawable/evipatch_tutorial_step_1.webp.
 */
private const val MD: String = "composeResources/obvalio.feature.tutorial.impl.generated.resources/"

@OptIn(InternalResourceApi::class)
internal val Res.drawable.evipatch_tutorial_step_1: DrawableResource by lazy {
      // The id keeps the drawable: prefix, and the set holds a single item with an empty qualifier
      // set, so this one file is the only candidate whatever the configuration.
      DrawableResource(
        "drawable:evipatch_tutorial_step_1",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/evipatch_tutorial_step_1.webp", -1, -1),
        )
      )
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.evipatch_tutorial_step_2: DrawableResource by lazy {
      DrawableResource(
        "drawable:evipatch_tutorial_step_2",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/evipatch_tutorial_step_2.webp", -1, -1),
        )
      )
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.evipatch_tutorial_step_3: DrawableResource by lazy {
      DrawableResource(
        "drawable:evipatch_tutorial_step_3",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/evipatch_tutorial_step_3.webp", -1, -1),
        )
      )
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.evipatch_tutorial_step_4: DrawableResource by lazy {
      DrawableResource(
        "drawable:evipatch_tutorial_step_4",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/evipatch_tutorial_step_4.webp", -1, -1),
        )
      )
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.evipatch_tutorial_step_5: DrawableResource by lazy {
      DrawableResource(
        "drawable:evipatch_tutorial_step_5",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/evipatch_tutorial_step_5.webp", -1, -1),
        )
      )
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.evipatch_tutorial_step_6: DrawableResource by lazy {
      DrawableResource(
        "drawable:evipatch_tutorial_step_6",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/evipatch_tutorial_step_6.webp", -1, -1),
        )
      )
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.evipatch_tutorial_step_7: DrawableResource by lazy {
      DrawableResource(
        "drawable:evipatch_tutorial_step_7",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/evipatch_tutorial_step_7.webp", -1, -1),
        )
      )
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.evipatch_tutorial_step_8: DrawableResource by lazy {
      DrawableResource(
        "drawable:evipatch_tutorial_step_8",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/evipatch_tutorial_step_8.webp", -1, -1),
        )
      )
    }

/**
 * Warning images follow the same pattern; adding an image here also needs a matching put in the
 * collector below, or allDrawableResources will not list it.
 */
@OptIn(InternalResourceApi::class)
internal val Res.drawable.evipatch_tutorial_step_warning_1: DrawableResource by lazy {
      DrawableResource(
        "drawable:evipatch_tutorial_step_warning_1",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/evipatch_tutorial_step_warning_1.webp", -1, -1),
        )
      )
    }

@OptIn(InternalResourceApi::class)
internal val Res.drawable.evipatch_tutorial_step_warning_2: DrawableResource by lazy {
      DrawableResource(
        "drawable:evipatch_tutorial_step_warning_2",
        setOf(
          ResourceItem(setOf(), "${MD}drawable/evipatch_tutorial_step_warning_2.webp", -1, -1),
        )
      )
    }

/**
 * Calling this requires opt-in to InternalResourceApi. It writes ten entries with put, so a key
 * already in map is overwritten rather than duplicated, and reading each property here forces its
 * lazy initializer to run.
 */
@InternalResourceApi
internal fun _collectCommonMainDrawable0Resources(map: MutableMap<String, DrawableResource>) {
  // With the LinkedHashMap that mutableMapOf gives the caller, entries keep this order: steps 1 to
  // 8, then the two warnings.
  map.put("evipatch_tutorial_step_1", Res.drawable.evipatch_tutorial_step_1)
  map.put("evipatch_tutorial_step_2", Res.drawable.evipatch_tutorial_step_2)
  map.put("evipatch_tutorial_step_3", Res.drawable.evipatch_tutorial_step_3)
  map.put("evipatch_tutorial_step_4", Res.drawable.evipatch_tutorial_step_4)
  map.put("evipatch_tutorial_step_5", Res.drawable.evipatch_tutorial_step_5)
  map.put("evipatch_tutorial_step_6", Res.drawable.evipatch_tutorial_step_6)
  map.put("evipatch_tutorial_step_7", Res.drawable.evipatch_tutorial_step_7)
  map.put("evipatch_tutorial_step_8", Res.drawable.evipatch_tutorial_step_8)
  map.put("evipatch_tutorial_step_warning_1", Res.drawable.evipatch_tutorial_step_warning_1)
  map.put("evipatch_tutorial_step_warning_2", Res.drawable.evipatch_tutorial_step_warning_2)
}
