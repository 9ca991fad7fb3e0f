/*
 * One-off effects for the screen: navigate next, navigate up, or show a text page.
 */
package com.belvavia.app.tutorial.impl.ui.models

sealed interface UiEvent {
    data object NavigateNext : UiEvent

    data object NavigateUp : UiEvent

    data class ShowTextPage(val pageId: Int) : UiEvent
}
