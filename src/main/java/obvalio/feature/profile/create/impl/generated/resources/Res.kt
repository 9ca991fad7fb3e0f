/*
 * Roots all resource accessors. The nested objects act only as receivers for the drawable and
 * string extension properties, and the two functions turn a path relative to this set's folder
 * into bytes or a URI by prefixing that folder.
 */
@file:OptIn(InternalResourceApi::class)

package obvalio.feature.profile.create.impl.generated.resources

import java.net.URISyntaxException
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

public object Res {
  public object drawable

  public object string

  public object plurals

  public object array

  public object font

  public suspend fun readBytes(path: String): ByteArray =
    readResourceBytes("composeResources/obvalio.feature.profile.create.impl.generated.resources/" + path)

  @Throws(URISyntaxException::class)
  public fun getUri(path: String): String =
    getResourceUri("composeResources/obvalio.feature.profile.create.impl.generated.resources/" + path)
}
