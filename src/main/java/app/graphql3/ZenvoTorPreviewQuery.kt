/*
 * Sends id and imageSize as GraphQL variables and reads back, under liveRadios, a nullable radio
 * whose cover is requested at imageSize. serializeVariables writes both variables directly,
 * document() gives the query text, and adapter() wraps LiveRadiosAdapter6 to fill
 * ZenvoTorPreviewData. The reply nests as Data, LiveRadios and a nullable Radio holding __typename
 * plus the ZenvoTorPreviewFragment data.
 */
package app.graphql3

import app.graphql.adapter.LiveRadiosAdapter6
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql4.ZenvoTorPreviewFragment
import app.json2.JsonWriter

/**
 * Loads the preview of one live radio by id. Like DaldeNexQuery, and unlike
 * FavoriteAlbumsDeltaQuery, the constructor accepts only a Present imageSize.
 */
class ZenvoTorPreviewQuery(
    id: String,
    imageSize: Optional2.Present<Int>
) : Operation<ZenvoTorPreviewQuery.ZenvoTorPreviewData> {
    val id: String = id

    /**
     * Declared as Optional2 but filled only from the Present-only parameter, so it is Present in
     * every instance.
     */
    val imageSize: Optional2<Int> = imageSize

    class ZenvoTorPreviewData(
        val liveRadios: ZenvoTorPreviewLiveRadios
    ) : Operation.Data {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ZenvoTorPreviewData) {
                return false
            }
            if (liveRadios != other.liveRadios) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            return liveRadios.hashCode()
        }

        override fun toString(): String {
            return "Data(liveRadios=" + liveRadios + ")"
        }
    }

    class ZenvoTorPreviewLiveRadios(
        val radio: ZenvoTorPreviewRadio?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ZenvoTorPreviewLiveRadios) {
                return false
            }
            if (radio != other.radio) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            // A null radio hashes to 0; equals treats two null radios as equal.
            return if (radio == null) 0 else radio.hashCode()
        }

        override fun toString(): String {
            return "LiveRadios(radio=" + radio + ")"
        }
    }

    /**
     * typename keeps the reply's __typename; the fields selected by ZenvoTorPreviewFragment are
     * held in zenvoTorPreviewFragment.
     */
    class ZenvoTorPreviewRadio(
        val typename: String,
        val zenvoTorPreviewFragment: ZenvoTorPreviewFragment
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is ZenvoTorPreviewRadio) {
                return false
            }
            if (typename != other.typename) {
                return false
            }
            if (zenvoTorPreviewFragment != other.zenvoTorPreviewFragment) {
                return false
            }
            return true
        }

        override fun hashCode(): Int {
            var hash = typename.hashCode()
            hash = 31 * hash + zenvoTorPreviewFragment.hashCode()
            return hash
        }

        override fun toString(): String {
            return "Radio(__typename=" + typename + ", zenvoTorPreviewFragment=" + zenvoTorPreviewFragment + ")"
        }
    }

    /**
     * Writes name/value pairs into an object the caller has opened: id always, then imageSize.
     * Since imageSize is Present in every instance, the key is always sent and the document's
     * default of 512 does not come into play.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("id")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, id)
        if (imageSize is Optional2.Present) {
            writer.name("imageSize")
            Adapters.OptionalAdapter(Adapters.IntAdapter).toJson(writer, customScalarAdapters, imageSize)
        }
    }

    /**
     * Adapters.obj wraps LiveRadiosAdapter6 to give the ObjectAdapter for ZenvoTorPreviewData.
     */
    override fun adapter(): ObjectAdapter<ZenvoTorPreviewData> = Adapters.obj(LiveRadiosAdapter6)

    override fun document(): String {
        // ${'$'} is a literal dollar sign. $imageSize is read only by cover(size:), and
        // ZenvoTorPreviewFragment spreads ZenvoTorLinkFragment, so both fragment definitions are
        // in use and must stay in the text.
        return "query ZenvoTorPreview(${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { liveRadios { radio(id: ${'$'}id) { __typename ...ZenvoTorPreviewFragment } } }  fragment ZenvoTorLinkFragment on ZenvoTor { id title category { id } }  fragment ZenvoTorPreviewFragment on ZenvoTor { __typename ...ZenvoTorLinkFragment cover(size: ${'$'}imageSize) share description playbackContext }"
    }

    override fun operationId(): String = "27249d0bac20efd9f57d20d5b9fb32af70aafe5a9c3dc7574b108327b5918e7f"

    override fun name(): String = "ZenvoTorPreview"

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ZenvoTorPreviewQuery) {
            return false
        }
        if (id != other.id) {
            return false
        }
        if (imageSize != other.imageSize) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Example: with id hash h the result is 31h + imageSize.hashCode(), wrapping on Int
        // overflow.
        var hash = id.hashCode()
        hash = 31 * hash + imageSize.hashCode()
        return hash
    }

    override fun toString(): String {
        return "ZenvoTorPreviewQuery(id=" + id + ", imageSize=" + imageSize + ")"
    }
  /**
   * Short names for two nested classes; ZenvoTorPreviewRadio has none.
   */
  typealias Data = ZenvoTorPreviewData
  typealias LiveRadios = ZenvoTorPreviewLiveRadios
}
