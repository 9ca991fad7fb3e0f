/*
 * Koin singleton bound to CopyToClipboardUseCase that passes text to the shared clipboard helper,
 * using an application context Koin is expected to provide from outside this module.
 */
package com.belvavia.app.common.data.usecases

import android.app.Application

import com.belvavia.app.common.data.shared.copyTextToClipboard
import com.belvavia.app.common.usecases.CopyToClipboardUseCase

import org.koin.core.annotation.Provided
import org.koin.core.annotation.Single

@Single(binds = [CopyToClipboardUseCase::class])
class CopyToClipboardUseCaseImpl(
    @Provided private val context: Application,
) : CopyToClipboardUseCase {

    override fun invoke(text: String) {
        copyTextToClipboard(context, text)
    }
}
