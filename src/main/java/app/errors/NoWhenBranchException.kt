package app.errors

/** Thrown when a value matches none of a choice's branches. */
class NoWhenBranchException : RuntimeException()
