/*
 * Sealed marker interface for UI events; it declares no members or subtypes.
 */
package com.belvavia.app.lib.file_manager.impl.ui.models

sealed interface UiEvent
