package time

/** A moment as milliseconds since 1970 (UTC). */
typealias Timestamp = Long
