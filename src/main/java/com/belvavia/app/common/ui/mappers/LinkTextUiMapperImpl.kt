/*
 * Splits a string into ordered plain and link LinkTextUiModel segments by consuming one anchor tag
 * per loop pass. The parse helper pulls out the text between two markers, and whatever follows the
 * last tag becomes a final plain segment.
 */
package com.belvavia.app.common.ui.mappers

import androidx.compose.ui.text.AnnotatedString
import com.belvavia.app.common.ui.models.LinkTextUiModel
import org.koin.core.annotation.Single

@Single(binds = [LinkTextUiMapper::class])
class LinkTextUiMapperImpl : LinkTextUiMapper {
    override fun map(
        text: String,
        onClick: ((AnnotatedString.Range<String>) -> Unit)?,
    ): List<LinkTextUiModel> {
        var remainingText = text
        val uiFields = mutableListOf<LinkTextUiModel>()

        // The loop runs only while all three markers appear somewhere in the remaining text. For
        // example, Read <a href="x">terms</a> now yields "Read ", then a link "terms" to x, then "
        // now".
        while (remainingText.contains(HTML_HREF_START_URL)
            && remainingText.contains(HTML_HREF_START)
            && remainingText.contains(HTML_HREF_END)
        ) {
            val currentText = remainingText.substring(0, remainingText.indexOf(HTML_HREF_START))
            if (currentText.isNotEmpty()) {
                uiFields.add(LinkTextUiModel(currentText))
            }

            val tagText = parse(remainingText, HTML_HREF_START, HTML_HREF_END)
            val hrefText = parse(tagText, HTML_HREF_START_URL, HTML_HREF_END_URL)
            // The label is everything after the first > in the tag body; if there is no >, the
            // whole body is kept.
            val text = tagText.substring(tagText.indexOf(">") + 1)
            if (text.isNotEmpty()) {
                uiFields.add(LinkTextUiModel(text, hrefText, hrefText, onClick))
            }
            remainingText = remainingText.substring(remainingText.indexOf(HTML_HREF_END) + HTML_HREF_END.length)
        }
        if (remainingText.isNotEmpty()) {
            uiFields.add(LinkTextUiModel(remainingText))
        }
        return uiFields
    }

    private fun parse(
        text: String,
        startingText: String,
        endingText: String,
    ): String {
        val startText = text.indexOf(startingText)
        // Returns an empty string when either marker is missing; the end marker is searched for
        // only after the start marker.
        if (startText == -1) return ""
        val startSubstring = text.substring(startText + startingText.length)
        val endingSubstring = startSubstring.indexOf(endingText)
        if (endingSubstring == -1) return ""
        return startSubstring.substring(0, endingSubstring)
    }

    private companion object {
        const val HTML_HREF_START_URL = "href=\""
        const val HTML_HREF_START = "<a "
        const val HTML_HREF_END = "</a>"
        const val HTML_HREF_END_URL = "\""
    }
}
