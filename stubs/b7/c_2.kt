// Stand-in for AndroidX SQLite's SupportSQLiteDatabase under the name that a shrinker gave it (app/workmanager/db's
// migrations): s is its execSQL; every call goes to the database that it wraps.
package b7

import androidx.sqlite.db.SupportSQLiteDatabase

class c_2(private val database: SupportSQLiteDatabase) : SupportSQLiteDatabase by database {
    fun s(sql: String) = database.execSQL(sql)
}
