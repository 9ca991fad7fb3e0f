/*
 * Lists the inputs a screen can send: a start signal plus accept and reject clicks for two
 * dialogs.
 */
package com.belvavia.app.location_manager.impl.ui.models

internal sealed interface Action {
    data object Init : Action
    data object OnQuestionRejectButtonClick : Action
    data object OnQuestionAcceptButtonClick : Action
    data object OnSettingsRejectButtonClick : Action
    data object OnSettingsAcceptButtonClick : Action
}
