/*
 * Requests one page of radios in a category and types the paged reply. write hands this whole
 * object to PageParamsAdapter.writeArgs. adapter parses the response with MixRadiosAdapter2 into
 * Data, MixRadios, Category and Radios. Radios carries the connection fragment data: total count,
 * page info and items.
 */
package app.graphql3

import app.graphql.adapter.MixRadiosAdapter2
import app.graphql.adapter.PageParamsAdapter
import app.graphql4.RalriNorPreviewConnection
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional2
import app.json2.JsonWriter

/**
 * first defaults to 50 in Kotlin because the document declares $first as Int! with no default.
 * after and imageSize are optional, and the document sets imageSize to 512 when it is not sent.
 */
data class RalriNorCategoryPaginationQuery(
    val after: Optional2<String?>, 
    val first: Int = 50, 
    val id: String,
    val imageSize: Optional2<Int?>, 
) : Operation<RalriNorCategoryPaginationQuery.Data> {
	override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) =
			PageParamsAdapter.writeArgs(writer, customScalarAdapters, this)

	override fun adapter(): ObjectAdapter<Data> = Adapters.obj(MixRadiosAdapter2)

	override fun name(): String = "ralriNorCategoryPagination"

	override fun id(): String = "41f017694038ce104deb3b33e1610adc036b16d6db8b045024182aa92fcfbc45"

	override fun getDocument(): String =
			"query ralriNorCategoryPagination(\$after: String, \$first: Int!, \$id: ID!, \$imageSize: Int = 512 ) { mixRadios { category(id: \$id) { radios(after: \$after, first: \$first) { __typename ...MixRadioPreviewConnectionFragment } } } }  fragment PageInfoFragment on PageInfo { endCursor hasNextPage }  fragment RalriNorLinkFragment on RalriNor { id title }  fragment RalriNorPreviewFragment on RalriNor { __typename ...RalriNorLinkFragment cover(size: \$imageSize) share }  fragment MixRadioPreviewConnectionFragment on RalriNorConnection { totalCount pageInfo { __typename ...PageInfoFragment } items { __typename ...RalriNorPreviewFragment } }"

	data class Data(
		val mixRadios: MixRadios,
	) : Operation.Data

	/**
	 * category is nullable, matching a lookup by id that can return no category.
	 */
	data class MixRadios(
		val category: Category?,
	)

	data class Category(
		val radios: Radios,
	)

	data class Radios(
		val __typename: String,
		val ralriNorPreviewConnectionFragment: RalriNorPreviewConnection,
	)
}
