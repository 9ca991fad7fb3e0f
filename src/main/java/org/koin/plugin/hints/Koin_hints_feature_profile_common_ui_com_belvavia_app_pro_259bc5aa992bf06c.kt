package org.koin.plugin.hints

import com.belvavia.app.profile.common.ui.mappers.GenderUiMapper
import com.belvavia.app.profile.common.ui.mappers.GenderUiMapperImpl
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapper
import com.belvavia.app.profile.common.ui.mappers.ProfileUiMapperImpl

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_common_ui_di_ProfileCommonUiModule_single(contributed: GenderUiMapperImpl, binding0: GenderUiMapper) {}

/**
 * Koin hint function for components scanning
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun componentscan_com_belvavia_app_profile_common_ui_di_ProfileCommonUiModule_single(contributed: ProfileUiMapperImpl, binding0: ProfileUiMapper) {}
