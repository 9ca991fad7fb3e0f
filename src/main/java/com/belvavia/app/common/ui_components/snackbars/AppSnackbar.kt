/*
 * Displays snackbar messages from a SnackbarHostState as a themed, rounded row with the message
 * text and an optional trailing action. AppSnackbar lets SnackbarHost pick the current snackbar
 * and passes its message to SnackbarContent, which does all the layout. SnackbarCloseAction is one
 * ready-made composable for the action slot. Spacing, corner radii and icon size are read from
 * composition locals, which the previews supply through AppTheme.
 */
package com.belvavia.app.common.ui_components.snackbars

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import org.jetbrains.compose.resources.painterResource
import androidx.compose.ui.tooling.preview.Preview

import com.belvavia.app.common.ui.compose.modifiers.clickableOnce
import com.belvavia.app.style.AppTheme
import com.belvavia.app.style.dimensions.LocalCornerRadii
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing

import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_close

/**
 * Snackbar с настраиваемыми цветами и действием
 *
 * Обёртка над [SnackbarHost], отрисовывающая сообщение через [SnackbarContent].
 *
 * @param snackbarHostState Состояние [SnackbarHost]
 * @param modifier Модификатор содержимого
 * @param color Цвет текста
 * @param containerColor Цвет фона
 * @param action Действие у [SnackbarHost]
 */
@Composable
fun AppSnackbar(
  snackbarHostState: SnackbarHostState,
  modifier: Modifier = Modifier,
  color: Color = MaterialTheme.colorScheme.onPrimaryContainer,
  containerColor: Color = MaterialTheme.colorScheme.primaryContainer,
  action: (@Composable RowScope.() -> Unit)? = null,
) {
  // The host itself gets a plain Modifier; the caller's modifier is applied to the content row
  // inside it instead.
  SnackbarHost(
    hostState = snackbarHostState,
    modifier = Modifier
  ) {
    // Only the message text of the current snackbar data is used; the action slot is filled by the
    // caller, not from the snackbar visuals.
    SnackbarContent(
      text = it.visuals.message,
      modifier = modifier,
      color = color,
      containerColor = containerColor,
      action = action
    )
  }
}

/**
 * Базовая отрисовка содержимого Snackbar
 *
 * @param text Текст
 * @param modifier Модификатор
 * @param color Цвет
 * @param containerColor Фон
 * @param action Действие, например [SnackbarCloseAction]
 */
@Composable
fun SnackbarContent(
  text: String,
  modifier: Modifier = Modifier,
  color: Color = MaterialTheme.colorScheme.onPrimaryContainer,
  containerColor: Color = MaterialTheme.colorScheme.primaryContainer,
  action: (@Composable RowScope.() -> Unit)? = null
) {

  val spacing = LocalSpacing.current
  val radii = LocalCornerRadii.current

  // Padding comes before background, so the outer paddingX4 stays a transparent margin around the
  // rounded background; reversing the two would paint the background under that margin. Top
  // alignment keeps the action level with the first line when the text wraps.
  Row(
    modifier = modifier
      .fillMaxWidth()
      .padding(spacing.paddingX4)
      .background(
        containerColor,
        RoundedCornerShape(radii.cornersX3)
      ),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.Top
  ) {
    // weight(1f) gives the text all the width left after the action is measured, so a long message
    // wraps instead of pushing the action out of the row.
    Text(
      text = text,
      modifier = Modifier
        .padding(spacing.paddingX4)
        .weight(1f),
      color = color,
      style = MaterialTheme.typography.bodySmall,
    )
    // Invoked with the row as receiver so the action can use RowScope modifiers; a null action
    // leaves the text alone in the row.
    action?.invoke(this)
  }
}

/**
 * Действие в [AppSnackbar] - выход, закрытие
 *
 * @param onClick При нажатии
 * @param modifier Модификатор
 * @param color Цвет
 */
@Composable
fun SnackbarCloseAction(
  onClick: () -> Unit,
  modifier: Modifier = Modifier,
  color: Color = MaterialTheme.colorScheme.onPrimaryContainer
) {
  val spacing = LocalSpacing.current
  val size = LocalSize.current

  // Padding is applied before size and the click handler, so the icon is drawn at sizeX5 and only
  // that inner area, not the padding around it, reacts to clicks; the tint recolors the drawable
  // with color.
  Image(
    painter = painterResource(CommonRes.drawable.ic_close),
    contentDescription = null,
    modifier = modifier
      .padding(spacing.paddingX4)
      .size(size.sizeX5)
      .clickableOnce(onClick = onClick),
    colorFilter = ColorFilter.tint(color = color),
  )
}

/**
 * Previews wrap the content in AppTheme so the spacing, radius and size locals resolve as they do
 * in the app.
 */
@Preview
@Composable
fun SnackbarPreview() {
  AppTheme {
    SnackbarContent(text = "Snackbar")
  }
}

@Preview
@Composable
fun SnackbarWithCloseActionPreview() {
  AppTheme {
    SnackbarContent(
      text = "Snackbar",
      action = { SnackbarCloseAction(onClick = {}) }
    )
  }
}

/**
 * The long-text previews show the message wrapping inside the weighted text area, with and without
 * the close action beside it.
 */
@Preview
@Composable
fun SnackbarLongTextPreview() {
  AppTheme {
    SnackbarContent(
      text = "Snackbar with a long text that does not fit into a single line"
    )
  }
}

@Preview
@Composable
fun SnackbarLongTextActionPreview() {
  AppTheme {
    SnackbarContent(
      text = "Snackbar with a long text that does not fit into a single line",
      action = { SnackbarCloseAction(onClick = {}) }
    )
  }
}
