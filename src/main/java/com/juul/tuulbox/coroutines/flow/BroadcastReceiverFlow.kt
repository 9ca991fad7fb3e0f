/*
 * Turns Android broadcasts that match a filter into a Flow of Intents. Each collector registers
 * its own receiver on the application context when collection starts and unregisters it when
 * collection ends.
 */
package com.juul.tuulbox.coroutines.flow

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat

import com.juul.tuulbox.coroutines.applicationContext

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * A [Flow] that emits an [Intent] every time the [BroadcastReceiver]— registered based on [intentFilter]—
 * receives a [Intent].
 */
fun broadcastReceiverFlow(
    intentFilter: IntentFilter,
    flags: Int = ContextCompat.RECEIVER_NOT_EXPORTED,
): Flow<Intent> = callbackFlow {
    val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // trySend never suspends, so an intent is dropped if the channel cannot take it.
            trySend(intent)
        }
    }
    ContextCompat.registerReceiver(applicationContext, broadcastReceiver, intentFilter, flags)
    // Keeps the flow open until it is cancelled, then unregisters the receiver so it does not
    // leak.
    awaitClose {
        applicationContext.unregisterReceiver(broadcastReceiver)
    }
}
