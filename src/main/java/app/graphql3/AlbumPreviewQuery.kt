/*
 * Reads one album by id: the constructor holds the variables, a() writes them, d() gives the
 * document text and name() its operation name, and b() supplies the adapter that fills Data, whose
 * nesting of catalog, then album, then fragment follows the selection.
 */
package app.graphql3

import app.graphql.adapter.CatalogAdapter
import app.graphql4.AlbumPreviewFragment
import app.graphql2.Adapters
import app.graphql2.CustomScalarAdapters
import app.graphql2.ObjectAdapter
import app.json2.JsonWriter

data class AlbumPreviewQuery(
  val id: String,
  val imageSize: app.graphql2.b0_2<Int?>
  ) : app.graphql2.d0_2<AlbumPreviewQuery.Data> {
  override fun a(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.J0("id")
    Adapters.a.f(writer, customScalarAdapters, id)
    // Only sent when set; otherwise the document's default size applies
    if (imageSize is app.graphql2.b0_2.b_2) {
      writer.J0("imageSize")
      Adapters.d(Adapters.f_3).f(writer, customScalarAdapters, imageSize)
    }
  }

  data class Data(
    val catalog: Catalog
  ) : app.graphql2.d0_2.a_2

  data class Catalog(
    val album: Album?
  )

  data class Album(
    val __typename: String,
    val albumPreviewFragment: AlbumPreviewFragment
  )

  override fun b(): ObjectAdapter<Data> = Adapters.c(CatalogAdapter)

  // Operation id
  override fun c(): String = "624ae2fc94ee1d622b5cb333040fec4ac4aff9d65c641beb5f98db7bc29b7139"

  /**
   * The document carries every fragment reached from AlbumPreviewFragment, including the
   * AlbumLinkFragment and ArtistLinkFragment spread inside it, because GraphQL rejects a spread
   * whose definition is absent; $imageSize reaches only cover(size:).
   */
  override fun d(): String = "query albumPreview(\$id: ID!, \$imageSize: Int = 512 ) { catalog { album(id: \$id) { __typename ...AlbumPreviewFragment } } }  fragment AlbumLinkFragment on Album { id title }  fragment ArtistLinkFragment on Artist { id title }  fragment AlbumPreviewFragment on Album { __typename ...AlbumLinkFragment artist { __typename ...ArtistLinkFragment } cover(size: \$imageSize) duration featuredArtists { items { __typename ...ArtistLinkFragment } } releaseDate share tracksCount available }"

  override fun name(): String = "albumPreview"
}
