package com.belvavia.app.device.common.data.database

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The generated migrations call execSQL in its Java form (the facade class of androidx.sqlite's
 * SQLite.kt); this object gives that form to Kotlin.
 */
internal object SQLite {
    fun execSQL(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
