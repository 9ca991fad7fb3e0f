/*
 * Res roots the resource accessors, with its nested objects serving as receivers for extension
 * properties, while readBytes and getUri prefix a relative path with MD before calling the
 * library.
 */
package obvalio.feature.tutorial.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

private const val MD: String = "composeResources/obvalio.feature.tutorial.impl.generated.resources/"

@OptIn(InternalResourceApi::class)
object Res {
  suspend fun readBytes(path: String): ByteArray = readResourceBytes("${MD}$path")

  fun getUri(path: String): String = getResourceUri("${MD}$path")

  object array

  object drawable

  object font

  object plurals

  object string
}
