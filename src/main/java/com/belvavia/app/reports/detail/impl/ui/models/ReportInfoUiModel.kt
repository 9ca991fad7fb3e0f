/*
 * One report row for Compose: title and value, plus an optional title suffix, value prefix and
 * colour.
 */
package com.belvavia.app.reports.detail.impl.ui.models

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

@Immutable
data class ReportInfoUiModel(
    val title: String,
    val value: String,
    val titleSuffix: String?,
    val valuePrefix: String?,
    val valueColor: Color?
)
