/*
 * readBytes and getUri add the date-picker module's composeResources directory in front of a
 * relative path before calling the library: readBytes suspends while it reads the bytes, and
 * getUri builds a URI. The empty nested objects serve as namespaces for extension properties.
 */
package obvalio.common.ui_components.date_picker.impl.generated.resources

import org.jetbrains.compose.resources.InternalResourceApi
import org.jetbrains.compose.resources.getResourceUri
import org.jetbrains.compose.resources.readResourceBytes

@OptIn(InternalResourceApi::class)
internal object Res {
  suspend fun readBytes(path: String): ByteArray =
    readResourceBytes("composeResources/obvalio.common.ui_components.date_picker.impl.generated.resources/" + path)

  fun getUri(path: String): String =
    getResourceUri("composeResources/obvalio.common.ui_components.date_picker.impl.generated.resources/" + path)

  object drawable

  object string

  object plurals

  object array

  object font
}
