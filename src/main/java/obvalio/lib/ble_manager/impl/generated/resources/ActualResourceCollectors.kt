/*
 * Builds, on first read, one name-to-resource lookup map per resource kind and exposes each one as
 * an extension property on Res. Only the string map gets entries, because its fresh mutable map is
 * passed to _collectCommonMainString0Resources. The drawable, string array, plural and font maps
 * are created empty and stay empty. Each getter returns the backing lazy's value typed as a
 * read-only Map, so callers cannot add entries through it.
 */
package obvalio.lib.ble_manager.impl.generated.resources

private val allDrawableResourcesDelegate: kotlin.Lazy<MutableMap<kotlin.String, org.jetbrains.compose.resources.DrawableResource>>
    = kotlin.lazy { mutableMapOf<kotlin.String, org.jetbrains.compose.resources.DrawableResource>() }

public val Res.allDrawableResources: Map<kotlin.String, org.jetbrains.compose.resources.DrawableResource>
    get() = allDrawableResourcesDelegate.value

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
private val allStringResourcesDelegate: kotlin.Lazy<MutableMap<kotlin.String, org.jetbrains.compose.resources.StringResource>>
    = kotlin.lazy {
        val map = mutableMapOf<kotlin.String, org.jetbrains.compose.resources.StringResource>()
        // Filling the map here reads every StringResource lazy that the collector touches. The
        // first read of allStringResources therefore creates all eight objects, keyed by names
        // such as permission_bluetooth_question_dialog_title.
        _collectCommonMainString0Resources(map)
        return@lazy map
    }

public val Res.allStringResources: Map<kotlin.String, org.jetbrains.compose.resources.StringResource>
    get() = allStringResourcesDelegate.value

private val allStringArrayResourcesDelegate: kotlin.Lazy<MutableMap<kotlin.String, org.jetbrains.compose.resources.StringArrayResource>>
    = kotlin.lazy { mutableMapOf<kotlin.String, org.jetbrains.compose.resources.StringArrayResource>() }

public val Res.allStringArrayResources: Map<kotlin.String, org.jetbrains.compose.resources.StringArrayResource>
    get() = allStringArrayResourcesDelegate.value

private val allPluralStringResourcesDelegate: kotlin.Lazy<MutableMap<kotlin.String, org.jetbrains.compose.resources.PluralStringResource>>
    = kotlin.lazy { mutableMapOf<kotlin.String, org.jetbrains.compose.resources.PluralStringResource>() }

public val Res.allPluralStringResources: Map<kotlin.String, org.jetbrains.compose.resources.PluralStringResource>
    get() = allPluralStringResourcesDelegate.value

private val allFontResourcesDelegate: kotlin.Lazy<MutableMap<kotlin.String, org.jetbrains.compose.resources.FontResource>>
    = kotlin.lazy { mutableMapOf<kotlin.String, org.jetbrains.compose.resources.FontResource>() }

public val Res.allFontResources: Map<kotlin.String, org.jetbrains.compose.resources.FontResource>
    get() = allFontResourcesDelegate.value
