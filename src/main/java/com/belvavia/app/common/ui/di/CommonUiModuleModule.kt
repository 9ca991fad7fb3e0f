/*
 * Builds the Koin module for CommonUiModule by nesting the module built from MappersModule.
 */
@file:JvmName("ComBelvaviaAppCommonUiDiCommonUiModuleModuleKt")

package com.belvavia.app.common.ui.di

import org.koin.dsl.module
import org.koin.plugin.module.dsl.includes

fun CommonUiModule.module() = module {
    includes(MappersModule().module())
}
