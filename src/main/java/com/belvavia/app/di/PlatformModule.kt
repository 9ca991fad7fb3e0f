package com.belvavia.app.di

import android.app.Application
import org.koin.dsl.module

/**
 * Koin cannot construct the Application, so it is passed in and registered for get<Application>().
 */
fun getContextModule(context: Application) = module { single { context } }
