/*
 * Reads a JSON errors value into a list of GraphQlError objects, one per array element. Each
 * object's fields are matched by name: message, path, locations and extensions go to their own
 * properties, and any other field is kept in an unknownError map. The reader is consumed in strict
 * begin/end order, so each branch must leave it just past the value it read.
 */
package app.json

import app.graphql2.GraphQlError
import app.json.util.readAny
import app.json2.JsonReader2
import java.io.IOException

@Throws(IOException::class)
internal fun parseErrors(reader: JsonReader2): List<GraphQlError> {
    // When selectIndex reports 10 the whole value is skipped and an empty list is returned, not
    // null.
    if (reader.selectIndex() == 10) {
        reader.skipValue()
        return emptyList()
    }

    val errors = mutableListOf<GraphQlError>()

    reader.beginArray()
    while (reader.hasNext()) {
        // Per-error defaults are an empty message and null for every optional part, so absent
        // fields stay null rather than empty lists.
        var message = ""
        var extensions: Map<String, Any?>? = null
        var unknownError: MutableMap<String, Any?>? = null
        var locations: MutableList<GraphQlError.Location>? = null
        var path: MutableList<Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (val name = reader.nextString()) {
                "extensions" -> extensions = readAny(reader) as? Map<String, Any?>
                "message" -> message = reader.nextName() ?: ""
                "path" -> {
                    // For 10 here the value is skipped and continue moves straight to the next
                    // field, leaving path null.
                    if (reader.selectIndex() == 10) {
                        reader.skipValue()
                        path = null
                        continue
                    }
                    path = mutableListOf()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        when (reader.selectIndex()) {
                            // Entries reporting 7 or 8 are read as ints and others as names, so a
                            // path like ["a", 0] keeps its mixed types.
                            7, 8 -> path.add(reader.nextInt())
                            else -> path.add(reader.nextName()!!)
                        }
                    }
                    reader.endArray()
                }
                "locations" -> {
                    if (reader.selectIndex() == 10) {
                        reader.skipValue()
                        locations = null
                        continue
                    }
                    locations = mutableListOf()
                    reader.beginArray()
                    while (reader.hasNext()) {
                        reader.beginObject()
                        // A location lacking line or column keeps -1 there; other keys are
                        // skipped.
                        var line = -1
                        var column = -1
                        while (reader.hasNext()) {
                            when (reader.nextString()) {
                                "line" -> line = reader.nextInt()
                                "column" -> column = reader.nextInt()
                                else -> reader.skipValue()
                            }
                        }
                        reader.endObject()
                        locations.add(GraphQlError.Location(line, column))
                    }
                    reader.endArray()
                }
                else -> {
                    // The map is created only on the first unknown field, so errors without extras
                    // carry null.
                    if (unknownError == null) unknownError = mutableMapOf()
                    unknownError[name] = readAny(reader)
                }
            }
        }
        reader.endObject()

        errors.add(
            GraphQlError(
                message = message,
                locations = locations,
                path = path,
                extensions = extensions,
                unknownError = unknownError
            )
        )
    }
    reader.endArray()

    return errors
}
