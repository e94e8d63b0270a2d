/*
 * Writes a CreatePlaylistInput with title as its one required key, between the optional
 * description and the optional trackIds and visibility, and refuses to read one. Each optional
 * field's writer is built from nested Adapters wrappers, and visibility reuses VisibilityAdapter.
 */
package app.adapter2

import util.Assertions
import music.input.models.CreatePlaylistInput
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaylistAdapter : Adapter<CreatePlaylistInput> {
  /**
   * Never returns normally.
   */
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): CreatePlaylistInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreatePlaylistInput) {
    // Each optional field is emitted only when it is app.graphql2.b0_2.b_2; in any other state its key is
    // left out entirely.
    val optdescription = value.description
    if (optdescription is app.graphql2.b0_2.b_2<*>) {
            writer.J0("description")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optdescription)
    }
    writer.J0("title")
    // title skips the presence check and is written for every value.
    Adapters.a.f(writer, customScalarAdapters, value.title)
    val opttrackIds = value.trackIds
    if (opttrackIds is app.graphql2.b0_2.b_2<*>) {
            writer.J0("trackIds")
      // trackIds stacks four wrappers, the deepest nesting here, and the whole opttrackIds value
      // is handed to them.
      Adapters.d(Adapters.b(Adapters.a(Adapters.a))).f(writer, customScalarAdapters, opttrackIds)
    }
    val optvisibility = value.visibility
    if (optvisibility is app.graphql2.b0_2.b_2<*>) {
            writer.J0("visibility")
      // Example: a value with only title set yields just the title key.
      Adapters.d(Adapters.b(VisibilityAdapter)).f(writer, customScalarAdapters, optvisibility)
    }
  }

}
