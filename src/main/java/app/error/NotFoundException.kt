package app.error

/** Nothing is stored under id. */
class NotFoundException(val id: String) : RuntimeException("Not found: $id")
