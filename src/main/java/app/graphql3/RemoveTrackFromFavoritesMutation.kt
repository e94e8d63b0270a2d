/*
 * Defines the removeTrackFromFavorites mutation, which takes one track id and reads back
 * favorites.removeTrack.ok. The reply maps to Data, Favorites and RemoveTrack, each wrapping a
 * single non-null field. FavoritesWrapperAdapter, passed through Adapters.c, is the response
 * adapter. a() writes the single $id variable from trackId, and two mutation objects are equal
 * exactly when their trackId strings are equal.
 */
package app.graphql3

import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

class RemoveTrackFromFavoritesMutation(
    val trackId: String) : w_2<RemoveTrackFromFavoritesMutation.Data> {
    class Data(
        val favorites: Favorites) : app.graphql2.z_2.a_2 {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Data) {
                return false
            }
            if (favorites != other.favorites) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return favorites.hashCode()
        }

        override fun toString(): String {
            return "Data(favorites=${favorites})"
        }
    }

    class Favorites(
        val removeTrack: RemoveTrack) {      



        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is Favorites) {
                return false
            }
            if (removeTrack != other.removeTrack) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return removeTrack.hashCode()
        }

        override fun toString(): String {
            return "Favorites(removeTrack=${removeTrack})"
        }
    }

    /**
     * ok is a non-null Boolean. Its hashCode is ok.hashCode(), which on the JVM is 1231 for true
     * and 1237 for false.
     */
    class RemoveTrack(
        val ok: Boolean) {    
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is RemoveTrack) {
                return false
            }
            if (ok != other.ok) {
                return false
            }
            return true
        }    
        
        override fun hashCode(): Int {
            return ok.hashCode()
        }

        override fun toString(): String {
            return "RemoveTrack(ok=${ok})"
        }
    }

    // Operation id
    override fun c(): String {
        return "4cc53683f64a01beb60757c378789f79293c088905a41ecd6449642340065573"
    }

    // Operation document
    override fun d(): String {
        // $id, typed ID!, is the mutation's only variable, so a() writes nothing besides it.
        return "mutation removeTrackFromFavorites(${'$'}id: ID!) { favorites { removeTrack(id: ${'$'}id) { ok } } }"
    }

    override fun name(): String {
        return "removeTrackFromFavorites"
    }

    // Writes the operation variables
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The string "id" must match the $id name declared in d(). trackId is then handed to
        // Adapters.a with the same writer.
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, trackId)
    }

    // Response adapter
    override fun b(): ObjectAdapter<Data> {
        return Adapters.c(app.graphql.adapter.FavoritesWrapperAdapter)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RemoveTrackFromFavoritesMutation) {
            return false
        }
        if (trackId != other.trackId) {
            return false
        }
        return true
    }

    /**
     * Uses trackId alone, consistent with equals. toString shows the same value under the name id.
     */
    override fun hashCode(): Int {
        return trackId.hashCode()
    }

    override fun toString(): String {
        return "RemoveTrackFromFavoritesMutation(id=${trackId})"
    }
}
