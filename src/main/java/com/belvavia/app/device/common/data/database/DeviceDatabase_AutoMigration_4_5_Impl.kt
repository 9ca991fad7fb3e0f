/*
 * Upgrades the schema from version 4 to 5 by making dairy_record.feelType nullable. SQLite cannot
 * relax NOT NULL in place, so every row, id included, is copied to a new table that then replaces
 * the old one.
 */
package com.belvavia.app.device.common.data.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class DeviceDatabase_AutoMigration_4_5_Impl : Migration {

  constructor() : super(4, 5)

  public override suspend fun migrate(connection: SQLiteConnection) {
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_dairy_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` TEXT NOT NULL, `text` TEXT NOT NULL, `feelType` TEXT)")
    SQLite.execSQL(connection, "INSERT INTO `_new_dairy_record` (`id`,`dateTime`,`text`,`feelType`) SELECT `id`,`dateTime`,`text`,`feelType` FROM `dairy_record`")
    SQLite.execSQL(connection, "DROP TABLE `dairy_record`")
    SQLite.execSQL(connection, "ALTER TABLE `_new_dairy_record` RENAME TO `dairy_record`")
  }
}
