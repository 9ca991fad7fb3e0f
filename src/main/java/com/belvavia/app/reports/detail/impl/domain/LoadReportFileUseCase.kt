/*
 * Declares the suspending call that fetches a report file from a URL as a FileItem.
 */
package com.belvavia.app.reports.detail.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.lib.file_manager.api.FileItem

interface LoadReportFileUseCase {
    suspend operator fun invoke(
        url: String
    ): ResultOf<FileItem>
}
