/*
 * Exposes MainView as a composable that simply renders App.
 */
package com.belvavia.app

import androidx.compose.runtime.Composable

@Composable
fun MainView() {
    App()
}
