/*
 * Reads me.history.recentlyAdded as a paged connection: a() writes only imageSize and only when it
 * is set, d() holds the text, and b() returns the adapter that builds the Data chain of me,
 * history and recentlyAdded with its connection fragment.
 */
package app.graphql3

import app.graphql.adapter.MeInfoAdapter
import app.graphql4.MixedContentPreviewConnection
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

data class RecentlyAddedQuery(
  val imageSize: app.graphql2.b0_2<Int?> = app.graphql2.b0_2.a_2.a
  ) : app.graphql2.d0_2<RecentlyAddedQuery.Data> {
  /**
   * With no other variables, a() can finish without writing anything when imageSize is unset.
   */
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only sent when set; otherwise the document's default size applies
    if (imageSize is app.graphql2.b0_2.b_2) {
      writer.J0("imageSize")
      Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
    }
  }

  data class Data(
    val me: Me
  ) : app.graphql2.d0_2.a_2

  data class Me(
    val history: History
  )

  data class History(
    val recentlyAdded: RecentlyAdded
  )

  data class RecentlyAdded(
    val __typename: String,
    val mixedContentPreviewConnectionFragment: MixedContentPreviewConnection
  )

  override fun b(): ObjectAdapter<Data> = Adapters.c(MeInfoAdapter)

  // Operation id
  override fun c(): String = "30cafe02a03a92a2fc314d629fd56a3e996994b6938eae17062b69f924589add"

  /**
   * Fragments nest three deep: the connection fragment spreads PageInfoFragment and
   * MixedContentPreviewFragment, and only the latter uses $imageSize, through cover(size:); all
   * three definitions must stay in this string.
   */
  override fun d(): String = "query recentlyAdded(\$imageSize: Int = 512 ) { me { history { recentlyAdded { __typename ...MixedContentPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment MixedContentPreviewFragment on MixedContent { cover(size: \$imageSize) id title subtitle type }  fragment MixedContentPreviewConnectionFragment on MixedContentConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...MixedContentPreviewFragment } }"

  override fun name(): String = "recentlyAdded"
}
