/*
 * Opens a SQLite database named after the given string plus .db at schema version 1, using the
 * application context. Creation and upgrade do nothing, while a downgrade reads every entry in
 * sqlite_master and drops each one by its type, logging and skipping any statement that fails.
 */
package storage

import android.content.Context
import android.database.SQLException
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import util.Log
import androidx.media3.database.DatabaseProvider

/**
 * An [SQLiteOpenHelper] that clears the database when downgrading.
 */
class StorageHelper(context: Context, databaseName: String) : SQLiteOpenHelper(
    context.applicationContext,
    databaseName.plus(".db"), null, DB_VERS
), DatabaseProvider {
    companion object {
        private const val DB_VERS = 1
    }

    override fun onCreate(db: SQLiteDatabase) {
        // Not implemented.
    }

    override fun onUpgrade(db: SQLiteDatabase, cVers: Int, nVers: Int) {
        // Not implemented.
    }

    override fun onDowngrade(db: SQLiteDatabase, cVers: Int, nVers: Int) {
        val cursor = db.query(
            "sqlite_master",
            arrayOf("type", "name"), null, null, null, null, null
        )
        // use closes the cursor even if a drop throws something other than SQLException.
        cursor.use {
            while (cursor.moveToNext()) {
                val type = cursor.getString(0)
                val name = cursor.getString(1)
                // sqlite_sequence is an internal SQLite table that cannot be dropped, so it is
                // skipped.
                if ("sqlite_sequence" != name) {
                    val query = "DROP $type IF EXISTS $name"
                    try {
                        db.execSQL(query)
                    } catch (err: SQLException) {
                        Log.d("DatabaseProvider", "Error executing $query", err)
                    }
                }
            }
        }
    }
}
