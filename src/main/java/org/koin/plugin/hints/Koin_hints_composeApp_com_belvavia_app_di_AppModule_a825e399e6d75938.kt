package org.koin.plugin.hints

import com.belvavia.app.AppViewModel
import com.belvavia.app.common.usecases.session.ForceLogoutUseCase
import com.belvavia.app.components.bottom_navigation.BottomBarProviderImpl
import com.belvavia.app.navigation.api.bottombar.BottomBarProvider
import com.belvavia.app.session.ForceLogoutUseCaseImpl

import kotlin.DeprecationLevel

// Empty marker functions: their signatures tell the Koin compiler plugin which implementation is bound to which type.

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_di_AppModule_single(contributed: BottomBarProviderImpl, binding0: BottomBarProvider) {
}

/**
 * ForceLogoutUseCaseImpl lives in com.belvavia.app.session, while its interface is in
 * common.usecases.session.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_di_AppModule_single(contributed: ForceLogoutUseCaseImpl, binding0: ForceLogoutUseCase) {
}

/**
 * Unlike the single hints, this one takes only contributed, so no other type is named for
 * AppViewModel.
 */
@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
fun componentscan_com_belvavia_app_di_AppModule_viewmodel(contributed: AppViewModel) {
}
