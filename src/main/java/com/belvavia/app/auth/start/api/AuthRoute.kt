/*
 * Serializable navigation key for the auth start screen, one shared object.
 */
package com.belvavia.app.auth.start.api

import com.belvavia.app.navigation.api.routes.AppRoute

import kotlinx.serialization.Serializable

@Serializable
data object AuthRoute : AppRoute
