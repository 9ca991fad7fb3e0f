/*
 * Closed set of PIN input states, made up of exactly four singleton objects.
 */
package com.belvavia.app.confirmation_code.impl.ui.components

sealed interface PinInputState {

    data object Enabled : PinInputState
    data object Disabled : PinInputState
    data object Loading : PinInputState
    data object Error : PinInputState
}
