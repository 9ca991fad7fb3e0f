/*
 * Decodes one report entry's text parts and colour string, each of which may be null.
 */
package com.belvavia.app.reports.common.data.network.dto

import kotlinx.serialization.Serializable

@Serializable
data class ReportInfoDto(
    val title: String?,
    val value: String?,
    val titleSuffix: String?,
    val valuePrefix: String?,
    val valueColor: String?
)
