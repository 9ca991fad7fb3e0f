/*
 * Supplies the Application to Compose through a composition local that fails when read without a
 * provider, and reads string resources synchronously.
 */
package com.belvavia.app.core.resources

import android.app.Application
import androidx.compose.runtime.staticCompositionLocalOf
import kotlinx.coroutines.runBlocking
import org.jetbrains.compose.resources.StringResource
import org.jetbrains.compose.resources.getString

val LocalContext = staticCompositionLocalOf<Application> {
    error("Context was not provided")
}

/**
 * Blocks the calling thread until the suspending lookup returns.
 */
fun getPlatformString(resId: StringResource): String = runBlocking {
    getString(resId)
}

fun getPlatformString(resId: StringResource, vararg args: Any): String = runBlocking {
    getString(resId, *args)
}
