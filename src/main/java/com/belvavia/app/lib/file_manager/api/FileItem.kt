/*
 * Stands for a saved file whose name can only be read by passing an Application.
 */
package com.belvavia.app.lib.file_manager.api

import android.app.Application

interface FileItem {
    fun getFileName(context: Application): String
}
