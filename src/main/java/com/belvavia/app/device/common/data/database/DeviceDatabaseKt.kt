/*
 * Defines the database file name constant, exposed to Java through the DeviceDatabaseKt class.
 */
@file:JvmName("DeviceDatabaseKt")

package com.belvavia.app.device.common.data.database

const val DATABASE_NAME = "contoso_devices_database.db"
