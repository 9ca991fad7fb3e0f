/*
 * Lists the states a report can be in, including Unknown.
 */
package com.belvavia.app.reports.common.domain.models

enum class ReportStatus {
    InQueue,
    Finished,
    Processing,
    Failed,
    NotExists,
    Unknown,
}
