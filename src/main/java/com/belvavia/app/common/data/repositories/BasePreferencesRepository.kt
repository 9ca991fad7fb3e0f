/*
 * Gives repositories a Preferences DataStore and a guarded way to read from it. Subclasses supply
 * the context, file name, log tag and logger. They read values through readPreferences, which logs
 * read IO failures and turns them into empty preferences.
 */
package com.belvavia.app.common.data.repositories

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import com.belvavia.app.common.data.data_store.createDataStore
import com.belvavia.app.logger.api.AppLogger
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

abstract class BasePreferencesRepository {
    protected abstract val context: Application
    protected abstract val dataStoreFileName: String
    protected abstract val tag: String
    protected abstract val logger: AppLogger

    /**
     * Created on first access, so the abstract properties must already be set by then. It is built
     * once per repository instance.
     */
    protected val preferences: DataStore<Preferences> by lazy {
        createDataStore(context, dataStoreFileName)
    }

    protected fun <T> DataStore<Preferences>.readPreferences(
        block: (Preferences) -> T,
    ): Flow<T> = this.data
        .catch { e ->
            if (e is IOException) {
                logger.e(tag, "Error reading preferences", e)
                emit(emptyPreferences())
            } else {
                throw e
            }
        }
        .map { prefs -> block(prefs) }
}
