/*
 * Res is the root for resource access. readBytes and getUri prepend this module's composeResources
 * folder to a relative path, and the empty nested objects act as receivers for per-kind properties
 * such as Res.font.lato_bold.
 */
package obvalio.core.style.generated.resources

import java.net.URISyntaxException
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.core.style.generated.resources/" + path)

  @Throws(URISyntaxException::class)
  public fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.core.style.generated.resources/" + path)

  public object array

  public object drawable

  public object font

  public object plurals

  public object string
}
