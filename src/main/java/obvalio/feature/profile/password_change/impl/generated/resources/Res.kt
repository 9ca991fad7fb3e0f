@file:OptIn(InternalResourceApi::class)

package obvalio.feature.profile.password_change.impl.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

public object Res {

  /**
   * warning: the items of this object are generated lazily!
   */
  public object drawable

  /**
   * warning: the items of this object are generated lazily!
   */
  public object string

  /**
   * warning: the items of this object are generated lazily!
   */
  public object plurals

  /**
   * warning: the items of this object are generated lazily!
   */
  public object array

  /**
   * warning: the items of this object are generated lazily!
   */
  public object font

  /**
   * The path is appended to this module's own folder. For example, "files/a.bin" reads
   * "composeResources/obvalio.feature.profile.password_change.impl.generated.resources/files/a.bin".
   */
  @OptIn(ExperimentalResourceApi::class)
  public suspend fun readBytes(path: String): ByteArray =
      readResourceBytes("composeResources/obvalio.feature.profile.password_change.impl.generated.resources/" + path)

  /**
   * Uses the same prefix as readBytes, so both must change together if the folder moves.
   */
  @OptIn(ExperimentalResourceApi::class)
  public fun getUri(path: String): String =
      getResourceUri("composeResources/obvalio.feature.profile.password_change.impl.generated.resources/" + path)
}
