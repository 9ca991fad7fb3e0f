/*
 * Upgrades the schema from version 3 to 4 by creating the dairy_record and dairy_tag tables and a
 * join table linking them many-to-many. IF NOT EXISTS keeps a statement from failing when its
 * table already exists.
 */
package com.belvavia.app.device.common.data.database

import androidx.room3.migration.Migration
import androidx.sqlite.SQLiteConnection

internal class DeviceDatabase_AutoMigration_3_4_Impl : Migration {

  constructor() : super(3, 4)

  public override suspend fun migrate(connection: SQLiteConnection) {
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dairy_record` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `dateTime` TEXT NOT NULL, `text` TEXT NOT NULL, `feelType` TEXT NOT NULL)")
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `dairy_tag` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `text` TEXT NOT NULL, `color` TEXT NOT NULL)")
    // The composite key allows each record and tag pair once; with foreign keys enforced, deleting
    // a record or tag deletes its pairs.
    SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `records_tags_cross_ref` (`recordId` INTEGER NOT NULL, `tagId` INTEGER NOT NULL, PRIMARY KEY(`recordId`, `tagId`), FOREIGN KEY(`recordId`) REFERENCES `dairy_record`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tagId`) REFERENCES `dairy_tag`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
  }
}
