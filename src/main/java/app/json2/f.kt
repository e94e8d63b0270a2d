package app.json2

/** The JSON writer under its shrunk name. */
typealias f = JsonWriter
