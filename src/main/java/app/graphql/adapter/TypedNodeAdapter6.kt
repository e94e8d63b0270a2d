/*
 * Reads and writes PlaylistCategories of PlaylistCategoriesPageQuery, which pairs a __typename
 * string with a fragment decoded by PlaylistCategoriesAdapter. Reading takes two passes over one
 * object: the loop picks out __typename, then rewind lets the fragment adapter read the object
 * again. Writing puts __typename and the fragment's fields into one object.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.StringAdapter
import app.graphql3.PlaylistCategoriesPageQuery
import app.graphql4.PlaylistCategoriesAdapter
import app.json2.JsonReader
import app.json2.JsonWriter

object TypedNodeAdapter6 : Adapter<PlaylistCategoriesPageQuery.PlaylistCategories> {

    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PlaylistCategoriesPageQuery.PlaylistCategories {
        var typename: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // In this first pass only __typename is stored; any other result ends the loop.
                0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment reads the same object again from its start
        reader.rewind()
        // The fragment adapter relies on the rewind just above; without it, reading would start
        // where the __typename loop stopped.
        val fragment = PlaylistCategoriesAdapter.read(reader, customScalarAdapters)
        // The fragment is read before typename!! is checked, so a missing __typename fails only
        // after the second pass.
        return PlaylistCategoriesPageQuery.PlaylistCategories(typename!!, fragment)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PlaylistCategoriesPageQuery.PlaylistCategories) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // The fragment's fields follow __typename in the same object; no beginObject or endObject
        // is called here, so the writer must already be inside an open object.
        PlaylistCategoriesAdapter.write(writer, customScalarAdapters, value.playlistCategoriesPageFragment)
    }
}
