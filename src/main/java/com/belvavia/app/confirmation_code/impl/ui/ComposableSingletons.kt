/*
 * Holds one shared composable lambda, run in a row scope, that shows the localized send-SMS button
 * title as text. Because it lives in an object, the same lambda instance is reused.
 */
package com.belvavia.app.confirmation_code.impl.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import obvalio.feature.confirmation_code.impl.generated.resources.Res
import obvalio.feature.confirmation_code.impl.generated.resources.confirmation_code_send_sms_button_title
import org.jetbrains.compose.resources.stringResource

internal object `ComposableSingletons$ConfirmationCodeFeatureImplKt` {
  internal val `lambda$-563153912`: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(Res.string.confirmation_code_send_sms_button_title))
  }
}
