/*
 * Declares an empty internal singleton object with no state or members.
 */
package com.belvavia.app.auth.sign_in.impl.ui.navigation

internal object SignInFlowScope
