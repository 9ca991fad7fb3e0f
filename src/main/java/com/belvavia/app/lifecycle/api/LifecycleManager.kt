/*
 * Read-only access to the app's current visibility and activity state.
 */
package com.belvavia.app.lifecycle.api

import kotlinx.coroutines.flow.Flow

public interface LifecycleManager {

    public val lifecycle: Flow<LifecycleState>
}
