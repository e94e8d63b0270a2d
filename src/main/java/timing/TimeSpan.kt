package timing

/** A time in milliseconds, as the page loaders store it: a Double. */
typealias TimeSpan = Double
