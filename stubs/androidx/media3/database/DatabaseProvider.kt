// Stands in for Media3's DatabaseProvider (not served): the database of a cache's index.
package androidx.media3.database

import android.database.sqlite.SQLiteDatabase

interface DatabaseProvider {
    fun getWritableDatabase(): SQLiteDatabase
    fun getReadableDatabase(): SQLiteDatabase
}
