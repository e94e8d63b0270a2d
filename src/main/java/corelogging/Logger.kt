package corelogging

/** A place where log lines and exceptions go (a file, a crash reporter's session). */
interface Logger {
    fun debug(message: String, tag: String?)

    fun record(message: String, tag: String?)

    fun exception(t: Throwable)
}
