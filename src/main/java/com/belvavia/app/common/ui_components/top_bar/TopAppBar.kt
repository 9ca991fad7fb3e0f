/*
 * TopAppBar lays out a row of three slots: a left action, centre content that takes the remaining
 * width, and a right action. Each side slot writes its measured pixel width into state. Once both
 * widths are known, the larger one is applied to both sides, so the centre region keeps equal
 * margins whichever side is wider. The other composables are icon buttons that draw a single
 * image, with an optional colour tint or, for CloseButton, an optional icon size.
 */
package com.belvavia.app.common.ui_components.top_bar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Dp

import com.belvavia.app.common.ui.compose.extensions.pxToDp
import com.belvavia.app.style.colors.LocalExtendedColors
import com.belvavia.app.style.dimensions.LocalSize

import obvalio.common.ui_components.generated.resources.Res
import obvalio.common.ui_components.generated.resources.ic_left_arrow
import obvalio.common.ui_components.generated.resources.ic_menu
import obvalio.common.ui_components.generated.resources.ic_share
import obvalio.common.ui_components.generated.resources.ic_download
import obvalio.common.ui_components.generated.resources.ic_trash
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.ic_close

import org.jetbrains.compose.resources.painterResource

import kotlin.math.max

@Composable
fun TopAppBar(
  modifier: Modifier = Modifier,
  isFixedHeight: Boolean = true,
  content: (@Composable () -> Unit)? = null,
  leftAction: (@Composable () -> Unit)? = null,
  rightAction: (@Composable () -> Unit)? = null
) {
  // Pixel widths stay null until each side row's first positioning callback runs, so the first
  // pass lays out with only the minimum width.
  var leftWidth by remember { mutableStateOf<Int?>(null) }
  var rightWidth by remember { mutableStateOf<Int?>(null) }
  // Both side slots take the wider of the two measured widths so the content stays centered
  val maxWidth: Int? by remember(leftWidth, rightWidth) {
    // The result stays null until both sides have been measured. For example, left 96 px and right
    // 40 px gives 96, which then becomes the width of both sides.
    derivedStateOf {
      leftWidth?.let { left ->
        rightWidth?.let { right ->
          max(left, right)
        }
      }
    }
  }
  // When the height is not fixed, the row takes its height from its tallest child.
  val heightModifier = if (isFixedHeight) {
    Modifier.height(TopAppBarDefaults.height)
  } else {
    Modifier
  }
  Row(
    modifier = modifier.then(heightModifier),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Both side rows use this same modifier, so they share the sizeX10 minimum and the common
    // width.
    val widthModifier = Modifier.widthIn(min = LocalSize.current.sizeX10)
      .let {
        if (maxWidth != null) {
          // Measured pixels are converted back to dp here. After this width is applied, both
          // callbacks report the same value, so the maximum stops changing and the state settles
          // instead of recomposing repeatedly.
          it.width(maxWidth!!.pxToDp())
        } else {
          it
        }
      }
    Row(
      modifier = widthModifier.onGloballyPositioned {
        leftWidth = it.size.width
      },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      leftAction?.invoke()
    }
    Row(
      modifier = Modifier.weight(1f),
      horizontalArrangement = Arrangement.Center,
      verticalAlignment = Alignment.CenterVertically
    ) {
      content?.invoke()
    }
    Row(
      modifier = widthModifier.onGloballyPositioned {
        rightWidth = it.size.width
      },
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      rightAction?.invoke()
    }
  }
}

@Composable
fun BackButton(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  tint: Color? = null,
  onClick: () -> Unit
) {
  // The image has no content description. A null tint leaves the drawable's own colours unchanged,
  // and the same pattern repeats in the buttons below.
  IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
    Image(
      painter = painterResource(Res.drawable.ic_left_arrow),
      contentDescription = null,
      colorFilter = tint?.let {
        ColorFilter.tint(it)
      }
    )
  }
}

@Composable
fun MenuButton(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  tint: Color? = null,
  onClick: () -> Unit
) {
  IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
    Image(
      painter = painterResource(Res.drawable.ic_menu),
      contentDescription = null,
      colorFilter = tint?.let {
        ColorFilter.tint(it)
      }
    )
  }
}

@Composable
fun ShareButton(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  tint: Color? = null,
  onClick: () -> Unit
) {
  IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
    Image(
      painter = painterResource(Res.drawable.ic_share),
      contentDescription = null,
      colorFilter = tint?.let {
        ColorFilter.tint(it)
      }
    )
  }
}

@Composable
fun DownloadButton(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  tint: Color? = LocalExtendedColors.current.textSecondary,
  onClick: () -> Unit
) {
  IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
    Image(
      painter = painterResource(Res.drawable.ic_download),
      contentDescription = null,
      colorFilter = tint?.let {
        ColorFilter.tint(it)
      }
    )
  }
}

@Composable
fun DeleteButton(
  modifier: Modifier = Modifier,
  enabled: Boolean = true,
  tint: Color? = null,
  onClick: () -> Unit
) {
  IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
    Image(
      painter = painterResource(Res.drawable.ic_trash),
      contentDescription = null,
      colorFilter = tint?.let {
        ColorFilter.tint(it)
      }
    )
  }
}

@Composable
fun CloseButton(modifier: Modifier = Modifier, iconSize: Dp? = null, onClick: () -> Unit) {
  // CloseButton has no enabled or tint parameters. A null iconSize leaves the image at the
  // painter's intrinsic size.
  IconButton(onClick = onClick, modifier = modifier) {
    Image(
      painter = painterResource(CommonRes.drawable.ic_close),
      contentDescription = null,
      modifier = iconSize?.let {
        Modifier.size(it)
      } ?: Modifier
    )
  }
}
