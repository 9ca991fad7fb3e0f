/*
 * Upgrades the schema from version 7 to 8 by dropping dairy_record, dairy_tag and
 * records_tags_cross_ref, discarding all their rows.
 */
package com.belvavia.app.device.common.data.database

import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection
import com.belvavia.app.device.common.data.database.migrations.MigrationFrom7To8

internal class DeviceDatabase_AutoMigration_7_8_Impl : Migration {

  private val callback: AutoMigrationSpec = MigrationFrom7To8()

  constructor() : super(7, 8)

  public override suspend fun migrate(connection: SQLiteConnection) {
    SQLite.execSQL(connection, "DROP TABLE `dairy_record`")
    SQLite.execSQL(connection, "DROP TABLE `dairy_tag`")
    SQLite.execSQL(connection, "DROP TABLE `records_tags_cross_ref`")
    // The MigrationFrom7To8 callback runs after the drops, so it sees the schema without those
    // tables.
    callback.onPostMigrate(connection)
  }
}
