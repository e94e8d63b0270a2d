package app.adapter2

import util.Assertions
import music.input.models.CreatePlaylistInput

object PlaylistAdapter : o8.b_2<CreatePlaylistInput> {
  /**
   * Always throws, because this input type is never read back.
   */
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): CreatePlaylistInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: CreatePlaylistInput) {
    // Each optional field is emitted only when it is app.graphql2.b0_2.b_2; in any other state its key is
    // left out entirely.
    val optdescription = value.description
    if (optdescription is app.graphql2.b0_2.b_2<*>) {
            writer.J0("description")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optdescription)
    }
    // Title is required and written unconditionally. Keys follow alphabetical order.
    writer.J0("title")
    o8.d_2.a.f(writer, customScalarAdapters, value.title)
    val opttrackIds = value.trackIds
    if (opttrackIds is app.graphql2.b0_2.b_2<*>) {
            writer.J0("trackIds")
      o8.d_2.d(o8.d_2.b(o8.d_2.a(o8.d_2.a))).f(writer, customScalarAdapters, opttrackIds)
    }
    val optvisibility = value.visibility
    if (optvisibility is app.graphql2.b0_2.b_2<*>) {
            writer.J0("visibility")
      // Delegates to VisibilityAdapter, which writes the enum's rawValue.
      o8.d_2.d(o8.d_2.b(VisibilityAdapter)).f(writer, customScalarAdapters, optvisibility)
    }
  }

}
