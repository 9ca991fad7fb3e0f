/*
 * Res is the receiver for the generated accessors. Its empty nested objects give the extension
 * properties a namespace, and getUri and readBytes resolve a relative path under this module's
 * resource folder.
 */
package obvalio.lib.ble_manager.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
  public object string

  public object drawable

  public object font

  public object array

  public object plurals

  public fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.lib.ble_manager.impl.generated.resources/" + path)

  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.lib.ble_manager.impl.generated.resources/" + path)
}
