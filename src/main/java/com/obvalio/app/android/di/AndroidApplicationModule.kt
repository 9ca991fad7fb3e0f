/*
 * Supplies the activity held by ActivityHolder to the container; as a factory it resolves anew on
 * each request, and require throws when none is held.
 */
package com.obvalio.app.android.di

import androidx.activity.ComponentActivity
import org.koin.core.annotation.ComponentScan
import org.koin.core.annotation.Factory
import org.koin.core.annotation.Module

@Module
@ComponentScan("com.obvalio.app.android")
class AndroidApplicationModule {
    @Factory
    fun provideComponentActivity(activityHolder: ActivityHolder): ComponentActivity {
        return activityHolder.require()
    }
}
