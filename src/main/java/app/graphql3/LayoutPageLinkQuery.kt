/*
 * Looks up a layout page by pageId and returns only its id and title through LayoutLinkFragment.
 * serialize() writes the single pageId variable directly, which the document passes to
 * layout(id:), and adapter() wraps LayoutAdapter3 to parse the reply.
 */
package app.graphql3

import app.graphql.adapter.LayoutAdapter3
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.Operation
import app.graphql2.StringAdapter
import app.graphql2.obj
import app.graphql4.LayoutLinkFragment
import app.json2.JsonWriter

data class LayoutPageLinkQuery(
  val pageId: String,
) : Operation<LayoutPageLinkQuery.Data> {
  override fun document() = OPERATION_DOCUMENT

  override fun operationId() = OPERATION_ID

  override fun name() = OPERATION_NAME

  override fun adapter(): ObjectAdapter<Data> = LayoutAdapter3.obj()

  override fun serialize(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("pageId")
    // pageId is written as a plain string, which matches the document's ID! type because GraphQL
    // serializes ID values as strings.
    StringAdapter.toJson(writer, customScalarAdapters, pageId)
  }

  /**
   * layout is nullable, so callers must handle a reply in which it comes back null for the given
   * pageId.
   */
  public data class Data(
    val layout: Layout?,
  ) : Operation.Data

  public data class Layout(
    val __typename: String,
    val layoutLinkFragment: LayoutLinkFragment,
  )

  public companion object {
    public const val OPERATION_ID: String = "77eabb237e223988af8917ab384bcb25dd4e022c7ccf2a5b42564724abf38972"

    public val OPERATION_DOCUMENT: String =
        "query LayoutPageLink(${'$'}pageId: ID!) { layout(id: ${'$'}pageId) { __typename ...LayoutLinkFragment } }  fragment LayoutLinkFragment on Layout { id title }"

    public const val OPERATION_NAME: String = "LayoutPageLink"
  }
}
