package app.concurrency

/** The list of handlers that a [JobState] holds. */
open class Mapper
