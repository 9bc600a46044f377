/*
 * Declares an AutoMigrationSpec with no annotations or overridden callbacks.
 */
package com.dravilor.mobile.data.datasource.local.room.migrations

import androidx.room.migration.AutoMigrationSpec

class DeleteOldColumn : AutoMigrationSpec
