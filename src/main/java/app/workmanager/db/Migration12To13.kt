package app.workmanager.db

internal object Migration12To13 : x6.a_2(12, 13) {

    override fun a(db: b7.c_2) {
        // Replace null values in the WorkSpec table with defaults.
        db.s("UPDATE workspec SET required_network_type = 0 WHERE required_network_type IS NULL ")
        // x'' is a zero-length blob literal, so these rows end up non-null but empty.
        db.s("UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL")
    }
}
