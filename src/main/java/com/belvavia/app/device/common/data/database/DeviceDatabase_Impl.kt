/*
 * Supplies the Room runtime with the schema and wiring for DeviceDatabase at version 8. It
 * creates, drops and checks the single `device` table, tracks changes to that table, and lists the
 * auto-migrations that bring older files from version 1 up to 8. Room calls the open delegate
 * while opening a connection: createAllTables for a new file, the migrate hooks and schema
 * validation around migrations, and onOpen afterwards. The DAO is built once, on first use, and
 * shares this database instance.
 */
package com.belvavia.app.device.common.data.database

import androidx.room3.InvalidationTracker
import androidx.room3.RoomOpenDelegate
import androidx.room3.migration.AutoMigrationSpec
import androidx.room3.migration.Migration
import androidx.room3.util.dropFtsSyncTriggers
import androidx.room3.util.performClear
import androidx.room3.util.TableInfo
import androidx.sqlite.SQLiteConnection

import com.belvavia.app.device.common.data.database.daos.DeviceDao
import com.belvavia.app.device.common.data.database.daos.DeviceDao_Impl

import kotlin.reflect.KClass

@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION",
  "REDUNDANT_PROJECTION",
  "REMOVAL"
)
public class DeviceDatabase_Impl : DeviceDatabase() {
  /**
   * Lazy, so DeviceDao_Impl is constructed only on the first deviceDao() call and then reused;
   * passing this ties its queries to this database.
   */
  private val _deviceDao: Lazy<DeviceDao> = lazy {
    DeviceDao_Impl(this)
  }

  protected override fun createOpenDelegate(): RoomOpenDelegate {
    // 8 is the schema version; the first hash is the identity that createAllTables writes into
    // room_master_table, and Room compares the stored value with it when opening an existing file.
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(8,
        "6c627e3c9b8f37e25c7f971897adb977", "e954b6c3cd6974bbfb3ba9c5cbfc5b82") {
      public override suspend fun createAllTables(connection: SQLiteConnection) {
        // serial is the primary key, so two rows cannot share a serial; startRecording is the only
        // nullable column, and isOffline is stored as 0 when an insert omits it.
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS `device` (`serial` TEXT NOT NULL, `address` TEXT NOT NULL, `name` TEXT NOT NULL, `startRecording` TEXT, `isOffline` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`serial`))")
        // Unique index: no two devices may share an address, even with different serials.
        SQLite.execSQL(connection, "CREATE UNIQUE INDEX IF NOT EXISTS `index_device_address` ON `device` (`address`)")
        SQLite.execSQL(connection, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row id 42 holds the identity hash, and INSERT OR REPLACE keeps that a single row if this
        // runs again.
        SQLite.execSQL(connection, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '6c627e3c9b8f37e25c7f971897adb977')")
      }

      public override suspend fun dropAllTables(connection: SQLiteConnection) {
        SQLite.execSQL(connection, "DROP TABLE IF EXISTS `device`")
      }

      public override suspend fun onCreate(connection: SQLiteConnection) {
      }

      public override suspend fun onOpen(connection: SQLiteConnection) {
        // Starts change tracking on each opened connection so observers of `device` are notified.
        internalInitInvalidationTracker(connection)
      }

      public override suspend fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      public override suspend fun onPostMigrate(connection: SQLiteConnection) {
      }

      public override suspend fun onValidateSchema(connection: SQLiteConnection):
          RoomOpenDelegate.ValidationResult {
        val _columnsDevice: MutableMap<String, TableInfo.Column> = mutableMapOf()
        // Arguments are name, SQL type, not-null flag, position in the primary key (1 for serial,
        // 0 for non-key columns) and default value, mirroring the CREATE TABLE statement.
        _columnsDevice.put("serial", TableInfo.Column("serial", "TEXT", true, 1, null, 1))
        _columnsDevice.put("address", TableInfo.Column("address", "TEXT", true, 0, null, 1))
        _columnsDevice.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsDevice.put("startRecording", TableInfo.Column("startRecording", "TEXT", false, 0,
            null, 1))
        // The default "0" must match DEFAULT 0 in createAllTables, or validation of a freshly
        // created table fails.
        _columnsDevice.put("isOffline", TableInfo.Column("isOffline", "INTEGER", true, 0, "0", 1))
        val _foreignKeysDevice: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
        val _indicesDevice: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDevice.add(TableInfo.Index("index_device_address", true, listOf("address"),
            listOf("ASC")))
        val _infoDevice: TableInfo = TableInfo("device", _columnsDevice, _foreignKeysDevice,
            _indicesDevice)
        val _existingDevice: TableInfo = TableInfo.read(connection, "device")
        // Any difference in columns, indices or foreign keys between the expected and the on-disk
        // `device` table returns a failed result with both descriptions, so a mismatched file is
        // not used silently.
        if (!_infoDevice.equals(_existingDevice)) {
          return RoomOpenDelegate.ValidationResult(false,
              """
              |device(com.belvavia.app.device.common.data.database.entities.DeviceEntity).
              | Expected:
              |""".trimMargin() + _infoDevice + """

              | Found:
              |""".trimMargin() + _existingDevice)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // No shadow or view tables, so `device` is the only table whose writes trigger invalidation.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "device")
  }

  public override suspend fun clearAllTables() {
    // Deletes every row of `device` while keeping the table and its index.
    performClear(this, false, "device")
  }

  protected override
      fun getRequiredColumnTypeConverterClasses(): Map<KClass<out Any>, List<KClass<out Any>>> {
    val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = mutableMapOf()
    // Registers the column converters DeviceDao_Impl declares, keyed by DeviceDao, so Room can
    // check that each is supplied.
    _typeConvertersMap.put(DeviceDao::class, DeviceDao_Impl.getRequiredColumnConverters())
    return _typeConvertersMap
  }

  protected override fun getRequiredDaoReturnTypeConverterClasses():
      Map<KClass<out Any>, List<KClass<out Any>>> {
    val _daoReturnTypeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> =
        mutableMapOf()
    _daoReturnTypeConvertersMap.put(DeviceDao::class,
        DeviceDao_Impl.getRequiredDaoReturnTypeConverters())
    return _daoReturnTypeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>>
      {
    // Empty because none of the auto-migrations needs a spec class.
    val _migrationsList: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _migrationsList
  }

  public override
      fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    // Ordered steps from 1→2 through 7→8; a file at version 3 runs 3_4 and then each later step
    // until it reaches 8.
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(DeviceDatabase_AutoMigration_1_2_Impl())
    _autoMigrations.add(DeviceDatabase_AutoMigration_2_3_Impl())
    _autoMigrations.add(DeviceDatabase_AutoMigration_3_4_Impl())
    _autoMigrations.add(DeviceDatabase_AutoMigration_4_5_Impl())
    _autoMigrations.add(DeviceDatabase_AutoMigration_5_6_Impl())
    _autoMigrations.add(DeviceDatabase_AutoMigration_6_7_Impl())
    _autoMigrations.add(DeviceDatabase_AutoMigration_7_8_Impl())
    return _autoMigrations
  }

  /**
   * The first call builds the DAO, and every later call returns that same instance.
   */
  public override fun deviceDao(): DeviceDao = _deviceDao.value
}
