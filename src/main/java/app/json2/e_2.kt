package app.json2

/** The JSON reader under its shrunk name. */
typealias e_2 = JsonReader2

/** The JSON reader under a third name. */
typealias JsonReader = JsonReader2
