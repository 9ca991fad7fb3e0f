/*
 * Wraps optional authorization data, which is null when none is present.
 */
package com.belvavia.app.common.domain.models.data_store

data class UserPreferencesData(
    val authorizationData: AuthorizationData?
)
