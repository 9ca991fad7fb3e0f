/*
 * Inputs the splash screen sends: start, retry, and answers to the update and language-warning
 * dialogs.
 */
package com.belvavia.app.splash.impl.ui.models

sealed interface Action {
    data object Init : Action
    data object Retry : Action
    data object DismissUpdate : Action
    data object ConfirmUpdate : Action
    data object ConfirmLanguageWarning : Action
}
