/*
 * Fetches the preview of one chart by id: its id, title, __typename and a cover at the requested
 * image size. Unlike the paging queries, serialize() writes the variables itself, id first and
 * then imageSize, and adapter() wraps ChartsAdapter2 to parse the reply.
 */
package app.graphql3

import app.graphql.adapter.ChartsAdapter2
import app.graphql2.CustomScalarAdapters
import app.graphql2.IntAdapter
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.Optional
import app.graphql2.StringAdapter
import app.graphql2.obj
import app.graphql2.optional
import app.graphql4.ChartPreviewFragment
import app.json2.JsonWriter

data class ChartPreviewQuery(
  val id: String,
  val imageSize: Optional.Present<Int>,
) : Operation<ChartPreviewQuery.Data> {
  override fun document() = OPERATION_DOCUMENT

  override fun operationId() = OPERATION_ID

  override fun name() = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = ChartsAdapter2.obj()

  override fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
    // Because imageSize is typed Optional.Present, this branch writes the key on every call. For
    // example, Optional.Present(256) adds "imageSize": 256 after the id.
    if (imageSize is Optional.Present<Int>) {
      writer.name("imageSize")
      optional(IntAdapter).toJson(writer, customScalarAdapters, imageSize.value)
    }
  }

  data class Data(
    val charts: Charts,
  ) : Operation.Data

  /**
   * chart is nullable, so a reply without a chart for the id leaves it null.
   */
  data class Charts(
    val chart: Chart?,
  )

  data class Chart(
    val __typename: String,
    val chartPreviewFragment: ChartPreviewFragment,
  )

  companion object {
    const val OPERATION_ID: String = "60c23cb7abb54da272a8db2cc8e81a24c73f78e2545efd2d58fbee9efbe47deb"

    val OPERATION_DOCUMENT: String =
        "query chartPreview(${'$'}id: ID!, ${'$'}imageSize: Int = 512 ) { charts { chart(id: ${'$'}id) { __typename ...ChartPreviewFragment } } }  fragment ChartLinkFragment on Chart { id title __typename }  fragment ChartPreviewFragment on Chart { __typename ...ChartLinkFragment cover(size: ${'$'}imageSize) }"

    const val OPERATION_NAME: String = "chartPreview"
  }
}
