/*
 * Adds workspec's non-null run_in_foreground integer column; existing rows get 0.
 */
package app.workmanager.db

internal object Migration8To9 : x6.a_2(8, 9) {

    override fun a(db: b7.c_2) {
        db.s(
            "ALTER TABLE workspec ADD COLUMN `run_in_foreground` " +
                    "INTEGER NOT NULL DEFAULT 0"
        )
    }
}
