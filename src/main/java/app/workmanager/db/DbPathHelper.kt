package app.workmanager.db

internal object DbPathHelper {

    val TAG = l7.j_2.f("WrkDbPathHelper")

    // Suffixes of the SQLite side files kept next to the database file.
    val SIDE_FILE_SUFFIXES = arrayOf("-journal", "-shm", "-wal")

}
