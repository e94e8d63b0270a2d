package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.FavoriteAlbumsQuery
import app.json2.writeAny
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.BufferedJsonWriter

public object AlbumsAdapter : Adapter<FavoriteAlbumsQuery.Favorites> {
  public override fun d(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      FavoriteAlbumsQuery.Favorites {
    var albums: FavoriteAlbumsQuery.Albums? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        // Branch 0 matches "albums"; any other result ends the loop.
        0 -> albums = ObjectAdapter(TypedResultAdapter3, true).d(reader,
            customScalarAdapters)
        else -> break
      }
    }

    // albums!! throws when the response has no "albums".
    return FavoriteAlbumsQuery.Favorites(
      albums = albums!!
    )
  }

  public override fun f(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: FavoriteAlbumsQuery.Favorites
  ) {
    writer.J0("albums")
    val adapter: Adapter<FavoriteAlbumsQuery.Albums> = TypedResultAdapter3
    val albums = value.albums
    // A BufferedJsonWriter gets the adapter output directly. Both branches wrap the call in i() and d(),
    // so change them together.
    if (writer !is BufferedJsonWriter) {
      // Build the object in a map writer first, then copy the result out
      val mapWriter = BufferedJsonWriter()
      mapWriter.i()
      adapter.f(mapWriter, customScalarAdapters, albums)
      mapWriter.d()
      // Throws if e() returns null after d().
      val root = mapWriter.e()!!
      writeAny(writer, root)
    } else {
      writer.i()
      adapter.f(writer, customScalarAdapters, albums)
      writer.d()
    }
  }

  public val RESPONSE_NAMES: List<String> = listOf("albums")
}
