/*
 * Injectable use case that opens a file item as a PDF. It hands the application context, the item
 * and the logger to the platform openPdf helper and returns nothing.
 */
package com.belvavia.app.lib.file_manager.impl.usecases

import android.app.Application

import com.belvavia.app.lib.file_manager.api.FileItem
import com.belvavia.app.lib.file_manager.api.usecases.OpenPdfFileUseCase
import com.belvavia.app.lib.file_manager.impl.platform.openPdf
import com.belvavia.app.logger.api.AppLogger

import org.koin.core.annotation.Factory
import org.koin.core.annotation.Provided

/**
 * Factory builds a new instance per lookup, and Provided marks both dependencies as coming from
 * definitions declared elsewhere.
 */
@Factory(binds = [OpenPdfFileUseCase::class])
class OpenPdfFileUseCaseImpl(
    @Provided private val context: Application,
    @Provided private val logger: AppLogger,
): OpenPdfFileUseCase {

    override fun invoke(fileItem: FileItem) {
        openPdf(context, fileItem, logger)
    }
}
