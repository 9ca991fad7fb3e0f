/*
 * Acts as the root for this module's resources. Its empty nested objects serve as receivers for
 * extension properties defined on them, such as Res.drawable.ic_add_filled.
 */
package obvalio.feature.patient_dairy.list.impl.generated.resources

import java.net.URISyntaxException
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
internal object Res {
  internal object drawable {
  }

  internal object string {
  }

  internal object plurals {
  }

  internal object array {
  }

  internal object font {
  }

  /**
   * The path is joined directly after the root's trailing slash, so pass it relative, such as
   * drawable/ic_add_filled.xml.
   */
  suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.feature.patient_dairy.list.impl.generated.resources/" + path)

  @Throws(URISyntaxException::class)
  fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.feature.patient_dairy.list.impl.generated.resources/" + path)
}
