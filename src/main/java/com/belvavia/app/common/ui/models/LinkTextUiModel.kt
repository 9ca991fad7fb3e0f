/*
 * Text segment with an optional tag, annotation and click handler that receives an AnnotatedString
 * range.
 */
package com.belvavia.app.common.ui.models

import androidx.compose.ui.text.AnnotatedString

data class LinkTextUiModel(
    val text: String,
    val tag: String? = null,
    val annotation: String? = null,
    val onClick: ((AnnotatedString.Range<String>) -> Unit)? = null
) {
    /**
     * Depends only on tag, so this is true even when onClick is null.
     */
    val isClickable: Boolean
        get() = tag != null
}
