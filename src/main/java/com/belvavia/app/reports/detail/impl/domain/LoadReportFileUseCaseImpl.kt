/*
 * Loads a report file by wrapping the URL in a LoadReportFileRequest and returning the
 * repository's ResultOf unchanged, success or failure.
 */
package com.belvavia.app.reports.detail.impl.domain

import com.belvavia.app.common.domain.models.api_wrapper.ResultOf
import com.belvavia.app.lib.file_manager.api.FileItem
import com.belvavia.app.reports.common.domain.models.LoadReportFileRequest
import com.belvavia.app.reports.common.domain.repositories.ReportsRepository

import org.koin.core.annotation.Single

/**
 * Koin registers a single instance bound to LoadReportFileUseCase.
 */
@Single(binds = [LoadReportFileUseCase::class])
class LoadReportFileUseCaseImpl(
    private val reportsRepository: ReportsRepository
) : LoadReportFileUseCase {
    override suspend fun invoke(url: String): ResultOf<FileItem> {
        return reportsRepository.loadReportFile(LoadReportFileRequest(url))
    }
}
