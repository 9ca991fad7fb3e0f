/*
 * Declares an empty singleton object with no state or members.
 */
package com.belvavia.app.profile.password_change.impl.ui.navigation

internal object PasswordChangeFlowScope
