/*
 * Contract for a component that can start, stop, disconnect and report whether it is started.
 */
package com.belvavia.app.worker.api

interface Worker {
    val isStarted: Boolean
    fun start()
    fun stop()
    fun disconnect()
}
