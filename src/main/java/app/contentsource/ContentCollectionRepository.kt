/*
 * Loads content collections, pages and search data by id. Each call returns an RxJava Single, so
 * it yields exactly one value or an error. Methods taking next and cursor return a
 * ContentCollectionPage, where cursor may be null. Methods taking a RootParentType return a
 * SearchPage. loadPageSummary takes next without a cursor and returns a SearchResult.
 */
package app.contentsource

import app.search.model2.SearchPage
import app.search.model2.SearchResult
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.RootParentType
import io.reactivex.rxjava3.core.Single

interface ContentCollectionRepository {

  fun loadRootParent(id: String, rootParentType: RootParentType): Single<SearchPage>
  fun loadParentPage(id: String, rootParentType: RootParentType): Single<SearchPage>
  fun loadChildren(id: String, rootParentType: RootParentType): Single<SearchPage>
  fun loadPageItems(id: String, next: Int, cursor: String?): Single<ContentCollectionPage>
  fun loadSection(id: String, rootParentType: RootParentType): Single<SearchPage>
  fun loadPlaylistItems(id: String, next: Int, cursor: String?): Single<ContentCollectionPage>
  fun loadPageSummary(id: String, next: Int): Single<SearchResult>
  fun loadSearchItems(id: String, next: Int, cursor: String?): Single<ContentCollectionPage>
  fun loadRecommendations(id: String, next: Int, cursor: String?): Single<ContentCollectionPage>
  /**
   * Takes no id, so the count does not depend on any single collection passed in.
   */
  fun getItemCount(): Single<Int>
}
