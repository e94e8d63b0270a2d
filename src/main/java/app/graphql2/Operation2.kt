package app.graphql2

import app.json2.JsonWriter
import java.io.IOException

/**
 * Represents an operation.
 *
 */
interface Operation2<D : Operation2.Data> : ObjectWriter<D> {
  /**
   * Marker interface for operation data.
   */
  interface Data

  /**
   * Adapter used to read and write this operation's data.
   */
  fun fields(): ObjectAdapter<D>

  /**
   * Returns the id of this operation.
   */
  fun getId(): String

  /**
   * Returns the document for this operation.
   */
  fun getDocument(): String

  /**
   * Returns the name of this operation.
   */
  fun name(): String

  /**
   * Declared again from ObjectWriter, so it may throw IOException from the writer.
   */
  @Throws(IOException::class)
  override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
}
