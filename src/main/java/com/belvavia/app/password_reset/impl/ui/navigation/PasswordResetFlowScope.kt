/*
 * Declares an empty internal singleton object with no members or state.
 */
package com.belvavia.app.password_reset.impl.ui.navigation

internal object PasswordResetFlowScope
