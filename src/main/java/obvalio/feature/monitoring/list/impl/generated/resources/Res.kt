/*
 * Anchors this module's resources. Two helpers turn a path relative to the module's resource
 * folder into bytes or a URI, and the empty nested objects serve as receivers for the per-kind
 * extension properties declared in this package.
 */
package obvalio.feature.monitoring.list.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
internal object Res {
  @OptIn(InternalResourceApi::class)
  internal suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.feature.monitoring.list.impl.generated.resources/$path")

  @OptIn(InternalResourceApi::class)
  internal fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.feature.monitoring.list.impl.generated.resources/$path")

  internal object drawable
  internal object string
  internal object array
  internal object plurals
  internal object font
}
