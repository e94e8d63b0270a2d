package app.graphql2

import app.json2.JsonWriter
import java.io.IOException

/**
 * Represents an operation: its members are those of [Operation] (fields() is its adapter,
 * getId() and getDocument() its id and document).
 *
 */
interface Operation2<D : Operation2.Data> : ObjectWriter<D>, Operation<D> {
  /**
   * Marker interface for operation data.
   */
  interface Data : Operation.Data

  /**
   * Declared again from ObjectWriter, so it may throw IOException from the writer.
   */
  @Throws(IOException::class)
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters): Unit = serialize(writer, customScalarAdapters)
}
