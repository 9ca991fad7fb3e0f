/*
 * Roots this module's resources: readBytes and getUri prepend the module's composeResources folder
 * to a relative path. The nested objects act as receivers for per-kind extensions such as
 * Res.drawable.ic_success.
 */
package obvalio.feature.profile.edit.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
  /**
   * path must be relative to that folder, for example drawable/ic_success.xml.
   */
  suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.feature.profile.edit.impl.generated.resources/" + path)

  fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.feature.profile.edit.impl.generated.resources/" + path)

  object array

  object drawable

  object font

  object plurals

  object string
}
