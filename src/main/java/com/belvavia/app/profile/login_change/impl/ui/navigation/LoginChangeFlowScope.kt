/*
 * Declares an empty singleton object with no state or members.
 */
package com.belvavia.app.profile.login_change.impl.ui.navigation

object LoginChangeFlowScope
