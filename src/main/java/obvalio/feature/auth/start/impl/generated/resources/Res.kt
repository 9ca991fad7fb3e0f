/*
 * Roots this module's resource accessors: both functions prefix a relative path with the module's
 * resource directory, and the empty nested objects are receivers for the per-resource extension
 * properties.
 */
package obvalio.feature.auth.start.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
  @OptIn(InternalResourceApi::class)
  suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.feature.auth.start.impl.generated.resources/$path")

  @OptIn(InternalResourceApi::class)
  fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.feature.auth.start.impl.generated.resources/$path")

  public object array

  public object drawable

  public object font

  public object plurals

  public object string
}
