/*
 * Creates an index on workspec.period_start_time; IF NOT EXISTS makes a repeat a no-op.
 */
package app.workmanager.db

internal object Migration7To8 : x6.a_2(7, 8) {

    override fun a(db: b7.c_2) {
        db.s(
            """
    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)
    """
        )
    }
}
