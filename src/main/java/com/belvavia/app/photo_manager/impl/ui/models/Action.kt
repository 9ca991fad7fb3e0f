/*
 * Describes the user's clicks on the accept and reject buttons of the question and settings
 * dialogs, each click carrying its permission type.
 */
package com.belvavia.app.photo_manager.impl.ui.models

import com.belvavia.app.photo_manager.platform.api.PermissionType

internal sealed interface Action {
    data class OnQuestionAcceptButtonClick(val type: PermissionType): Action
    data class OnQuestionRejectButtonClick(val type: PermissionType): Action
    data class OnSettingsAcceptButtonClick(val type: PermissionType): Action
    data class OnSettingsRejectButtonClick(val type: PermissionType): Action
}
