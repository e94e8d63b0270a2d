/*
 * Base logger that holds a threshold level; subclasses write the output.
 */
package logging2

abstract class Logger2(
    val level: LogLevel
) {
    abstract fun log(level: LogLevel, msg: String)

    /**
     * NONE is the last enum constant, so it passes only itself.
     */
    fun isLoggable(level: LogLevel) = this.level <= level
}
