package obvalio.core.resources.generated.resources

import org.jetbrains.compose.resources.ExperimentalResourceApi
import org.jetbrains.compose.resources.readResourceBytes
import org.jetbrains.compose.resources.getResourceUri

/**
 * readBytes and getUri prepend the same folder as MD, so "drawable/ic_check.xml" resolves to the
 * file the ic_check accessor uses.
 */
@ExperimentalResourceApi
object CommonRes {
    /**
    * Reads the bytes of a file from this module's compose resources.
    */
            @ExperimentalResourceApi
            suspend fun readBytes(path: String): ByteArray =
                readResourceBytes("composeResources/obvalio.core.resources.generated.resources/" + path)

    /**
    * Returns the URI of a file from this module's compose resources.
    */
            @ExperimentalResourceApi
            fun getUri(path: String): String =
                getResourceUri("composeResources/obvalio.core.resources.generated.resources/" + path)
        
    /**
     * Empty holders that the per-kind accessors extend, as in CommonRes.drawable.ic_check.
     */
    object array
    object drawable
    object font
    object plurals
    object string
}
