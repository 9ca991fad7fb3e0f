/*
 * Shows a modal alert warning about the app language: a tinted logo, a bold title, a message and a
 * full-width OK button, stacked in a centered column. The dialog keeps no state of its own, so the
 * caller decides when it is shown and what confirming does.
 */
package com.belvavia.app.splash.impl.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.belvavia.app.common.ui_components.VerticalSpacer
import com.belvavia.app.common.ui_components.button.AppButton
import com.belvavia.app.common.ui_components.dialogs.AppAlertDialog
import com.belvavia.app.style.dimensions.LocalSize
import com.belvavia.app.style.dimensions.LocalSpacing
import obvalio.core.resources.generated.resources.CommonRes
import obvalio.core.resources.generated.resources.app_logo_large
import obvalio.core.resources.generated.resources.button_ok
import obvalio.feature.splash.impl.generated.resources.Res
import obvalio.feature.splash.impl.generated.resources.splash_language_warning_message
import obvalio.feature.splash.impl.generated.resources.splash_language_warning_title
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The caller must hide the dialog from onConfirmClick. The modifier goes on the inner column, with
 * padding added after it, not on the dialog itself.
 */
@Composable
fun LanguageWarningDialog(
  onConfirmClick: () -> Unit,
  modifier: Modifier = Modifier,
) {
  // onDismissRequest is an empty lambda, so any dismiss request the dialog passes on is ignored
  // and only the OK button reacts.
  AppAlertDialog(
    content = {
      Column(
        modifier = modifier.padding(LocalSpacing.current.paddingX6),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
      ) {
        // The logo is tinted with the theme's primary color, and its null contentDescription marks
        // it as decorative for accessibility services.
        Image(
          modifier = Modifier.size(LocalSize.current.sizeX25),
          painter = painterResource(CommonRes.drawable.app_logo_large),
          contentDescription = null,
          colorFilter = ColorFilter.tint(MaterialTheme.colorScheme.primary),
        )

        // Spacers of paddingX4, paddingX2 and paddingX6 separate the logo from the title, the
        // title from the message, and the message from the button.
        VerticalSpacer(LocalSpacing.current.paddingX4)

        Text(
          text = stringResource(Res.string.splash_language_warning_title),
          style = MaterialTheme.typography.headlineSmall,
          color = MaterialTheme.colorScheme.onBackground,
          fontWeight = FontWeight.Bold,
          textAlign = TextAlign.Center,
        )

        VerticalSpacer(LocalSpacing.current.paddingX2)

        Text(
          text = stringResource(Res.string.splash_language_warning_message),
          style = MaterialTheme.typography.bodyLarge,
          color = MaterialTheme.colorScheme.onSurfaceVariant,
          textAlign = TextAlign.Center,
        )

        VerticalSpacer(LocalSpacing.current.paddingX6)

        // The button fills the padded column's width, and clicking it calls onConfirmClick
        // directly.
        AppButton(
          modifier = Modifier.fillMaxWidth(),
          onClick = onConfirmClick,
          content = {
            Text(text = stringResource(CommonRes.string.button_ok))
          },
        )
      }
    },
    onDismissRequest = {},
  )
}
