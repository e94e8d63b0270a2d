/*
 * Adds two non-null integer columns to workspec, trigger_content_update_delay and
 * trigger_max_content_delay, both defaulting to -1 for existing rows.
 */
package app.workmanager.db

internal object Migration4To5 : x6.a_2(4, 5) {

    override fun a(db: b7.c_2) {
        db.s(
            "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` " +
                    "INTEGER NOT NULL DEFAULT -1"
        )
        db.s(
            "ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` " +
                    "INTEGER NOT NULL DEFAULT -1"
        )
    }
}
