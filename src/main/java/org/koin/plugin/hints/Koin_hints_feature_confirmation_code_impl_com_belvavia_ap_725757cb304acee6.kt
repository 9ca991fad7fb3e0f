/*
 * Records the confirmation-code module's factory and view model. Both contributed classes are
 * generic and appear with star projections, so each record names the class without a fixed type
 * argument.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE")
package org.koin.plugin.hints

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.confirmation_code.api.ConfirmationCodeFeature
import com.belvavia.app.confirmation_code.impl.ui.ConfirmationCodeFeatureImpl
import com.belvavia.app.confirmation_code.impl.ui.ConfirmationCodeViewModel

// This is a Koin Compiler Plugin generated file.
// It contains Koin Definition Hint Functions.
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_confirmation_code_impl_di_ConfirmationCodeModule_factory(
    contributed: ConfirmationCodeFeatureImpl<*>,
    binding0: ConfirmationCodeFeature<*>,
) {}
/**
 * Like the factory above, the view model has no scope parameter and a single binding.
 */
@Deprecated("Koin compiler plugin internal hint function", level = DeprecationLevel.HIDDEN)
fun componentscan_com_belvavia_app_confirmation_code_impl_di_ConfirmationCodeModule_viewmodel(
    contributed: ConfirmationCodeViewModel<*>,
    binding0: BaseViewModel<*, *>,
) {}
