/*
 * Anchors this module's resource accessors. The nested objects are receivers for generated
 * extension properties, and the two functions resolve paths relative to the module's
 * composeResources directory.
 */
package obvalio.feature.profile.common.ui.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

@OptIn(InternalResourceApi::class)
internal object Res {
  
  /**
   * The path is appended to the prefix unchanged, so it must be relative, for example
   * drawable/ic_empty_avatar.xml.
   */
  suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/obvalio.feature.profile.common.ui.generated.resources/$path")

  fun getUri(path: String): String = getResourceUri("composeResources/obvalio.feature.profile.common.ui.generated.resources/$path")

  
  object drawable
  object plurals
  object string
  object array
  object font
}
