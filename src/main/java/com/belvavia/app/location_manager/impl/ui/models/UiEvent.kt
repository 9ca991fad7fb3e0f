/*
 * Declares a sealed marker type for one-off screen events, with no members.
 */
package com.belvavia.app.location_manager.impl.ui.models

internal sealed interface UiEvent
