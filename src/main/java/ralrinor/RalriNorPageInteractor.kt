/*
 * Turns a mix radio page request into a stream of page results. map picks the first-page source by
 * whether the request has a category link and merges it with the page provider's items and the
 * highlight id through combineLatest, whose combiners call buildPageState on each emission.
 * buildPageState hands the first page and a cursor-based loader to the request's page provider
 * once, then lays out a title followed by one grid item per content item and records where the
 * highlighted item sits.
 */
package ralrinor

import callalor.PageLoadPolicy
import content.ContentType
import app.listitem.ListItem
import app.dallevia.RalriNorCategoryPageRequest
import app.dallevia.RalriNorCategoryPageResult
import app.syvomex.RalriNorCategoryCollectionParam
import app.strings.StringResolver
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import ralrinor.category.RalriNorArgsFunction
import ralrinor.category.RalriNorCategoryFunction
import ralrinor.category.RalriNorProvider
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Cursor
import music.content_api.contentItem.ContentPreview

/**
 * contentSource supplies the all-radios page, ralriNorSource a category's first page,
 * ralriNorUseCase later category pages by cursor, and resourceProvider strings for the combiners.
 */
class RalriNorPageInteractor constructor(

        val contentSource: RalriNorProvider,

        val ralriNorSource: RalriNorCategoryFunction,

        val ralriNorUseCase: RalriNorArgsFunction,

        val resourceProvider: StringResolver,

        ) : RalriNorPageProcessor {

    /**
     * Runs on every combined emission, so the currentPage() null check keeps loadPage to the first
     * call; later calls only rebuild the list.
     */
    fun buildPageState(

            request: RalriNorCategoryPageRequest,

            contentItems: List<ContentPreview>,

            contentPage: ContentCollectionPage,

            title: String,

            cacheTime: Double,

            highlightId: String,

    ): RalriNorCategoryPageResult {

        // Set up pagination once, on the first page
        if (request.pageProvider.currentPage() == null) request.pageProvider.loadPage(

                firstPage = contentPage,

                pageDataSource = { pageCursor ->

                    request.ralriNorCategoryLink

                            ?.let { ralriNorLink ->

                                ralriNorUseCase.map(

                                        RalriNorCategoryCollectionParam(

                                                ralriNorCategoryLink = ralriNorLink,

                                                after = pageCursor,

                                                )

                                        )
                            }

                            ?: Single.just(

                                    ContentCollectionPage(

                                            ContentType.Track,

                                            false,

                                            Cursor.Empty,

                                            emptyList(),

                                            )

                                    )
                },

                pageLoadPolicy = PageLoadPolicy(contentType = ContentType.RalriNor, threshold = null),

                existingItems = contentPage.page.items,

                )

        // Build ui state
        return (
                arrayListOf<ListItem>(ListItem.LargeTitleItem(text = title, shownInGrid = true))
                        .apply {

                            // internalIndex counts within contentItems, while the list also holds
                            // the title at position 0, so each grid item sits one past its
                            // internalIndex.
                            addAll(

                                    contentItems.mapIndexed { index, contentPreview ->

                                        ListItem.ContentGridItem(

                                                contentPreview = contentPreview,

                                                clickAction = request.clickAction,

                                                internalIndex = index,

                                                highlight = contentPreview.contentLink.id == highlightId,

                                                )
                                    },

                                    )
                        }

                )

                .let { items ->

                    RalriNorCategoryPageResult(

                            items = items,

                            title = title,

                            highlightIndex = items.indexOfFirst {

                                // highlightIndex is a position in items, title included: for items
                                // a, b, c where b matches highlightId, the list is title, a, b, c
                                // and the result is 2; with no match it is -1, and with several
                                // matches the first wins.
                                it is ListItem.ContentGridItem && it.highlight
                            },

                            cacheTime = cacheTime,

                            )

                }
    }

    /**
     * combineLatest waits until the page provider, the page source and highlightIdObservable have
     * each emitted, then emits a new result whenever any of them emits again.
     */
    override fun map(request: RalriNorCategoryPageRequest): Observable<RalriNorCategoryPageResult> {

        val highlightId = request.highlightIdObservable

        val pageProvider = request.pageProvider

        val ralriNorLink = request.ralriNorCategoryLink

        // Without a category link the page shows all mix radios
        return if (ralriNorLink == null) {

            Observable.combineLatest(

                    pageProvider.observe(),

                    contentSource.build().toObservable(),

                    highlightId,

                    RalriNorPageCombiner(request, this),

                    )

        } else {

            // With a link, the category page for that link feeds RalriNorCategoryPageCombiner
            // instead.
            Observable.combineLatest(

                    pageProvider.observe(),

                    ralriNorSource.map(ralriNorLink).toObservable(),

                    highlightId,

                    RalriNorCategoryPageCombiner(request, this),

                    )
        }
    }
}
