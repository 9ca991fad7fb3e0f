/*
 * Renders a list of text pieces as one styled paragraph in which some pieces act as tappable
 * links. LinkText builds an AnnotatedString once per input, records each text layout, and on a tap
 * maps the touch position to a character offset. It then asks every piece to check whether a link
 * annotation with its tag covers that offset. Pieces that match fire their own onClick with the
 * matched annotation range.
 */
package com.belvavia.app.common.ui_components.texts

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.belvavia.app.common.ui.models.LinkTextUiModel
import com.belvavia.app.style.AppTheme
import com.belvavia.app.style.colors.LocalExtendedColors

/**
 * textColor is applied to textStyle again below, so it overrides the colour of any textStyle
 * passed in.
 */
@Composable
fun LinkText(
    linkTextUiModel: List<LinkTextUiModel>,
    modifier: Modifier = Modifier,
    isEnabled: Boolean = true,
    textColor: Color = LocalExtendedColors.current.textPrimary,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium.copy(color = textColor),
    textAlign: TextAlign = TextAlign.Start,
    linkTextStyle: SpanStyle = SpanStyle(
        color = MaterialTheme.colorScheme.primary,
        fontWeight = FontWeight.Bold
    ),
) {
    // Rebuilt only when the pieces or the link style change, so link offsets stay in step with the
    // text that is drawn.
    val annotatedString = remember(linkTextUiModel, linkTextStyle) {
        createAnnotatedString(linkTextUiModel, linkTextStyle)
    }

    // Every piece is asked in turn, so two clickable pieces that share a tag both fire when either
    // link is tapped.
    val onClick = remember(linkTextUiModel, annotatedString, isEnabled) {
        { offset: Int ->
            linkTextUiModel.forEach { annotatedStringData ->
                findAndClick(annotatedStringData, annotatedString, offset, isEnabled)
            }
        }
    }

    // Stays null until the first layout pass, and taps before that are dropped.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }

    // Keyed on onClick so the gesture handler picks up the latest pieces and isEnabled instead of
    // a stale lambda.
    val pressIndicator = remember(onClick) {
        PointerInputEventHandler {
            detectTapGestures(
                onTap = { offset ->
                    layoutResult.value?.let { layoutResult ->
                        onClick(layoutResult.getOffsetForPosition(offset))
                    }
                }
            )
        }
    }

    // Passing onClick as a key makes pointerInput cancel and restart tap detection whenever the
    // click handler is rebuilt.
    val textModifier = modifier
        .pointerInput(onClick, pressIndicator)
    val basicTextStyle = textStyle.copy(
        color = textColor,
        textAlign = textAlign
    )
    // Remembered without keys so BasicText gets the same callback on every recomposition.
    val onTextLayout = remember { { result: TextLayoutResult -> layoutResult.value = result } }
    BasicText(
        text = annotatedString,
        modifier = textModifier,
        style = basicTextStyle,
        onTextLayout = onTextLayout
    )
}

private fun findAndClick(
    annotatedStringData: LinkTextUiModel,
    annotatedString: AnnotatedString,
    offset: Int,
    isEnabled: Boolean,
) {
    // Non-clickable pieces and a disabled component return here without querying annotations.
    if (annotatedStringData.isClickable && isEnabled) {
        // A collapsed range at the tap offset returns only annotations with this tag that cover
        // it. For example, after a 13-character plain piece the link starts at offset 13, so a tap
        // mapped to offset 5 finds nothing.
        annotatedString.getStringAnnotations(
            tag = annotatedStringData.tag.orEmpty(),
            start = offset,
            end = offset
        ).firstOrNull()?.let { annotated ->
            annotatedStringData.onClick
                ?.invoke(annotated)
        }
    }
}

private fun createAnnotatedString(
    data: List<LinkTextUiModel>,
    style: SpanStyle,
): AnnotatedString {
    return buildAnnotatedString {
        data.forEach { item ->
            when {
                // A null tag or annotation becomes an empty string, matching the orEmpty lookup in
                // findAndClick.
                item.isClickable -> {
                    appendLink(
                        style = style,
                        tag = item.tag.orEmpty(),
                        annotation = item.annotation.orEmpty(),
                        text = item.text
                    )
                }

                else -> {
                    append(item.text)
                }
            }
        }
    }
}

private fun AnnotatedString.Builder.appendLink(
    style: SpanStyle,
    tag: String,
    annotation: String,
    text: String,
) {
    // The annotation and the style span open together and cover exactly the appended text.
    pushStringAnnotation(tag = tag, annotation = annotation)
    withStyle(style) {
        append(text)
    }
    // Without this pop the annotation would stay open and every later piece would become part of
    // this link.
    pop()
}

@Preview(showBackground = true)
@Composable
private fun LinkedTextPreview() {
    // Hold the click count and the last annotation range, so the Text below shows what the link
    // callback received.
    val clickCount = remember { mutableIntStateOf(0) }
    val label = remember {
        mutableStateOf<AnnotatedString.Range<String>?>(null)
    }
    AppTheme {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            LinkText(
                linkTextUiModel = listOf(
                    LinkTextUiModel(
                        text = "Я согласен с ",
                    ),
                    LinkTextUiModel(
                        text = "пользовательским соглашением",
                        annotation = "Какая то ссылка",
                        tag = "terms_of_service_and_private_policy",
                        onClick = remember { {
                                // The value received is the AnnotatedString.Range that
                                // findAndClick found, holding the tag and the annotation item.
                                label.value = it
                                clickCount.intValue++
                            } }
                    )
                ),
                textColor = LocalExtendedColors.current.errorLight
            )
            Text(
                text = "Clicked count: ${clickCount.intValue}" +
                        "\ntag: ${label.value?.tag}" +
                        "\nitem: ${label.value?.item}",
                modifier = Modifier
                    .padding(top = 24.dp)
            )
        }
    }
}
