package obvalio.feature.monitoring.add.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

/**
 * Every path resolves under this module's own composeResources folder, so two modules can ship
 * files with the same relative name without clashing.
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
      readResourceBytes("composeResources/obvalio.feature.monitoring.add.impl.generated.resources/" + path)

  /**
   * Returns the URI of a resource file inside this module's resources.
   */
  @OptIn(InternalResourceApi::class)
  public fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.feature.monitoring.add.impl.generated.resources/" + path)

  public object array

  public object drawable

  public object font

  public object plurals

  public object string
}
