package app.chartpage.preview

import app.contentsource.ContentCollectionRepository
import app.search.model2.SearchPage
import app.search.model2.SearchResult
import content.source.ArtistSource
import content.source.CachedSource
import content.source.ChartSource
import content.source.ContentTypeSource
import content.source.CountSource
import content.source.LookupSource
import content.source.PagedSource
import content.source.PodcastSource
import content.source.RelatedSource
import content.source.SearchSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.RootParentType

/**
 * A repository providing access to the data used to display search results. It is an aggregate of
 * the other search sources so it can hide the underlying implementation.
 *
 * @property countSource Describes how to load a search result for a search query and page.
 * @property pagedSource Describes how to load pages of search results.
 * @property relatedSource Describes how to load pages of related search results.
 * @property searchSource Describes how to load pages of search results.
 * @property lookupSource Describes how to load pages of search results.
 * @property cachedSource Describes how to load an item count.
 * @property artistSource Describes how to load search results for a root parent type.
 * @property contentTypeSource Describes how to load search results for a root parent type.
 * @property podcastSource Describes how to load search results for a root parent type.
 * @property chartSource Describes how to load search results for a root parent type.
 */
@Suppress("detekt:TooManyFunctions")
class SearchRepository(
    private val countSource: CountSource,
    private val pagedSource: PagedSource,
    private val relatedSource: RelatedSource,
    private val searchSource: SearchSource,
    private val lookupSource: LookupSource,
    private val cachedSource: CachedSource,
    private val artistSource: ArtistSource,
    private val contentTypeSource: ContentTypeSource,
    private val podcastSource: PodcastSource,
    private val chartSource: ChartSource
) : ContentCollectionRepository {

    /**
     * Returns a page of search results that matches the given RootParentType.
     *
     * @param searchQuery The current search term.
     * @param rootParentType The type of content to be returned.
     */
    override fun loadRootParent(
        searchQuery: String,
        rootParentType: RootParentType
    ): Single<SearchPage> {
        // Served by the content-type source. The query and type are forwarded unchanged.
        return contentTypeSource.fetchByType(searchQuery, rootParentType)
    }

    /**
     * Returns a page of search results that matches the given RootParentType.
     *
     * @param searchQuery The current search term.
     * @param rootParentType The type of content to be returned.
     */
    override fun loadParentPage(
        searchQuery: String,
        rootParentType: RootParentType
    ): Single<SearchPage> {
        // Although documented like the other type-based loads, this one goes to the podcast
        // source.
        return podcastSource.fetchPodcast(searchQuery, rootParentType)
    }

    /**
     * Returns a page of search results that matches the given RootParentType.
     *
     * @param searchQuery The current search term.
     * @param rootParentType The type of content to be returned.
     */
    override fun loadChildren(
        searchQuery: String,
        rootParentType: RootParentType
    ): Single<SearchPage> {
        // Goes to the artist source, with the same arguments as the other type-based loads.
        return artistSource.fetchArtist(searchQuery, rootParentType)
    }

    /**
     * Returns a page of search results that match the current search term.
     *
     * @param searchQuery The current search term.
     * @param pageNumber The current page number to be returned.
     * @param itemCursor An optional cursor used to identify the starting point in
     * the paged collection.
     */
    override fun loadPageItems(
        searchQuery: String,
        pageNumber: Int,
        itemCursor: String?
    ): Single<ContentCollectionPage> {
        // Main paged search. A null itemCursor is forwarded as is, next to the page number.
        return searchSource.search(searchQuery, pageNumber, itemCursor)
    }

    /**
     * Returns a page of search results that matches the given RootParentType.
     *
     * @param searchQuery The current search term.
     * @param rootParentType The type of content to be returned.
     */
    override fun loadSection(
        searchQuery: String,
        rootParentType: RootParentType
    ): Single<SearchPage> {
        // Served by the chart source. Callers that expect general search results here get whatever
        // that source returns.
        return chartSource.fetchChart(searchQuery, rootParentType)
    }

    /**
     * Returns a page of related search results that match the current search term.
     *
     * @param searchQuery The current search term.
     * @param pageNumber The current page number to be returned.
     * @param itemCursor An optional cursor used to identify the starting point in
     * the paged collection.
     */
    override fun loadPlaylistItems(
        searchQuery: String,
        pageNumber: Int,
        itemCursor: String?
    ): Single<ContentCollectionPage> {
        // Related results come from a separate source, even though the method is named for
        // playlist items.
        return relatedSource.fetchRelated(searchQuery, pageNumber, itemCursor)
    }

    /**
     * Returns the search result for the current search term and page.
     *
     * @param searchQuery The current search term.
     * @param page number of the page to return.
     */
    override fun loadPageSummary(
        searchQuery: String,
        page: Int
    ): Single<SearchResult> {
        // Takes a page number but no cursor. The summary comes from the count source.
        return countSource.fetchCount(searchQuery, page)
    }

    /**
     * Returns search results that match the current search term.
     *
     * @param searchQuery The current search term.
     * @param page The current page number to be returned.
     * @param cursor An optional cursor used to identify the starting point in
     * the paged collection.
     */
    override fun loadSearchItems(
        searchQuery: String,
        page: Int,
        cursor: String?
    ): Single<ContentCollectionPage> {
        // Paged load through the paged source, with the same argument order as search.
        return pagedSource.fetchPage(searchQuery, page, cursor)
    }

    /**
     * Returns a page of search results that match the current search term.
     *
     * @param searchQuery The current search term.
     * @param pageNumber The current page number to be returned.
     * @param cursor An optional cursor used to identify the starting point in
     * the paged collection.
     */
    override fun loadRecommendations(
        searchQuery: String,
        pageNumber: Int,
        cursor: String?
    ): Single<ContentCollectionPage> {
        // Recommendations are served by the lookup source. A null cursor passes through.
        return lookupSource.lookup(searchQuery, pageNumber, cursor)
    }

    /**
     * Returns the item count provided by the cached source.
     */
    override fun getItemCount(): Single<Int> {
        // No search term is passed, so the count does not depend on the current query.
        return cachedSource.load()
    }
}
