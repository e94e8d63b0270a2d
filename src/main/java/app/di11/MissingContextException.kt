/*
 * Thrown when no Context has been supplied to the Koin application.
 */
package app.di11

class MissingContextException : Throwable("Can't resolve Context instance. Please use androidContext() function in your KoinApplication configuration.")
