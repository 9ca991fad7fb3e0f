/*
 * The covariant out parameter plus Nothing lets the payload-free Close and NavBack fit a UiEvent
 * of any result type.
 */
package com.belvavia.app.confirmation_code.impl.ui.models

sealed interface UiEvent<out ResultData> {
    data object Close : UiEvent<Nothing>
    data object NavBack : UiEvent<Nothing>
    data class OnPinValidatedComplete<ResultData>(val data: ResultData) : UiEvent<ResultData>
}
