/*
 * Closed set of the four accept and reject button clicks for the settings and question dialogs.
 */
package com.belvavia.app.lib.file_manager.impl.ui.models

sealed interface Action {
    data object OnSettingsRejectButtonClick : Action

    data object OnSettingsAcceptButtonClick : Action

    data object OnQuestionRejectButtonClick : Action

    data object OnQuestionAcceptButtonClick : Action
}
