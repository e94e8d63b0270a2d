package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.SearchPlaylistsPageQuery
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.BufferedJsonWriter

public object SearchAdapter : Adapter<SearchPlaylistsPageQuery.Data> {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      SearchPlaylistsPageQuery.Data {
    var search: SearchPlaylistsPageQuery.Search? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        // Branch 0 matches "search"; any other result ends the loop.
        0 -> search = ObjectAdapter(TypenameUnionAdapter,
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
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchPlaylistsPageQuery.Data
  ) {
    writer.J0("search")
    val adapter: Adapter<SearchPlaylistsPageQuery.Search> = TypenameUnionAdapter
    val search = value.search
    // A BufferedJsonWriter gets the adapter output directly. Both branches wrap the call in i() and d(),
    // so change them together.
    if (writer !is BufferedJsonWriter) {
      // Build the object in a map writer first, then copy the result out
      val mapWriter = BufferedJsonWriter()
      mapWriter.i()
      adapter.f(mapWriter, customScalarAdapters, search)
      mapWriter.d()
      // Throws if e() returns null after d().
      val root = mapWriter.e()!!
      writeAny(writer, root)
    } else {
      writer.i()
      adapter.f(writer, customScalarAdapters, search)
      writer.d()
    }
  }

  public val RESPONSE_NAMES: List<String> = listOf("search")
}
