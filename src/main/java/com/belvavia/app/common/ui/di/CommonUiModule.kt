/*
 * Declares the Koin module class whose definitions come from MappersModule through the includes
 * list.
 */
package com.belvavia.app.common.ui.di

import org.koin.core.annotation.Module

@Module(includes = [MappersModule::class])
class CommonUiModule
