/*
 * Resolves paths under this module's composeResources prefix, either by reading the bytes with a
 * suspending call or by building a URI string. The nested objects are empty namespaces that
 * generated extension properties attach to, such as Res.string.
 */
package obvalio.common.ui.generated.resources

import java.net.URISyntaxException

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
object Res {
    @OptIn(InternalResourceApi::class)
    suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/obvalio.common.ui.generated.resources/" + path)

    @OptIn(InternalResourceApi::class)
    @Throws(URISyntaxException::class)
    fun getUri(path: String): String =
        getResourceUri("composeResources/obvalio.common.ui.generated.resources/" + path)

    object array

    object drawable

    object font

    object plurals

    object string
}
