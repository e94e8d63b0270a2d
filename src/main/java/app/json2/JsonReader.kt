package app.json2

/** The JSON reader under the name that some adapters use. */
typealias JsonReader = JsonReader2
