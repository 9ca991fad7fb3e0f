/*
 * Maps rows of the `device` table to and from DeviceEntity through Room, with DatabaseConverters
 * handling the LocalDateTime column as nullable text and booleans stored as integers. Writes go
 * through the shared insert adapter or through hand-bound UPDATE and DELETE statements. Reads
 * either return a single value once or, for the full list, a Flow that re-runs the SELECT. Each
 * statement is prepared per call and closed in a finally block, so a failing step or bind still
 * releases it.
 */
package com.belvavia.app.device.common.data.database.daos

import androidx.room3.EntityInsertAdapter
import androidx.room3.RoomDatabase
import androidx.room3.coroutines.createFlow
import androidx.room3.util.getColumnIndexOrThrow
import androidx.room3.util.performInTransactionSuspending
import androidx.room3.util.performSuspending
import androidx.sqlite.SQLiteStatement

import com.belvavia.app.device.common.data.database.converters.DatabaseConverters
import com.belvavia.app.device.common.data.database.entities.DeviceEntity

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow
import kotlinx.datetime.LocalDateTime

@Suppress(names = ["CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST"])
public class DeviceDao_Impl(
  private val __db: RoomDatabase,
) : DeviceDao {
  private val __databaseConverters: DatabaseConverters = DatabaseConverters()
  /**
   * With OR IGNORE, a row that hits a constraint is skipped instead of throwing, and
   * insertAndReturnId then reports -1 rather than a row id.
   */
  private val __insertAdapterOfDeviceEntity: EntityInsertAdapter<DeviceEntity> = object :
      EntityInsertAdapter<DeviceEntity>() {
    protected override fun createQuery(): String =
        "INSERT OR IGNORE INTO `device` (`serial`,`address`,`name`,`startRecording`,`isOffline`) VALUES (?,?,?,?,?)"

    // The bind indexes 1 to 5 must match the column order in createQuery; reordering either one
    // alone writes values into the wrong columns.
    protected override fun bind(statement: SQLiteStatement, entity: DeviceEntity) {
      statement.bindText(1, entity.serial)
      statement.bindText(2, entity.address)
      statement.bindText(3, entity.name)
      // A null startRecording goes into the column as SQL NULL; any other value is stored as the
      // converter's text form.
      val _tmpTimestamp: String? = __databaseConverters.dateToTimestamp(entity.startRecording)
      if (_tmpTimestamp == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmpTimestamp)
      }
      // Booleans are stored as 1 or 0, and getAllDevices reads any nonzero value back as true.
      val _tmp: Int = if (entity.isOffline) 1 else 0
      statement.bindLong(5, _tmp.toLong())
    }
  }

  public override suspend fun insertDevice(device: DeviceEntity): Long = performSuspending(__db,
      false, true) { _connection ->
    return@performSuspending __insertAdapterOfDeviceEntity.insertAndReturnId(_connection, device)
  }

  public override suspend fun upsertDevice(device: DeviceEntity) {
    // Runs the interface's default implementation inside a transaction.
    return performInTransactionSuspending(__db) {
      super@DeviceDao_Impl.upsertDevice(device)
    }
  }

  public override fun getAllDevices(): Flow<List<DeviceEntity>> {
    val _sql: String = "SELECT * FROM device"
    // The `device` table name tells Room which table to watch, so every change to that table makes
    // collectors receive a freshly queried list.
    return createFlow(__db, false, arrayOf("device")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are looked up once, before the loop, and reused for every row; a
        // missing column throws here instead of returning partial data.
        val _columnIndexOfSerial: Int = getColumnIndexOrThrow(_stmt, "serial")
        val _columnIndexOfAddress: Int = getColumnIndexOrThrow(_stmt, "address")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfStartRecording: Int = getColumnIndexOrThrow(_stmt, "startRecording")
        val _columnIndexOfIsOffline: Int = getColumnIndexOrThrow(_stmt, "isOffline")
        val _result: MutableList<DeviceEntity> = mutableListOf()
        while (_stmt.step()) {
          val _item: DeviceEntity
          val _tmpSerial: String
          _tmpSerial = _stmt.getText(_columnIndexOfSerial)
          val _tmpAddress: String
          _tmpAddress = _stmt.getText(_columnIndexOfAddress)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpStartRecording: LocalDateTime?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfStartRecording)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfStartRecording)
          }
          // A NULL column arrives here as a null string, and the converter turns it back into a
          // LocalDateTime or null.
          _tmpStartRecording = __databaseConverters.fromTimestamp(_tmp)
          val _tmpIsOffline: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfIsOffline).toInt()
          _tmpIsOffline = _tmp_1 != 0
          _item = DeviceEntity(_tmpSerial,_tmpAddress,_tmpName,_tmpStartRecording,_tmpIsOffline)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getAnySerialOrNull(): String? {
    // With no ORDER BY, which row's serial comes back is not fixed; an empty table yields null.
    val _sql: String = "SELECT serial FROM device LIMIT 1"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: String?
        if (_stmt.step()) {
          val _tmp: String?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(0)
          }
          _result = _tmp
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateDevice(
    serial: String,
    address: String,
    name: String,
    startRecording: LocalDateTime?,
  ) {
    // The CASE fills startRecording only while it is still NULL. For example, a stored value of
    // 10:00 plus a passed 11:00 keeps 10:00, while a stored NULL plus 11:00 becomes 11:00. Each
    // call also clears the offline flag.
    val _sql: String =
        "\n        UPDATE device \n        SET address = ?, \n            name = ?, \n            isOffline = \"0\",\n            startRecording = CASE \n                WHEN startRecording IS NULL THEN ? \n                ELSE startRecording \n            END\n        WHERE serial = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The bind order address, name, startRecording, serial follows the four placeholders in
        // the SQL text.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, address)
        _argIndex = 2
        _stmt.bindText(_argIndex, name)
        _argIndex = 3
        val _tmp: String? = __databaseConverters.dateToTimestamp(startRecording)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindText(_argIndex, _tmp)
        }
        _argIndex = 4
        _stmt.bindText(_argIndex, serial)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * When the serial matches no row, the UPDATE changes nothing and does not report an error.
   */
  public override suspend fun setDeviceOffline(serial: String, isOffline: Boolean) {
    val _sql: String =
        "\n        UPDATE device \n        SET isOffline = ?\n        WHERE serial = ?\n    "
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        val _tmp: Int = if (isOffline) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindText(_argIndex, serial)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAllDevices(excludeSerial: String) {
    // Every row whose serial differs from excludeSerial is removed, so at most the matching device
    // survives. A serial that matches no row empties the table.
    val _sql: String = "DELETE FROM device WHERE serial != ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, excludeSerial)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Both lists are empty because this DAO builds its own DatabaseConverters and needs no
   * converters supplied from outside.
   */
  public companion object {
    public fun getRequiredColumnConverters(): List<KClass<*>> = emptyList()

    public fun getRequiredDaoReturnTypeConverters(): List<KClass<*>> = emptyList()
  }
}
