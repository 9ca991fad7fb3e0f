/*
 * Names two Lottie animation files and loads their bytes from the generated resource bundle.
 */
package com.belvavia.app.notifications.impl.utils

import obvalio.lib.notifications.impl.generated.resources.Res

enum class LottieRes(val path: String) {
    Bell("lottie_notifications.json"),
    Settings("lottie_settings.json");

    companion object {
        suspend fun getByteArray(res: LottieRes): ByteArray {
            // Files sit under the files/ folder, so the path is prefixed before reading.
            return Res.readBytes("files/${res.path}")
        }
    }
}
