/*
 * Upgrades the schema from version 6 to 7 by adding device.isOffline; existing devices get 0, and
 * NOT NULL rejects later nulls.
 */
package com.belvavia.app.device.common.data.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class DeviceDatabase_AutoMigration_6_7_Impl : Migration {

  constructor() : super(6, 7)

  public override suspend fun migrate(connection: SQLiteConnection) {
    SQLite.execSQL(connection, "ALTER TABLE `device` ADD COLUMN `isOffline` INTEGER NOT NULL DEFAULT 0")
  }
}
