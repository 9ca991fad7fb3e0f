/*
 * Contract for splitting text with inline anchor tags into ordered plain and link UI segments.
 */
package com.belvavia.app.common.ui.mappers

import androidx.compose.ui.text.AnnotatedString
import com.belvavia.app.common.ui.models.LinkTextUiModel

interface LinkTextUiMapper {
    fun map(
        text: String,
        onClick: ((AnnotatedString.Range<String>) -> Unit)? = null,
    ): List<LinkTextUiModel>
}
