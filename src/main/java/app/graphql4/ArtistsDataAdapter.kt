package app.graphql4

import app.graphql3.SearchArtistsPaginationQuery.Artists
import app.graphql3.SearchArtistsPaginationQuery.Search as Data

object ArtistsDataAdapter : o8.b_2<Data> {
  /**
   * Only one name is matched, so index 0 is the only branch that fills a value.
   */
  val responseNames = listOf(
    "artists",
  )

  override fun d(reader: s8.e_2, customScalarAdapters: o8.o_2): Data {
    var artists: Artists? = null
    while (true) {
      when (reader.C0(responseNames)) {
        0 -> artists = o8.y_2(WrappedTypenameAdapter, true).d(reader, customScalarAdapters) as Artists
        else -> break
      }
    }
    // Without an artists field, the !! throws NullPointerException.
    return Data(
      artists = artists!!,
    )
  }

  override fun f(writer: s8.f, customScalarAdapters: o8.o_2, value: Data) {
    writer.J0("artists")
    // A map writer takes the object directly, any other writer gets it through a map buffer
    if (writer !is s8.h_2) {
      val bufferedWriter = s8.h_2()
      bufferedWriter.i()
      WrappedTypenameAdapter.f(bufferedWriter, customScalarAdapters, value.artists)
      bufferedWriter.d()
      s8.a_2.a(writer, bufferedWriter.e()!!)
    } else {
      writer.i()
      WrappedTypenameAdapter.f(writer, customScalarAdapters, value.artists)
      writer.d()
    }
  }
}
