package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.SearchPlaylistsPageQuery
import app.json2.a_2
import app.json2.e_2
import app.json2.f
import app.json2.h_2

public object SearchAdapter : b_2<SearchPlaylistsPageQuery.Data> {
  public override fun d(reader: e_2, customScalarAdapters: o_2):
      SearchPlaylistsPageQuery.Data {
    var search: SearchPlaylistsPageQuery.Search? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        // Branch 0 matches "search"; any other result ends the loop.
        0 -> search = y_2(TypenameUnionAdapter,
            true).d(reader, customScalarAdapters)
        else -> break
      }
    }

    // search!! throws when the response has no "search", so Data never carries a null search.
    return SearchPlaylistsPageQuery.Data(
      search = search!!
    )
  }

  public override fun f(
    writer: f,
    customScalarAdapters: o_2,
    `value`: SearchPlaylistsPageQuery.Data
  ) {
    writer.J0("search")
    val adapter: b_2<SearchPlaylistsPageQuery.Search> = TypenameUnionAdapter
    val search = value.search
    // An h_2 writer gets the adapter output directly. Both branches wrap the call in i() and d(),
    // so change them together.
    if (writer !is h_2) {
      // Build the object in a map writer first, then copy the result out
      val mapWriter = h_2()
      mapWriter.i()
      adapter.f(mapWriter, customScalarAdapters, search)
      mapWriter.d()
      // Throws if e() returns null after d().
      val root = mapWriter.e()!!
      a_2.a(writer, root)
    } else {
      writer.i()
      adapter.f(writer, customScalarAdapters, search)
      writer.d()
    }
  }

  public val RESPONSE_NAMES: List<String> = listOf("search")
}
