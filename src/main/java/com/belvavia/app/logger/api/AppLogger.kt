/*
 * Defines the logging contract: init takes a debug flag, and info, debug, warning and error calls
 * take a message with an optional tag, with error calls also accepting a Throwable.
 */
package com.belvavia.app.logger.api

interface AppLogger {
    fun init(isDebug: Boolean)
    fun i(message: String)
    fun i(tag: String, message: String)
    fun d(message: String)
    fun d(tag: String, message: String)
    fun w(message: String)
    fun w(tag: String, message: String)
    fun e(message: String)
    fun e(error: Throwable)
    fun e(tag: String, message: String)
    fun e(tag: String, error: Throwable)
    fun e(tag: String, message: String, error: Throwable)
}
