/*
 * Lists the inputs this UI layer handles: one start signal, plus accept and reject clicks for two
 * dialogs.
 */
package com.belvavia.app.ble_manager.impl.ui.models

internal sealed interface Action {
    data object Init : Action

    data object OnQuestionAcceptButtonClick : Action
    data object OnQuestionRejectButtonClick : Action

    data object OnSettingsAcceptButtonClick : Action
    data object OnSettingsRejectButtonClick : Action
}
