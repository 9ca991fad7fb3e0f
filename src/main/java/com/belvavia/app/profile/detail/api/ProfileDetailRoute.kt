/*
 * A stateless, serializable singleton implementing AppRoute; as a data object, every reference
 * compares equal.
 */
package com.belvavia.app.profile.detail.api

import com.belvavia.app.navigation.api.routes.AppRoute

import kotlinx.serialization.Serializable

@Serializable
data object ProfileDetailRoute : AppRoute
