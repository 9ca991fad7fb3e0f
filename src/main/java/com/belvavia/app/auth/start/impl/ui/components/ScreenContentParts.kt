package com.belvavia.app.auth.start.impl.ui.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * The button labels and the preview body of the start screen; their lambdas are held once in
 * [ComposableSingletonsScreenContent].
 */
@Composable
internal fun RowScope.loginButtonContent() = ComposableSingletonsScreenContent.lambda_1402314809(this)

@Composable
internal fun RowScope.registerButtonContent() = ComposableSingletonsScreenContent.lambda_472259184(this)

@Composable
internal fun PreviewContent() = ComposableSingletonsScreenContent.lambda_827373296()
