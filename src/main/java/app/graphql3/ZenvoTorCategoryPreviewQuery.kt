/*
 * Defines a GraphQL query that loads a preview of one live-radio category by id, reading its id,
 * title, description and a cover sized by imageSize. a() always writes id and writes imageSize
 * only in one case. LiveRadiosFieldAdapter reads the response into ZenvoTorCategoryPreviewData,
 * then LiveRadios, then a nullable Category holding the preview fragment. Equality and hashing
 * cover both id and imageSize.
 */
package app.graphql3

import app.graphql.adapter.LiveRadiosFieldAdapter
import app.graphql4.ZenvoTorCategoryPreviewFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

class ZenvoTorCategoryPreviewQuery(
    val id: String,
    val imageSize: app.graphql2.b0_2<Int>,
) : app.graphql2.d0_2<ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewData> {
    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // id is always written because d() declares $id as ID!, a required variable.
        writer.J0("id")
        Adapters.a.f(writer, customScalarAdapters, id)
        // imageSize is written only when it is an app.graphql2.b0_2.b_2. Otherwise the variable is omitted
        // and, under GraphQL rules, the default of 512 declared in d() applies.
        if (imageSize is app.graphql2.b0_2.b_2<Int>) {
            writer.J0("imageSize")
            Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
        }
    }

    /**
     * Wraps LiveRadiosFieldAdapter with Adapters.c to give the reader for
     * ZenvoTorCategoryPreviewData.
     */
    override fun b(): ObjectAdapter<ZenvoTorCategoryPreviewQuery.ZenvoTorCategoryPreviewData> {
        return Adapters.c(LiveRadiosFieldAdapter)
    }

    override fun c(): String {
        return "534c9da90d38955731f53aaff8a5a101861035b73494c44e810b6215f2bbf2b8"
    }

    override fun d(): String {
        // cover(size:) in ZenvoTorCategoryPreviewFragment reads $imageSize. ${"\$"} produces a
        // literal $ in the text.
        return "query ZenvoTorCategoryPreview(${"\$"}id: ID!, ${"\$"}imageSize: Int = 512 ) { liveRadios { category(id: ${"\$"}id) { __typename ...ZenvoTorCategoryPreviewFragment } } }  fragment ZenvoTorCategoryLinkFragment on ZenvoTorCategory { id title }  fragment ZenvoTorCategoryPreviewFragment on ZenvoTorCategory { __typename ...ZenvoTorCategoryLinkFragment description cover(size: ${"\$"}imageSize) }"
    }

    /**
     * Queries are equal when both id and imageSize are equal. imageSize is compared as its b0_2
     * value, not as a plain Int.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZenvoTorCategoryPreviewQuery) return false

        if (id != other.id) return false
        if (imageSize != other.imageSize) return false

        return true
    }

    /**
     * Combines id first, then imageSize times 31, matching the fields used in equals.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + imageSize.hashCode()
        return result
    }

    override fun name(): String {
        return "ZenvoTorCategoryPreview"
    }

    override fun toString(): String {
        return "ZenvoTorCategoryPreviewQuery(id=$id, imageSize=$imageSize)"
    }

    /**
     * Operation data
     */
    data class ZenvoTorCategoryPreviewData(val liveRadios: ZenvoTorCategoryPreviewLiveRadios) : app.graphql2.d0_2.a_2 {
        override fun toString(): String {
            return "Data(liveRadios=$liveRadios)"
        }
    }

    /**
     * category is nullable because the response may carry no category for the requested id.
     */
    data class ZenvoTorCategoryPreviewLiveRadios(val category: ZenvoTorCategoryPreviewCategory?) {
        override fun toString(): String {
            return "LiveRadios(category=$category)"
        }
    }

    /**
     * typename holds __typename. The fragment carries the id, title, description and cover fields
     * selected in d().
     */
    data class ZenvoTorCategoryPreviewCategory(val typename: String, val zenvoTorCategoryPreviewFragment: ZenvoTorCategoryPreviewFragment) {
        override fun toString(): String {
            return "Category(__typename=$typename, zenvoTorCategoryPreviewFragment=$zenvoTorCategoryPreviewFragment)"
        }
    }

}
