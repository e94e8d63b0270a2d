/*
 * Builds the ZenvoTorCategoryLink query, which looks up one category under liveRadios by id and
 * reads its id and title through ZenvoTorCategoryLinkFragment. write emits id as the only
 * variable, and adapter returns the reader for Data. As a data class, it gets equality and hashing
 * from id alone.
 */
package app.graphql3

import app.graphql.adapter.LiveRadiosDataAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql4.ZenvoTorCategoryLinkFragment
import app.json2.JsonWriter

data class ZenvoTorCategoryLinkQuery(@JvmField val id: String) : Operation<ZenvoTorCategoryLinkQuery.Data> {

    data class Data(val liveRadios: LiveRadios) : Operation.Data

    /**
     * category is nullable, so a lookup with no matching category still yields a Data value.
     */
    data class LiveRadios(val category: Category?)

    /**
     * The fragment's fields are held in zenvoTorCategoryLinkFragment, beside the __typename that
     * the document requests for the category.
     */
    data class Category(val __typename: String, val zenvoTorCategoryLinkFragment: ZenvoTorCategoryLinkFragment)

    override fun id(): String {
        return "d2b8caaad1a74c9e8e58a457a394a00ecb2c963b963a040ad093c113f875cd06"
    }

    override fun getDocument(): String {
        return "query ZenvoTorCategoryLink(\$id: ID!) { liveRadios { category(id: \$id) { __typename ...ZenvoTorCategoryLinkFragment } } }  fragment ZenvoTorCategoryLinkFragment on ZenvoTorCategory { id title }"
    }

    override fun name(): String {
        return "ZenvoTorCategoryLink"
    }

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.writeName("id");Adapters.a.f(writer, customScalarAdapters, id)
    }

    override fun adapter(): ObjectAdapter<Data> {
        return Adapters.c(LiveRadiosDataAdapter)
    }
}
