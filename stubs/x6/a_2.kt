// Stand-in for Room's Migration under the name that a shrinker gave it (app/workmanager/db's migrations): a is its
// migrate, which is handed the database under its shrunk name (b7.c_2); Room's own Migration does the rest.
package x6

import androidx.sqlite.db.SupportSQLiteDatabase

abstract class a_2(startVersion: Int, endVersion: Int) : androidx.room.migration.Migration(startVersion, endVersion) {
    abstract fun a(db: b7.c_2)

    override fun migrate(db: SupportSQLiteDatabase) = a(b7.c_2(db))
}
