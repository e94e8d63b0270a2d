/*
 * Declares objects that serialize themselves to JSON; RawData holds an untyped field map.
 */
package app.graphql2

import app.json2.JsonWriter
import java.io.IOException

interface ObjectWriter<D> {

  @Throws(IOException::class)
  fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)

  class RawData(val data: Map<String, Any?>)
}
