package obvalio.feature.monitoring.detail.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Same API as the add module's Res, but the prefix points at the detail module's folder. A path
 * such as "files/id.txt" is read from there.
 */
public object Res {
  /**
   * Reads the bytes of a resource file.
   *
   * @param path The path of the resource file inside this module's resources, for example: "files/id.txt".
   * @return The content of the file.
   */
  @OptIn(InternalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.feature.monitoring.detail.impl.generated.resources/" + path)

  /**
   * Returns the URI of a resource file inside this module's resources.
   */
  @OptIn(InternalResourceApi::class)
  public fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.feature.monitoring.detail.impl.generated.resources/" + path)

  public object array

  public object drawable

  public object font

  public object plurals

  public object string
}
