/*
 * Holds only a file-private log tag string.
 */
package com.belvavia.app.lib.file_manager.impl.utils

private val TAG = "ComposeFileProvider"
