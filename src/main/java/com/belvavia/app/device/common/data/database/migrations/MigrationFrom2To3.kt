package com.belvavia.app.device.common.data.database.migrations

import androidx.room3.migration.AutoMigrationSpec

// Auto-migration spec without extra post-migration steps.
class MigrationFrom2To3 : AutoMigrationSpec
