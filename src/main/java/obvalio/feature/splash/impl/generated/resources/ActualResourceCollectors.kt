package obvalio.feature.splash.impl.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

actual val Res.allDrawableResources: Map<String, DrawableResource> by lazy {
    mutableMapOf()
}

@InternalResourceApi
public actual val Res.allStringResources: Map<String, StringResource> by lazy {
    mutableMapOf<String, StringResource>().also {
        _collectCommonMainString0Resources(it)
    }
}

actual val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy {
    mutableMapOf()
}

actual val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy {
    mutableMapOf()
}

actual val Res.allFontResources: Map<String, FontResource> by lazy {
    mutableMapOf()
}
