/*
 * Sealed set of one-shot profile-edit screen events: navigation, show/hide pairs for three
 * dialogs, and photo source requests, so an exhaustive `when` must handle each.
 */
package com.belvavia.app.profile.edit.impl.ui.models

internal sealed interface UiEvent
{
    data object NavigateUp : UiEvent
    data object NavigateChangeInfo : UiEvent
    // Email and phone may be null here, unlike the login that the password route requires.
    data class NavigateChangeEmail(val email: String?) : UiEvent
    data class NavigateChangePhone(val phone: String?) : UiEvent
    data class NavigateChangePassword(val login: String) : UiEvent

    data object ShowLogoutDialog : UiEvent
    data object HideLogoutDialog : UiEvent

    data object ShowDeleteProfileDialog : UiEvent
    data object HideDeleteProfileDialog : UiEvent

    data object ShowTwoFactorDialog : UiEvent
    data object HideTwoFactorDialog : UiEvent

    data object ShowGallery : UiEvent
    data object ShowCamera : UiEvent
    data object ShowPhotoPickerDialog : UiEvent
}
