/*
 * Wraps the Application in a Koin module so it can be injected as a singleton.
 */
package com.belvavia.app.di

import android.app.Application
import org.koin.dsl.module

val Application.contextModule get() = module { single { this@contextModule } }
