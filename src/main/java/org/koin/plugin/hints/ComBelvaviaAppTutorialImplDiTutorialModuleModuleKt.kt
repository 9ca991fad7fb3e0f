/*
 * Names TutorialModule in a hidden overload; JvmName keeps the facade class from getting a second
 * Kt suffix.
 */
@file:JvmName("ComBelvaviaAppTutorialImplDiTutorialModuleModuleKt")

package org.koin.plugin.hints

import com.belvavia.app.tutorial.impl.di.TutorialModule

@Deprecated(level = DeprecationLevel.HIDDEN, message = "Koin compiler plugin internal hint function")
public fun configuration_default(contributed: TutorialModule): Unit {
    throw IllegalStateException("Stub!")
}
