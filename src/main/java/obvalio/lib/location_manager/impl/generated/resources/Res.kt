/*
 * Gives the module's resources a root object whose empty nested objects act as receivers for
 * extension properties, and resolves raw files under one fixed resource directory.
 */
package obvalio.lib.location_manager.impl.generated.resources

import java.net.URISyntaxException
import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

object Res {
  object array {
    
  }

  object drawable {
    
  }

  object font {
    
  }

  object plurals {
    
  }

  object string {
    
  }

  /**
   * Both functions append path right after the prefix's trailing slash, so path should be
   * relative.
   */
  @OptIn(InternalResourceApi::class)
  suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.lib.location_manager.impl.generated.resources/" + path)

  @OptIn(ExperimentalResourceApi::class, InternalResourceApi::class)
  @Throws(URISyntaxException::class)
  fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.lib.location_manager.impl.generated.resources/" + path)
}
