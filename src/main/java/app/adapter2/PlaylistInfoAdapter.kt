/*
 * Writes an UpdatePlaylistInput as up to three optional keys, description, title and visibility,
 * in that order, and refuses to read one. Unlike PlaylistAdapter, no key here is required, so a
 * value with all three fields outside app.graphql2.b0_2.b_2 writes nothing.
 */
package app.adapter2

import util.Assertions
import music.input.models.UpdatePlaylistInput
import app.graphql2.Adapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonReader2
import app.json2.JsonWriter

object PlaylistInfoAdapter : Adapter<UpdatePlaylistInput> {
  /**
   * Never returns normally; the throw comes from Assertions.failure.
   */
  override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UpdatePlaylistInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdatePlaylistInput) {
    val optdescription = value.description
    if (optdescription is app.graphql2.b0_2.b_2<*>) {
            writer.J0("description")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, optdescription)
    }
    val opttitle = value.title
    // Title is skipped unless it is app.graphql2.b0_2.b_2, so an update may leave it out.
    if (opttitle is app.graphql2.b0_2.b_2<*>) {
            writer.J0("title")
      Adapters.d(Adapters.e).f(writer, customScalarAdapters, opttitle)
    }
    val optvisibility = value.visibility
    if (optvisibility is app.graphql2.b0_2.b_2<*>) {
            writer.J0("visibility")
      // visibility goes through VisibilityAdapter, the same enum writer PlaylistAdapter uses.
      Adapters.d(Adapters.b(VisibilityAdapter)).f(writer, customScalarAdapters, optvisibility)
    }
  }

}
