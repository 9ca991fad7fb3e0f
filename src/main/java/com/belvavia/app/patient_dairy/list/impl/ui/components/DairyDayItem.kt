/*
 * Renders one day of dairy records as a title line followed by each record as a full-width row.
 * They are stacked in a Column with a fixed gap between children, and taps are passed up together
 * with the tapped record.
 */
package com.belvavia.app.patient_dairy.list.impl.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.belvavia.app.patient_dairy.list.impl.ui.models.DairyRecordUiModel
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSpacing
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun DairyDayItem(
    title: String,
    records: ImmutableList<DairyRecordUiModel>,
    onItemClick: (DairyRecordUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // spacedBy puts paddingX4 between every pair of children, including between the title and the
    // first record; an empty records list leaves just the title.
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(LocalSpacing.current.paddingX4)) {
        Text(
            text = title,
            color = LocalExtendedColors.current.textTertiary,
            style = MaterialTheme.typography.bodyLarge
        )
        // Each record gets its own click lambda that captures that record, so onItemClick receives
        // the model of the row that was tapped.
        records.forEach { record ->
            DairyRecordItem(
                model = record,
                onClick = { onItemClick(record) },
                modifier = Modifier.fillMaxWidth()
            )
        }
    }
}
