/*
 * Resolves a track id to its link fields: a() writes the required id, d() asks catalog.track for
 * TrackLinkFragment, and the adapter from b() fills Data, where track is nullable and carries
 * __typename plus the fragment's id, title and album id.
 */
package app.graphql3

import app.graphql.adapter.CatalogAdapter5
import app.graphql4.TrackLinkFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

data class TrackLinkQuery(
  val id: String
  ) : app.graphql2.d0_2<TrackLinkQuery.Data> {
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, id)
  }

  data class Data(
    val catalog: Catalog
  ) : app.graphql2.d0_2.a_2

  data class Catalog(
    val track: Track?
  )

  data class Track(
    val __typename: String,
    val trackLinkFragment: TrackLinkFragment
  )

  override fun b(): ObjectAdapter<Data> = Adapters.c(CatalogAdapter5)

  // Operation id
  override fun c(): String = "4c1db721e5b73b0ff3a0c5ebf591a93fbb9948f2f5a868c579116416a63a5729"

  /**
   * No image size is involved, so id is the only variable and a() writes it unconditionally.
   */
  override fun d(): String = "query trackLink(\$id: ID!) { catalog { track(id: \$id) { __typename ...TrackLinkFragment } } }  fragment TrackLinkFragment on Track { id title album { id } }"

  override fun name(): String = "trackLink"
}
