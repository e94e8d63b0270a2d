package app.graphql.adapter

import app.graphql2.b_2
import app.graphql2.o_2
import app.graphql2.y_2
import app.graphql3.FavoriteAlbumsQuery
import app.json2.a_2
import app.json2.e_2
import app.json2.f
import app.json2.h_2

public object AlbumsAdapter : b_2<FavoriteAlbumsQuery.Favorites> {
  public override fun d(reader: e_2, customScalarAdapters: o_2):
      FavoriteAlbumsQuery.Favorites {
    var albums: FavoriteAlbumsQuery.Albums? = null

    while(true) {
      when(reader.C0(RESPONSE_NAMES)) {
        // Branch 0 matches "albums"; any other result ends the loop.
        0 -> albums = y_2(TypedResultAdapter3, true).d(reader,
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
    writer: f,
    customScalarAdapters: o_2,
    `value`: FavoriteAlbumsQuery.Favorites
  ) {
    writer.J0("albums")
    val adapter: b_2<FavoriteAlbumsQuery.Albums> = TypedResultAdapter3
    val albums = value.albums
    // An h_2 writer gets the adapter output directly. Both branches wrap the call in i() and d(),
    // so change them together.
    if (writer !is h_2) {
      // Build the object in a map writer first, then copy the result out
      val mapWriter = h_2()
      mapWriter.i()
      adapter.f(mapWriter, customScalarAdapters, albums)
      mapWriter.d()
      // Throws if e() returns null after d().
      val root = mapWriter.e()!!
      a_2.a(writer, root)
    } else {
      writer.i()
      adapter.f(writer, customScalarAdapters, albums)
      writer.d()
    }
  }

  public val RESPONSE_NAMES: List<String> = listOf("albums")
}
