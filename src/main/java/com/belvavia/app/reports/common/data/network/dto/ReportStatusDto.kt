/*
 * Maps a report's status strings to enum constants, with several names differing from their keys:
 * "done" decodes as Finished and "not_exist" as NotExists.
 */
package com.belvavia.app.reports.common.data.network.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ReportStatusDto {
    @SerialName("in_queue") InQueue,
    @SerialName("done") Finished,
    @SerialName("processing") Processing,
    @SerialName("failed") Failed,
    @SerialName("error") Error,
    @SerialName("not_exist") NotExists,
}
