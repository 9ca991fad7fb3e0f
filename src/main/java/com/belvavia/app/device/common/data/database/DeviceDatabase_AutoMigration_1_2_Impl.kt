/*
 * Steps the schema from version 1 to 2 with no SQL, so existing tables and rows pass through
 * unchanged.
 */
package com.belvavia.app.device.common.data.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class DeviceDatabase_AutoMigration_1_2_Impl : Migration {

  constructor() : super(1, 2)

  public override suspend fun migrate(connection: SQLiteConnection) {
  }
}
