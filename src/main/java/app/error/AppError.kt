package app.error

/**
 * A failure that a screen reports in its state.
 */
open class AppError : Exception()
