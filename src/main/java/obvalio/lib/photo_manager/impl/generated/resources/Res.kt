/*
 * Res is the entry point for this package's resources. readBytes and getUri put the package's
 * composeResources folder in front of a relative path. The empty nested objects act as receivers
 * for per-kind extension properties such as Res.string.*.
 */
package obvalio.lib.photo_manager.impl.generated.resources

@OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
internal object Res {

  @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
  suspend fun readBytes(path: String): ByteArray =
      org.jetbrains.compose.resources.readResourceBytes("composeResources/obvalio.lib.photo_manager.impl.generated.resources/$path")

  @OptIn(org.jetbrains.compose.resources.InternalResourceApi::class)
  fun getUri(path: String): String =
      org.jetbrains.compose.resources.getResourceUri("composeResources/obvalio.lib.photo_manager.impl.generated.resources/$path")

  @OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
  internal object drawable {
  }

  @OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
  internal object string {
  }

  @OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
  internal object plurals {
  }

  @OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
  internal object array {
  }

  @OptIn(org.jetbrains.compose.resources.ExperimentalResourceApi::class)
  internal object font {
  }
}
