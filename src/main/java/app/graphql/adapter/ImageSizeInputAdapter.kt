/*
 * Writes the variables of AlbumPageQuery into an already open JSON object: first as an Int, id as
 * a String, and imageSize only when it is Optional.Present.
 */
package app.graphql.adapter

import app.graphql3.AlbumPageQuery
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.NullableIntAdapter
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.json2.JsonWriter
import app.graphql2.present

public object ImageSizeInputAdapter {
    @JvmStatic
    public fun writeArgs(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AlbumPageQuery) {
        writer.name("first")
        // first is written as a plain Int with no absence check, unlike imageSize.
        IntAdapter.toJson(writer, customScalarAdapters, value.first)
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)
        val imageSize = value.imageSize
        // Only variables that were set are written.
        if (imageSize is Optional.Present) {
            writer.name("imageSize")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, imageSize)
        }
    }
}
