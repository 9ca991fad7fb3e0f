/*
 * Builds the Koin module for TutorialModule by hand: one shared TutorialDestination, also
 * resolvable as FeatureDestination and NavigationSerializerRegistrar, plus a TutorialViewModel
 * definition also resolvable as BaseViewModel.
 */
package com.belvavia.app.tutorial.impl.di

import com.belvavia.app.common.ui.view_model.BaseViewModel
import com.belvavia.app.navigation.api.feature.FeatureDestination
import com.belvavia.app.navigation.api.feature.NavigationSerializerRegistrar
import com.belvavia.app.tutorial.impl.ui.TutorialDestination
import com.belvavia.app.tutorial.impl.ui.TutorialViewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import org.koin.plugin.module.dsl.bind
import org.koin.plugin.module.dsl.buildSingle
import org.koin.plugin.module.dsl.buildViewModel

fun TutorialModule.module(): Module = module {
    buildSingle(TutorialDestination::class, null, { TutorialDestination() })
        .bind(FeatureDestination::class)
        .bind(NavigationSerializerRegistrar::class)

    // The view model definition is what lets koinViewModel in TutorialScreen resolve
    // TutorialViewModel.
    buildViewModel(TutorialViewModel::class, null) { TutorialViewModel() }
        .bind(BaseViewModel::class)
}
