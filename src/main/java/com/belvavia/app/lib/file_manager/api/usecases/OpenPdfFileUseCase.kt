/*
 * An invokable contract that takes a FileItem to open as a PDF.
 */
package com.belvavia.app.lib.file_manager.api.usecases

import com.belvavia.app.lib.file_manager.api.FileItem

interface OpenPdfFileUseCase {
    operator fun invoke(fileItem: FileItem)
}
