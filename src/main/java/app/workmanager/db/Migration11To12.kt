/*
 * Adds workspec's non-null out_of_quota_policy integer column; existing rows get 0.
 */
package app.workmanager.db

internal object Migration11To12 : x6.a_2(11, 12) {

    override fun a(db: b7.c_2) {
        db.s(
            "ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` " +
                    "INTEGER NOT NULL DEFAULT 0"
        )
    }
}
