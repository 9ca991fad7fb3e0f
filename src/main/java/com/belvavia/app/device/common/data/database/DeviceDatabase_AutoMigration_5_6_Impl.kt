/*
 * Upgrades the schema from version 5 to 6 by adding userId to both dairy tables and an isSystem
 * flag to records. Existing rows get an empty userId and isSystem false.
 */
package com.belvavia.app.device.common.data.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class DeviceDatabase_AutoMigration_5_6_Impl : Migration {

  constructor() : super(5, 6)

  public override suspend fun migrate(connection: SQLiteConnection) {
    SQLite.execSQL(connection, "ALTER TABLE `dairy_record` ADD COLUMN `userId` TEXT NOT NULL DEFAULT ''")
    SQLite.execSQL(connection, "ALTER TABLE `dairy_record` ADD COLUMN `isSystem` INTEGER NOT NULL DEFAULT false")
    SQLite.execSQL(connection, "ALTER TABLE `dairy_tag` ADD COLUMN `userId` TEXT NOT NULL DEFAULT ''")
  }
}
