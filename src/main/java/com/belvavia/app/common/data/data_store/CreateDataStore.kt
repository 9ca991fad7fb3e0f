/*
 * Creates a Preferences DataStore backed by an okio path. DataStore calls producePath lazily when
 * it first opens the file, not when the store is created.
 */
package com.belvavia.app.common.data.data_store

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences

import okio.Path.Companion.toPath

fun createDataStore(producePath: () -> String): DataStore<Preferences> =
  PreferenceDataStoreFactory.createWithPath(
    produceFile = { producePath().toPath() },
  )
