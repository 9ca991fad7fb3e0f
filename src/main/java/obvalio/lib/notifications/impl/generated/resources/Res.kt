/*
 * Anchors this module's generated resources. The nested objects are receivers that resource
 * accessors attach to, and both functions resolve a relative path under one fixed composeResources
 * folder.
 */
package obvalio.lib.notifications.impl.generated.resources

import java.net.URISyntaxException
import kotlin.jvm.Throws
import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
internal object Res {

    object drawable

    object string

    object plurals

    object array

    object font

    suspend fun readBytes(path: String): ByteArray =
        readResourceBytes("composeResources/obvalio.lib.notifications.impl.generated.resources/" + path)

    /**
     * Declared so that Java callers can catch the checked URISyntaxException.
     */
    @Throws(URISyntaxException::class)
    fun getUri(path: String): String =
        getResourceUri("composeResources/obvalio.lib.notifications.impl.generated.resources/" + path)

}
