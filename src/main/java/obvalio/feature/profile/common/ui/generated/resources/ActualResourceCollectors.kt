/*
 * Builds name-to-resource lookup tables for each resource kind of this module, once on first
 * access, by running the per-kind collector functions into fresh mutable maps that are then
 * exposed as read-only Map values.
 */
package obvalio.feature.profile.common.ui.generated.resources

import org.jetbrains.compose.resources.DrawableResource
import org.jetbrains.compose.resources.FontResource
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.PluralStringResource
import org.jetbrains.compose.resources.StringArrayResource
import org.jetbrains.compose.resources.StringResource

@OptIn(InternalResourceApi::class)
internal val Res.allDrawableResources: Map<String, DrawableResource> by lazy { 
  mutableMapOf<String, DrawableResource>().apply { 
    _collectCommonMainDrawable0Resources(this)
  }
}

@OptIn(InternalResourceApi::class)
internal val Res.allStringResources: Map<String, StringResource> by lazy { 
  mutableMapOf<String, StringResource>().apply { 
    _collectCommonMainString0Resources(this)
  }
}

/**
 * No string arrays, plurals or fonts are collected here. These three maps stay empty, so any
 * lookup in them returns null.
 */
internal val Res.allStringArrayResources: Map<String, StringArrayResource> by lazy { 
  mutableMapOf<String, StringArrayResource>().apply { 
    
  }
}

internal val Res.allPluralStringResources: Map<String, PluralStringResource> by lazy { 
  mutableMapOf<String, PluralStringResource>().apply { 
    
  }
}

internal val Res.allFontResources: Map<String, FontResource> by lazy { 
  mutableMapOf<String, FontResource>().apply { 
    
  }
}
