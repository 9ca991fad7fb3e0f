/*
 * Holds a log tag string that only this file can see.
 */
package com.belvavia.app.common.data.repositories

private const val TAG = "ToastRepository"
