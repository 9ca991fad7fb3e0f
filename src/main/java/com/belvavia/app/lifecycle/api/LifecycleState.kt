/*
 * Combined visibility and activity states that a LifecycleManager reports.
 */
package com.belvavia.app.lifecycle.api

public enum class LifecycleState {

    VisibleAndActive,
    VisibleButInactive,
    InvisibleAndInactive,
}
