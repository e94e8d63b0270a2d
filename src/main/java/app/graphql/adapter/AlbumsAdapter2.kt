/*
 * Converts the albums recommendation between JSON and its model through companion functions, with
 * the inner albums object handled by TypenameFragmentAdapter. readVariables scans field names and
 * keeps what it reads under "albums". writeVariables writes that one field and nests its object
 * either straight into the writer or through a buffer.
 */
package app.graphql.adapter

import app.graphql2.Adapter
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql3.RecommendationContentPaginationQuery
import app.json2.BufferedJsonWriter
import app.json2.JsonReader2
import app.json2.JsonWriter
import app.json2.writeValue

abstract class AlbumsAdapter2 : Adapter<RecommendationContentPaginationQuery.OnAlbumsRecommendation> {
    companion object {
        val RESPONSE_NAMES =
            listOf("albums")

          fun readVariables(reader: JsonReader2, context: CustomScalarAdapters): RecommendationContentPaginationQuery.OnAlbumsRecommendation {
              var albums: RecommendationContentPaginationQuery.Albums? = null

              // A 0 from selectName reads the object and replaces any earlier one, so a repeated
              // "albums" key keeps the last; any other result ends the loop.
              while (true) {
                  when (reader.selectName(RESPONSE_NAMES)) {
                      0 -> albums = ObjectAdapter(adapter = TypenameFragmentAdapter, logfieldnames = true).fromJson(reader, context)
                      else -> break }
              }
              // If "albums" was never read, the !! throws a NullPointerException instead of
              // building an incomplete model.
              return RecommendationContentPaginationQuery.OnAlbumsRecommendation(
                      albums = albums!!
              )
          }

        fun writeVariables(
            writer: JsonWriter,
            context: CustomScalarAdapters,
            value: RecommendationContentPaginationQuery.OnAlbumsRecommendation,
        ) {

// TypenameFragmentAdapter writes only the inner fields; the beginObject/endObject pair in each branch
// supplies the braces.
writer.writeName("albums")
// The object is written through a buffer unless the writer already is one
if (writer !is BufferedJsonWriter) {
    val bufferedWriter = BufferedJsonWriter()
    bufferedWriter.beginObject()
    TypenameFragmentAdapter.toJson(bufferedWriter, context, value.albums)
    bufferedWriter.endObject()
    // root() returns the tree built between beginObject and endObject; the !! throws if it is
    // null.
    val root = bufferedWriter.root()!!
    writer.writeValue(root)
} else {
    writer.beginObject()
    TypenameFragmentAdapter.toJson(writer, context, value.albums)
    writer.endObject()
}
        }
    }
}
