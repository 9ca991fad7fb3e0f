/*
 * Places all of this module's resources under one directory prefix. The nested objects are empty
 * namespaces that resource properties extend. The two functions prepend the prefix to a relative
 * path and then hand it to the resource library.
 */
package obvalio.feature.password_reset.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

@OptIn(InternalResourceApi::class)
public object Res {
  public object drawable
  public object string
  public object font
  public object array
  public object plurals

  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.feature.password_reset.impl.generated.resources/" + path)

  public fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.feature.password_reset.impl.generated.resources/" + path)
}
