package database

import java.io.IOException

/** A database could not be read or written. */
class DatabaseIOException(message: String?) : IOException(message)
