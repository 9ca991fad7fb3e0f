package com.belvavia.app.common.data.repositories

/**
 * Private to this file, so other files can declare their own TAG.
 */
private const val TAG = "ErrorRepository"
