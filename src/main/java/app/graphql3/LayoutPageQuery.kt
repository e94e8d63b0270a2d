/*
 * Defines a GraphQL query that fetches one layout page by id, with its groups, their items and
 * paging info. The only variable is pageId, written directly in a(). The response is read through
 * LayoutAdapter4 wrapped by Adapters.c into LayoutPageData, which holds an optional
 * LayoutPageLayout carrying the type name and the parsed LayoutPageFragment.
 */
package app.graphql3

import app.graphql.adapter.LayoutAdapter4
import app.graphql4.LayoutPageFragment
import app.graphql2.d0_2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.json2.JsonWriter

data class LayoutPageQuery(
    val pageId: String,
) : d0_2<LayoutPageQuery.LayoutPageData> {

    override fun c() = "5b64912f97817dddfaba38bc93e70ecd89ddceb85b62f4c45abcd53101a99fd3"

    /**
     * Both groups and each item connection spread PageInfoFragment, so every level returns
     * endCursor and hasNextPage.
     */
    override fun d() = "query layoutPage(\$pageId: ID!) { layout(id: \$pageId) { __typename ...LayoutPageFragment } }  fragment LayoutLinkFragment on Layout { id title }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment LayoutItemLinkFragment on LayoutItem { id title }  fragment LayoutItemSectionFragment on LayoutItem { __typename ...LayoutItemLinkFragment displayType content { pageItemId __typename } refreshFrequency }  fragment LayoutItemSectionConnectionFragment on LayoutItemConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...LayoutItemSectionFragment } }  fragment LayoutPageFragment on Layout { __typename ...LayoutLinkFragment groups { totalCount pageInfo { __typename ...PageInfoFragment } items { title items { __typename ...LayoutItemSectionConnectionFragment } } } }"

    override fun name() = "layoutPage"

    override fun b() = Adapters.c(LayoutAdapter4)

    override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key name must match $pageId in the document; writing it first and then the value
        // produces one "pageId" entry.
        writer.J0("pageId")
        // $pageId is declared ID! in the document, which is why the Kotlin field is a non-null
        // String.
        Adapters.a.f(writer, customScalarAdapters, pageId)
    }

    data class LayoutPageLayout(
        val typename: String,
        val layoutPageFragment: LayoutPageFragment,
    ) {
        /**
         * Prints typename under the GraphQL field name __typename.
         */
        override fun toString() = "Layout(__typename=$typename, layoutPageFragment=$layoutPageFragment)"
    }

    /**
     * layout is nullable, so callers must handle a page id that yields no layout.
     */
    data class LayoutPageData(
        val layout: LayoutPageLayout?,
    ) : d0_2.a_2 {
        override fun toString() = "Data(layout=$layout)"
    }
}
