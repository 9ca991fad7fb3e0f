/*
 * Upgrades the schema from version 2 to 3 by dropping device_status and device_info, adding
 * startRecording to device, then rebuilding device through a copy table renamed into place. The
 * steps run in order on one connection, and the MigrationFrom2To3 callback runs last.
 */
package com.belvavia.app.device.common.data.database

import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import com.belvavia.app.device.common.data.database.migrations.MigrationFrom2To3

internal class DeviceDatabase_AutoMigration_2_3_Impl : Migration {

  private val callback: AutoMigrationSpec = MigrationFrom2To3()

  constructor() : super(2, 3)

  public override suspend fun migrate(connection: SQLiteConnection) {
    SQLite.execSQL(connection, "DROP TABLE `device_status`")
    SQLite.execSQL(connection, "DROP TABLE `device_info`")
    SQLite.execSQL(connection, "ALTER TABLE `device` ADD COLUMN `startRecording` TEXT DEFAULT NULL")
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `_new_device` (`serial` TEXT NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `startRecording` TEXT, PRIMARY KEY(`serial`))")
    // Only serial, address and name are copied, so startRecording, added just above, is null in
    // every rebuilt row.
    SQLite.execSQL(connection, "INSERT INTO `_new_device` (`serial`,`address`,`name`) SELECT `serial`,`address`,`name` FROM `device`")
    SQLite.execSQL(connection, "DROP TABLE `device`")
    SQLite.execSQL(connection, "ALTER TABLE `_new_device` RENAME TO `device`")
    // Dropping the old table removed its indexes, so this recreates one; duplicate addresses would
    // make it fail.
    SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_device_address` ON `device` (`address`)")
    callback.onPostMigrate(connection)
  }
}
