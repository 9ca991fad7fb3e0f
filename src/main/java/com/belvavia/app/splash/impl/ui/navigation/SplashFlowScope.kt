package com.belvavia.app.splash.impl.ui.navigation

/**
 * A flow scope for Splash flow.
 */
internal object SplashFlowScope
