/*
 * Collects the debounced and plain UI event flows of a view model together, restarting when the
 * view model or any key changes, and runs the callback for each event on the main thread.
 */
package com.belvavia.app.common.ui.compose.view_model

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

import com.belvavia.app.common.ui.view_model.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.withContext

@Composable
fun <E> HandleUiEvents(viewModel: BaseViewModel<*, E>, vararg keys: Any?, onEvent: suspend (event: E) -> Unit) {
    LaunchedEffect(viewModel, *keys) {
        merge(viewModel.debouncedUiEvents, viewModel.uiEvents).collect { event ->
            withContext(Dispatchers.Main.immediate) {
                onEvent(event)
            }
        }
    }
}
