/*
 * Sealed marker type for UI events, with no members of its own.
 */
package com.belvavia.app.photo_manager.impl.ui.models

internal sealed interface UiEvent
