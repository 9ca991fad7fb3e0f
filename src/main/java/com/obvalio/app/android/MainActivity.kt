/*
 * Hosts the Compose MainView and connects the platform activity to shared components taken from
 * the Koin scope. On creation it registers itself with ActivityHolder, then resolves the managers
 * so they exist before any content is set. It also starts an asynchronous fetch of the Firebase
 * messaging token. Each resume, pause and stop is passed to LifecycleDataHolder's listener as a
 * LifecycleState, and onDestroy removes the activity from ActivityHolder again.
 */
package com.obvalio.app.android

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import com.obvalio.app.android.di.ActivityHolder
import com.belvavia.app.MainView
import com.belvavia.app.ble_manager.api.BluetoothManager
import com.belvavia.app.ble_manager.platform.api.BluetoothPermissionPlatform
import com.belvavia.app.lib.file_manager.api.FileManager
import com.belvavia.app.lifecycle.api.LifecycleManager
import com.belvavia.app.lifecycle.api.LifecycleState
import com.belvavia.app.lifecycle.platform.api.LifecycleDataHolder
import com.belvavia.app.location_manager.api.LocationManager
import com.belvavia.app.location_manager.platform.api.LocationPermissionPlatform
import com.belvavia.app.notifications.api.NotificationsFeature
import com.belvavia.app.photo_manager.api.PhotoManager
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

class MainActivity : ComponentActivity() {
    /**
     * Built on first use, which is the first onResume, and then reused by every later lifecycle
     * callback.
     */
    private val lifecycleDataHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope()!!.get<LifecycleDataHolder>()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Day mode is forced here, which matches the dark status bar icons set at the end of
        // onCreate.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Registered before the managers below are resolved and before the content is set.
        getKoinScope()!!.get<ActivityHolder>().set(this)
        // Resolved only so that the instance exists from activity creation on
        getKoinScope()!!.get<LifecycleManager>()
        initRegisterActivityForResults()
        setContent {
            MainView()
        }
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
    }

    private fun initRegisterActivityForResults() {
        val notificationsFeature: NotificationsFeature = getKoinScope()!!.get()
        getKoinScope()!!.get<PhotoManager>()
        getKoinScope()!!.get<FileManager>()
        getKoinScope()!!.get<BluetoothManager>()
        getKoinScope()!!.get<LocationManager>()
        getKoinScope()!!.get<NotificationsFeature>()
        // The callback runs later and only when the token is fetched successfully; on failure
        // nothing is passed on.
        FirebaseMessaging.getInstance().token.addOnSuccessListener {
            notificationsFeature.updateNotificationToken(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Both permission statuses are read again in a coroutine tied to the activity on every
        // resume.
        lifecycleScope.launch {
            val bluetoothPermission: BluetoothPermissionPlatform = getKoinScope()!!.get()
            bluetoothPermission.getStatus()

            val locationPermission: LocationPermissionPlatform = getKoinScope()!!.get()
            locationPermission.getStatus()
        }
        // When no listener is set, the state change is dropped.
        lifecycleDataHolder.lifecycleListener?.onLifecycleChanged(LifecycleState.VisibleAndActive)
    }

    override fun onPause() {
        super.onPause()
        lifecycleDataHolder.lifecycleListener?.onLifecycleChanged(LifecycleState.VisibleButInactive)
    }

    override fun onStop() {
        super.onStop()
        lifecycleDataHolder.lifecycleListener?.onLifecycleChanged(LifecycleState.InvisibleAndInactive)
    }

    override fun onDestroy() {
        // The holder is cleared before super.onDestroy, while this instance is still registered.
        getKoinScope()!!.get<ActivityHolder>().clear()
        super.onDestroy()
    }

}
