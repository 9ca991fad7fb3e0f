/*
 * Gives this module's resources a root object that reads raw bytes or a URI for a path under the
 * module's resource folder. Its nested objects act as receivers for per-kind extension properties,
 * such as the string properties.
 */
package obvalio.feature.profile.detail.impl.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

@OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
public object Res {
  @OptIn(InternalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.feature.profile.detail.impl.generated.resources/" + path)

  public fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.feature.profile.detail.impl.generated.resources/" + path)

  internal object array

  internal object drawable

  internal object font

  internal object plurals

  internal object string
}
