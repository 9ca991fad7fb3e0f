/*
 * Anchors this package's resources: the empty nested objects only act as receivers for the
 * resource extension properties, and both functions resolve a path under the package directory.
 */
package obvalio.feature.reports.detail.impl.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
  public object drawable

  public object string

  public object plurals

  public object array

  public object font

  /**
   * The path is appended with no separator, so pass it relative, such as drawable/ic_copy.xml.
   */
  @OptIn(ExperimentalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.feature.reports.detail.impl.generated.resources/" + path)

  public fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.feature.reports.detail.impl.generated.resources/" + path)
}
