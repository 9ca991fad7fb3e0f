/*
 * Resolves this module's resource files under one folder,
 * composeResources/obvalio.feature.auth.sign_up.impl.generated.resources. readBytes reads a file's
 * bytes from there and getUri gives its URI.
 */
package obvalio.feature.auth.sign_up.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
  /**
   * The path is appended after the slash as given, so "files/a.txt" becomes that folder followed
   * by "/files/a.txt"; both functions build the same full path.
   */
  @OptIn(InternalResourceApi::class)
  suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.feature.auth.sign_up.impl.generated.resources/$path")

  @OptIn(InternalResourceApi::class)
  fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.feature.auth.sign_up.impl.generated.resources/$path")

  public object array

  public object drawable

  public object font

  public object plurals

  public object string
}
