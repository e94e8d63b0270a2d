// Stand-in for eg.h_2, a shrunk name under which the app calls Gson; hands on to com.google.gson.
package eg

import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.stream.JsonWriter
import java.io.Writer
import java.lang.reflect.Type

class h_2(private val gson: Gson = Gson()) {
    /** Reads json as an instance of type. */
    fun <T> b(type: Class<T>, json: String): T = gson.fromJson(json, type)

    /** A JSON writer on out. */
    fun e(out: Writer): JsonWriter = gson.newJsonWriter(out)

    /** Writes the element. */
    fun f(element: JsonElement, writer: JsonWriter) = gson.toJson(element, writer)

    /** Writes value as the given type. */
    fun g(value: Any, type: Type, writer: JsonWriter) = gson.toJson(value, type, writer)
}
