package app.graphql4

import app.graphql2.b_2
import app.graphql2.d_2
import app.graphql2.o_2
import app.json2.e_2
import app.json2.f

/** Reads and writes an albums chart's albums: __typename, then the AlbumPreviewConnectionFragment fields of the same object. */
object ChartPageAlbumsAdapter : b_2<ChartPageFragment.Albums> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun d(reader: e_2, customScalarAdapters: o_2): ChartPageFragment.Albums {
    var typename: String? = null
    while (reader.C0(RESPONSE_NAMES) == 0) typename = d_2.a.d(reader, customScalarAdapters)
    reader.l()
    return ChartPageFragment.Albums(typename!!, AlbumPreviewConnectionFragmentAdapter.read(reader, customScalarAdapters))
  }

  override fun f(writer: f, customScalarAdapters: o_2, value: ChartPageFragment.Albums) {
    writer.J0("__typename")
    d_2.a.f(writer, customScalarAdapters, value.__typename)
    AlbumPreviewConnectionFragmentAdapter.write(writer, customScalarAdapters, value.albumPreviewConnectionFragment)
  }
}
