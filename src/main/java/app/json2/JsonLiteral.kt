package app.json2

/**
 * A JSON value kept as its raw text.
 */
class JsonLiteral(val value: String)
