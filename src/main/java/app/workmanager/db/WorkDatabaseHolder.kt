package app.workmanager.db

/**
 * Holds a single reference to [database].
 */
internal class WorkDatabaseHolder(val database: u7.l_2)
