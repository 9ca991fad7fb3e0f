/*
 * Roots this module's resource accessors, turning relative paths into its packaged
 * composeResources directory.
 */
package obvalio.feature.splash.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
public object Res {
  /**
   * Suspends while the bytes load; path is relative, for example values/strings.commonMain.cvr.
   */
  suspend fun readBytes(path: String): ByteArray = readResourceBytes("composeResources/obvalio.feature.splash.impl.generated.resources/$path")

  fun getUri(path: String): String = getResourceUri("composeResources/obvalio.feature.splash.impl.generated.resources/$path")

  /**
   * These nested objects serve only as receivers for the generated extension properties.
   */
  public object array

  public object drawable

  public object font

  public object plurals

  public object string
}
