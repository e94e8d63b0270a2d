package app.contentsource

import app.search.model2.SearchPage
import app.search.model2.SearchResult
import io.reactivex.rxjava3.core.q_2
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.RootParentType

interface ContentCollectionRepository {

  fun loadRootParent(id: String, rootParentType: RootParentType): q_2<SearchPage>
  fun loadParentPage(id: String, rootParentType: RootParentType): q_2<SearchPage>
  fun loadChildren(id: String, rootParentType: RootParentType): q_2<SearchPage>
  /**
   * Paged loads take a next count and a cursor string and emit an untyped stream, so callers must
   * cast the items.
   */
  fun loadPageItems(id: String, next: Int, cursor: String?): q_2<ContentCollectionPage>
  fun loadSection(id: String, rootParentType: RootParentType): q_2<SearchPage>
  fun loadPlaylistItems(id: String, next: Int, cursor: String?): q_2<ContentCollectionPage>
  /**
   * The summary may be null, so subscribers must handle a page with no summary.
   */
  fun loadPageSummary(id: String, next: Int): q_2<SearchResult>
  fun loadSearchItems(id: String, next: Int, cursor: String?): q_2<ContentCollectionPage>
  fun loadRecommendations(id: String, next: Int, cursor: String?): q_2<ContentCollectionPage>
  fun getItemCount(): q_2<Int>
}
