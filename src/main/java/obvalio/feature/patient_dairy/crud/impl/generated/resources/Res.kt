/*
 * Anchors this module's resources. The empty nested objects exist only as receivers for extension
 * properties such as Res.drawable.ic_feeling_bad. Both functions prefix a relative path with the
 * module root before passing it to the resource library.
 */
package obvalio.feature.patient_dairy.crud.impl.generated.resources

import java.net.URISyntaxException
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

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

  suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.feature.patient_dairy.crud.impl.generated.resources/" + path)

  @Throws(URISyntaxException::class)
  fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.feature.patient_dairy.crud.impl.generated.resources/" + path)
}
