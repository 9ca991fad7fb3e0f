package com.belvavia.app.profile.edit.impl.ui.navigation

/**
 * Маркер-объект скоупа флоу редактирования профиля.
 */
object ProfileEditFlowScope
