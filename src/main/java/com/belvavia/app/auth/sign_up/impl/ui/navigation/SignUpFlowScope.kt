/*
 * Declares a stateless internal singleton with no members; only its identity can be used.
 */
package com.belvavia.app.auth.sign_up.impl.ui.navigation

internal object SignUpFlowScope
