/*
 * Holds the current ComponentActivity through a weak reference, so the holder never keeps an
 * activity alive after it is collected.
 */
package com.obvalio.app.android.di

import androidx.activity.ComponentActivity
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import org.koin.core.annotation.Single

@Single
class ActivityHolder {
    private val reference = AtomicReference<WeakReference<ComponentActivity?>>(WeakReference(null))

    fun set(activity: ComponentActivity) {
        reference.set(WeakReference(activity))
    }

    fun clear() {
        reference.set(WeakReference(null))
    }

    fun get(): ComponentActivity? {
        return reference.get().get()
    }

    /**
     * Throws IllegalStateException if nothing is set, after clear, or once the activity has been
     * collected.
     */
    fun require(): ComponentActivity {
        return checkNotNull(get()) { "No active activity" }
    }
}
