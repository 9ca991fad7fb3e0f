/*
 * An empty internal singleton with no state, members or behavior of its own.
 */
package com.belvavia.app.profile.create.impl.ui.navigation

internal object ProfileCreateFlowScope
