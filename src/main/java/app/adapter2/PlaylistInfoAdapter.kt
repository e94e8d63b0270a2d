package app.adapter2

import util.Assertions
import music.input.models.UpdatePlaylistInput

/**
 * Unlike PlaylistAdapter, title is optional here too. Only the fields that are set get written,
 * and with none set no keys go out.
 */
object PlaylistInfoAdapter : o8.b_2<UpdatePlaylistInput> {
  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): UpdatePlaylistInput = throw Assertions.failure("reader", reader, "customScalarAdapters", customScalarAdapters, "Input type used in output position")

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: UpdatePlaylistInput) {
    val optdescription = value.description
    if (optdescription is app.graphql2.b0_2.b_2<*>) {
            writer.J0("description")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, optdescription)
    }
    val opttitle = value.title
    // Title is skipped unless it is app.graphql2.b0_2.b_2, so an update may leave it out.
    if (opttitle is app.graphql2.b0_2.b_2<*>) {
            writer.J0("title")
      o8.d_2.d(o8.d_2.e).f(writer, customScalarAdapters, opttitle)
    }
    val optvisibility = value.visibility
    if (optvisibility is app.graphql2.b0_2.b_2<*>) {
            writer.J0("visibility")
      o8.d_2.d(o8.d_2.b(VisibilityAdapter)).f(writer, customScalarAdapters, optvisibility)
    }
  }

}
