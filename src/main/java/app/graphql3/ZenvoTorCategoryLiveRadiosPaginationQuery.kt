/*
 * Pages through the live radios of one category, identified by id. a() passes the variables to
 * ItemPageInputAdapter, d() supplies the query text, and the adapter from b() parses the reply
 * into Data, LiveRadios, Category and Radios. Unlike the other paging queries here, first is
 * declared Int!, so it is a bare Int rather than being wrapped in b0_2.
 */
package app.graphql3

import app.graphql.adapter.ItemPageInputAdapter
import app.graphql.adapter.LiveRadiosAdapter4
import app.graphql4.ZenvoTorPreviewConnectionFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

/**
 * The secondary constructor types imageSize as b0_2.b_2, so its callers always supply an
 * imageSize. The primary constructor accepts any b0_2 value.
 */
data class ZenvoTorCategoryLiveRadiosPaginationQuery(
    val after: app.graphql2.b0_2<String>,
    val first: Int,
    val id: String,
    val imageSize: app.graphql2.b0_2<Int>
) : app.graphql2.d0_2<ZenvoTorCategoryLiveRadiosPaginationQuery.Data> {

  // Requests pages of 50 radios.
  constructor(after: app.graphql2.b0_2<String>, imageSize: app.graphql2.b0_2.b_2<Int>, id: String) :
      this(after, 50, id, imageSize)

  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
      ItemPageInputAdapter.writeInput(writer, customScalarAdapters, this)

  override fun b(): ObjectAdapter<Data> = Adapters.c(LiveRadiosAdapter4)

  override fun c(): String =
      "338bf0fb1ded8eda224c7de301d87904db04296814529d1759a5f3c571a6ab0a"

  /**
   * The category id selects the category, while after and first page its radios. imageSize feeds
   * only cover(size:) inside ZenvoTorPreviewFragment.
   */
  override fun d(): String =
      "query zenvoTorCategoryLiveRadiosPagination(${'$'}after: String, ${'$'}first: Int!, ${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { liveRadios { category(id: ${'$'}id) { radios(after: ${'$'}after, first: ${'$'}first) { __typename ...ZenvoTorPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment ZenvoTorLinkFragment on ZenvoTor { id title category { id } }  fragment ZenvoTorPreviewFragment on ZenvoTor { __typename ...ZenvoTorLinkFragment cover(size: ${'$'}imageSize) share description playbackContext }  fragment ZenvoTorPreviewConnectionFragment on ZenvoTorConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...ZenvoTorPreviewFragment } }"

  override fun name(): String = "zenvoTorCategoryLiveRadiosPagination"

  data class Data(val liveRadios: LiveRadios) : app.graphql2.d0_2.a_2

  /**
   * category is nullable, so a reply with no category for the id leaves it null, and callers must
   * check it before reaching radios.
   */
  data class LiveRadios(val category: Category?)

  data class Category(
      val radios: Radios
  )

  data class Radios(
      val __typename: String,
      val zenvoTorPreviewConnectionFragment: ZenvoTorPreviewConnectionFragment
  )
}
