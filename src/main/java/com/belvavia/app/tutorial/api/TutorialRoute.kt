/*
 * Declares the serializable navigation key for the tutorial screen.
 */
package com.belvavia.app.tutorial.api

import com.belvavia.app.navigation.api.routes.AppRoute
import kotlinx.serialization.Serializable

@Serializable
data object TutorialRoute : AppRoute
