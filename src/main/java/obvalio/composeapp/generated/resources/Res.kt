/*
 * Acts as the root namespace for generated resources. The nested empty objects are receivers for
 * the extension properties. Both helpers resolve a path relative to the shared composeResources
 * prefix.
 */
package obvalio.composeapp.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
  @OptIn(InternalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.composeapp.generated.resources/" + path)

  @ExperimentalResourceApi
  public object array

  public object drawable

  @OptIn(InternalResourceApi::class)
  public fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.composeapp.generated.resources/" + path)

  public object font

  public object plurals

  public object string
}
