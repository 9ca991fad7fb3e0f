/*
 * Holds the displayable state of one report: a nullable id, creation date and PDF link, the list
 * of data rows, a ReportStatus and its status text. The companion builds fixed sample data in two
 * independent ways. getMockValues returns domain ReportInfo entries with realistic Russian text,
 * while getMockUiModel returns a ReportUiModel whose rows are all placeholder strings. Neither
 * mock calls the other, so editing one leaves the other unchanged.
 */
package com.belvavia.app.reports.detail.impl.ui.models

import com.belvavia.app.reports.common.domain.models.ReportInfo
import com.belvavia.app.reports.common.domain.models.ReportStatus

/**
 * id, createdAt and linkToPdf may be null, so code reading them has to handle their absence;
 * resultData and statusText are never null, though resultData may be empty.
 */
data class ReportUiModel(
    val id: String?,
    val createdAt: String?,
    val linkToPdf: String?,
    val resultData: List<ReportInfoUiModel>,
    val reportStatus: ReportStatus,
    val statusText: String,
) {
    companion object {
        /**
         * Builds fifteen ReportInfo entries in a fixed order: nine plain rows with every optional
         * field null, then six rows that add a title suffix and a bullet prefix. The three rows
         * titled "Интервал" differ only by titleSuffix and value, so titles alone are not unique.
         */
        fun getMockValues(): List<ReportInfo> = buildList {
            add(
                ReportInfo(
                    title = "Начато",
                    value = "15.03.2024 в 13:45",
                    titleSuffix = null,
                    valuePrefix = null,
                    valueColor = null
                )
            )
            add(
                ReportInfo(
                    title = "Закончено",
                    value = "24.03.2024 в 10:16",
                    titleSuffix = null,
                    valuePrefix = null,
                    valueColor = null
                )
            )
            add(
                ReportInfo(
                    title = "Общее время",
                    value = "250ч 16м",
                    titleSuffix = null,
                    valuePrefix = null,
                    valueColor = null
                )
            )
            add(
                ReportInfo(
                    title = "Событий зафиксировано",
                    value = "154",
                    titleSuffix = null,
                    valuePrefix = null,
                    valueColor = null
                )
            )
            add(
                ReportInfo(
                    title = "Средний пульс",
                    value = "102 уд/м",
                    titleSuffix = null,
                    valuePrefix = null,
                    valueColor = null
                )
            )
            add(
                ReportInfo(
                    title = "Максимальный пульс",
                    value = "156 уд/м",
                    titleSuffix = null,
                    valuePrefix = null,
                    valueColor = null
                )
            )
            add(
                ReportInfo(
                    title = "Минимальный пульс",
                    value = "72 уд/м",
                    titleSuffix = null,
                    valuePrefix = null,
                    valueColor = null
                )
            )
            add(
                ReportInfo(
                    title = "Ср. пульс в статике",
                    value = "83 уд/м",
                    titleSuffix = null,
                    valuePrefix = null,
                    valueColor = null
                )
            )
            add(
                ReportInfo(
                    title = "Ср. пульс в динамике",
                    value = "134 уд/м",
                    titleSuffix = null,
                    valuePrefix = null,
                    valueColor = null
                )
            )
            // This is the only entry with a non-null valueColor. ReportInfo takes the colour as a
            // hex string, unlike the Color field of ReportInfoUiModel, so turning it into a UI row
            // needs a conversion. The value also keeps a trailing space.
            add(
                ReportInfo(
                    title = "Показатель",
                    value = "2-6 (высокий) ",
                    titleSuffix = "Т",
                    valuePrefix = "\u2022",
                    valueColor = "#FC6F6F"
                )
            )
            add(
                ReportInfo(
                    title = "Интервал",
                    value = "0,12 - 0,2",
                    titleSuffix = "PQ",
                    valuePrefix = "\u2022",
                    valueColor = null
                )
            )
            add(ReportInfo(title = "Зубец", value = "0,06-0,11", titleSuffix = "Р", valuePrefix = "\u2022", valueColor = null))
            add(ReportInfo(title = "Комплекс", value = "0,06-0,1", titleSuffix = "QRS", valuePrefix = "\u2022", valueColor = null))
            add(ReportInfo(title = "Интервал", value = "0-0,15", titleSuffix = "ST", valuePrefix = "\u2022", valueColor = null))
            add(ReportInfo(title = "Интервал", value = "0,24-0,55", titleSuffix = "QRST", valuePrefix = "\u2022", valueColor = null))
        }

        /**
         * Placeholder model: every text field is "...", the status is Finished with a fixed status
         * text, and no row has a colour.
         */
        fun getMockUiModel() = ReportUiModel(
            id = "...",
            createdAt = "...",
            linkToPdf = "...",
            resultData = buildList {
                // Fifteen identical rows match the entry count of getMockValues, so both mocks
                // yield lists of the same length.
                repeat(15) {
                    add(
                        ReportInfoUiModel(
                            title = "...",
                            value = "...",
                            titleSuffix = "...",
                            valuePrefix = "...",
                            valueColor = null,
                        )
                    )
                }
            }, reportStatus = ReportStatus.Finished,
            statusText = "Измерение завершено"
        )
    }
}
