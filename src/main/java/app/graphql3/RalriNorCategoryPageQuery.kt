/*
 * Describes the ralriNorCategoryPage operation, which fetches one mix radio category by id
 * together with a page of its radios. Variable writing is handed to FirstIdVariablesAdapter, and
 * adapter() wraps MixRadiosAdapter to read the response into Data. Data's mixRadios { category }
 * nesting follows the query path.
 */
package app.graphql3

import app.graphql.adapter.FirstIdVariablesAdapter
import app.graphql.adapter.MixRadiosAdapter
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.graphql2.Optional2.Absent
import app.graphql2.Optional2.Present
import app.graphql4.RadiosSection
import app.json2.JsonWriter

/**
 * Variables of the ralriNorCategoryPage query. imageSize defaults to Present(512), the same value
 * the document declares for $imageSize, so covers come at 512 either way. first starts Absent.
 */
data class RalriNorCategoryPageQuery(
  val first: Optional2<Int> = Absent,
  val id: String,
  val imageSize: Optional2<Int> = Present(512),
) : Operation<RalriNorCategoryPageQuery.Data> {
  /**
   * Fixed identifier string for this operation, returned unchanged on every call.
   */
  override fun operationId(): String = "1687200c102f335609d1e6ef662cfb3dac4ee4645ce1c182953b4508ebf34d6c"

  /**
   * $first feeds radios(first:) and has no default in the document, so while first stays Absent
   * the document itself sets no page size. $imageSize reaches both the category cover and each
   * radio cover.
   */
  override fun document(): String = "query ralriNorCategoryPage(${'$'}first: Int, ${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { mixRadios { category(id: ${'$'}id) { __typename ...RalriNorCategoryPageFragment } } }  fragment RalriNorCategoryLinkFragment on RalriNorCategory { id title }  fragment RalriNorCategoryPreviewFragment on RalriNorCategory { __typename ...RalriNorCategoryLinkFragment cover(size: ${'$'}imageSize) }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment RalriNorLinkFragment on RalriNor { id title }  fragment RalriNorPreviewFragment on RalriNor { __typename ...RalriNorLinkFragment cover(size: ${'$'}imageSize) share }  fragment RalriNorPreviewConnectionFragment on RalriNorConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...RalriNorPreviewFragment } }  fragment RalriNorCategoryPageFragment on RalriNorCategory { __typename ...RalriNorCategoryPreviewFragment radios(first: ${'$'}first) { __typename ...RalriNorPreviewConnectionFragment } }"

  override fun name(): String = "ralriNorCategoryPage"

  override fun adapter(): ObjectAdapter<Data> = Adapters.objectAdapter(MixRadiosAdapter)

  /**
   * Passes the whole query object, so the adapter can read first, id and imageSize from it. How
   * Absent and Present values are handled is left to that adapter.
   */
  override fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FirstIdVariablesAdapter.writeVariables(writer = writer, customScalarAdapters =
        customScalarAdapters, value = this)
  }


  data class Data(
    val mixRadios: MixRadios,
  ) : Operation.Data

  data class MixRadios(
    /**
     * Fetches a mix radio category based on its Identifier
     */
    val category: Category?,
  )

  /**
   * category is null when no category matches the id. The fragment field is typed RadiosSection
   * and holds the data selected by RalriNorCategoryPageFragment.
   */
  data class Category(
    val __typename: String,
    val ralriNorCategoryPageFragment: RadiosSection,
  )
}
