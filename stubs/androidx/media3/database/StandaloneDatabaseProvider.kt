// Stands in for Media3's StandaloneDatabaseProvider (not served): the index database in its own
// file.
package androidx.media3.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

open class StandaloneDatabaseProvider(context: Context, name: String = "exoplayer_internal.db") :
    SQLiteOpenHelper(context.applicationContext, name, null, 1), DatabaseProvider {
    override fun onCreate(db: SQLiteDatabase) = Unit

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
}
