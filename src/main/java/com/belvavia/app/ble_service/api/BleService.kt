/*
 * Contract for starting, stopping and finishing BLE foreground work.
 */
package com.belvavia.app.ble_service.api

interface BleService {

    fun start()

    fun stop()

    fun finish()

    companion object {
        const val ACTION_KEY = "Action"
    }
}
