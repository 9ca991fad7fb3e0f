/*
 * Android helper that puts the DataStore file inside the app's private files directory.
 */
package com.belvavia.app.common.data.data_store

import android.app.Application

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

fun createDataStore(context: Application, fileName: String): DataStore<Preferences> =
  createDataStore(
    producePath = { context.filesDir.resolve(fileName).absolutePath },
  )
