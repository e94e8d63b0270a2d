package app.graphql4

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.json2.JsonReader2
import app.json2.JsonWriter

/** The appearsOnAlbums connection: its __typename, then the same object read again as the connection fragment. */
object AppearsOnAlbumsAdapter : Adapter<ArtistAppearsOnAlbumsSectionFragment.AppearsOnAlbums> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): ArtistAppearsOnAlbumsSectionFragment.AppearsOnAlbums {
        val typename = readTypename(reader, customScalarAdapters)
        return ArtistAppearsOnAlbumsSectionFragment.AppearsOnAlbums(typename, AlbumPreviewConnectionFragmentAdapter.fromJson(reader, customScalarAdapters))
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ArtistAppearsOnAlbumsSectionFragment.AppearsOnAlbums) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        AlbumPreviewConnectionFragmentAdapter.toJson(writer, customScalarAdapters, value.albumPreviewConnectionFragment)
    }
}
