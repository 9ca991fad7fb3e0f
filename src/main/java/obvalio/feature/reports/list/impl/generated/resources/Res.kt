/*
 * Anchors this package's resources: the empty nested objects only serve as receivers for extension
 * properties, and both functions resolve paths under the package directory.
 */
package obvalio.feature.reports.list.impl.generated.resources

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
   * The path is joined with no separator, so pass a relative one, such as drawable/ic_heart.xml.
   */
  @OptIn(ExperimentalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.feature.reports.list.impl.generated.resources/" + path)

  public fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.feature.reports.list.impl.generated.resources/" + path)
}
