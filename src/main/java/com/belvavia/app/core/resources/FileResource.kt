/*
 * Names bundled files and loads their bytes through the generated resource accessor.
 */
package com.belvavia.app.core.resources

import obvalio.core.resources.generated.resources.CommonRes

enum class FileResource(val path: String) {
    LottieConnection("lottie/connection.json");

    companion object {
        /**
         * Prefixes files/, so LottieConnection reads files/lottie/connection.json.
         */
        suspend fun FileResource.getByteArray(): ByteArray =
            CommonRes.readBytes("files/$path")
    }
}
