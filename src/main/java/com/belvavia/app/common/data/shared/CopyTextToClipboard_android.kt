/*
 * Builds a plain-text clip, labelled with the app's name, from the given text and puts it on the
 * system clipboard.
 */
package com.belvavia.app.common.data.shared

import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import com.belvavia.app.core.resources.getPlatformString

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.app_name

fun copyTextToClipboard(
    context: Application,
    text: String,
) {
    val clip: ClipData = ClipData.newPlainText(getPlatformString(CommonRes.string.app_name), text)
    (context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager)?.setPrimaryClip(clip)
}
