/*
 * Tutorial screen inputs: next, back and skip clicks, plus scrolling to a given page.
 */
package com.belvavia.app.tutorial.impl.ui.models

sealed interface Action {
    data object OnNextButtonClick : Action
    data object OnBackButtonClick : Action
    data object OnSkipButtonClick : Action
    data class OnCurrentPageScrolled(val page: Int) : Action
}
