/*
 * Resolves this module's resource paths: readBytes and getUri add the same directory prefix that
 * the MD constants use. The empty drawable and string objects receive the extension properties
 * from those files.
 */
package obvalio.common.ui_components.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
internal object Res {
  suspend fun readBytes(path: String): ByteArray =
    readResourceBytes("composeResources/obvalio.common.ui_components.generated.resources/" + path)

  fun getUri(path: String): String =
    getResourceUri("composeResources/obvalio.common.ui_components.generated.resources/" + path)

  object drawable

  object string

  object plurals

  object array

  object font
}
