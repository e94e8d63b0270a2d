/*
 * Looks up the category of one live radio: a() writes the required id, d() selects
 * liveRadios.radio(id).category with ZenvoTorCategoryLinkFragment, and the adapter from b() fills
 * Data along that same path.
 */
package app.graphql3

import app.graphql.adapter.LiveRadiosAdapter2
import app.graphql4.ZenvoTorCategoryLinkFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

data class ZenvoTorZenvoTorCategoryLinkQuery(
  val id: String
  ) : app.graphql2.d0_2<ZenvoTorZenvoTorCategoryLinkQuery.Data> {
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, id)
  }

  data class Data(
    val liveRadios: LiveRadios
  ) : app.graphql2.d0_2.a_2

  data class LiveRadios(
    val radio: Radio?
  )

  data class Radio(
    val category: Category
  )

  data class Category(
    val __typename: String,
    val zenvoTorCategoryLinkFragment: ZenvoTorCategoryLinkFragment
  )

  override fun b(): ObjectAdapter<Data> = Adapters.c(LiveRadiosAdapter2)

  // Operation id
  override fun c(): String = "db054b087372a7a830b8266335d073bbb7b72fe3c1bb9d59cccf1c751ee11c6b"

  override fun d(): String = "query ZenvoTorZenvoTorCategoryLink(\$id: ID!) { liveRadios { radio(id: \$id) { category { __typename ...ZenvoTorCategoryLinkFragment } } } }  fragment ZenvoTorCategoryLinkFragment on ZenvoTorCategory { id title }"

  /**
   * Returns the operation name exactly as written in d(), capital Z included, unlike the
   * lower-case names of the other operations.
   */
  override fun name(): String = "ZenvoTorZenvoTorCategoryLink"
}
