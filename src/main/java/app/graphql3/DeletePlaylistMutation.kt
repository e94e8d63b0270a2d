/*
 * Deletes one playlist by id: a() writes the single required id variable, d() holds the mutation
 * text, and the adapter from b() reads the reply into Data, whose playlists.delete.ok flag reports
 * the outcome.
 */
package app.graphql3

import app.graphql.adapter.PlaylistsAdapter2
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.graphql2.w_2
import app.json2.JsonWriter

data class DeletePlaylistMutation(
  val id: String
  ) : w_2<DeletePlaylistMutation.Data> {
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, id)
  }

  data class Data(
    val playlists: Playlists
  ) : app.graphql2.z_2.a_2

  data class Playlists(
    val delete: Delete
  )

  data class Delete(
    val ok: Boolean
  )

  override fun b(): ObjectAdapter<Data> = Adapters.c(PlaylistsAdapter2)

  // Operation id
  override fun c(): String = "77eba07c80dc1ded80fa742807b126efea96696a6e169d30622f87a1e31f4db2"

  /**
   * id is declared ID! with no default, so a() always writes it, unlike the optional imageSize of
   * the queries.
   */
  override fun d(): String = "mutation deletePlaylist(\$id: ID!) { playlists { delete(id: \$id) { ok } } }"

  override fun name(): String = "deletePlaylist"
}
