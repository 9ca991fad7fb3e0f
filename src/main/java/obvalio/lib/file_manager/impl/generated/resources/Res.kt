/*
 * Nested objects act as namespaces that resource extension properties attach to, such as
 * Res.string. Both functions put the module's resource directory in front of a relative path
 * before handing it to the library.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.lib.file_manager.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
  public object drawable

  public object font

  public object plurals

  public object array

  public object string

  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.lib.file_manager.impl.generated.resources/$path")

  public fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.lib.file_manager.impl.generated.resources/$path")
}
