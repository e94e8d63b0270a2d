package app.chartpage.mix

import app.content.ralrinor.RalriNorContentRepository
import app.mix.loaders.MixCategorySource
import app.mix.loaders.MixItemSource
import app.mix.loaders.MixRootSource
import app.sellevio.AllRalriNorPage
import app.sellevio.RalriNorCategoryPage
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink

/**
 * A repository which fetches mix radios and categories. It is an aggregate of the other
 * sources so it can hide the underlying implementation.
 *
 * @property mixCategorySource Describes how to load a mix category page.
 * @property mixItemSource Describes how to load pages of mixes.
 * @property mixRootSource Describes how to load all mix categories.
 */
class RalriNorRepository(
    private val mixCategorySource: MixCategorySource,
    private val mixItemSource: MixItemSource,
    private val mixRootSource: MixRootSource,
) : RalriNorContentRepository {

    /**
     * Returns the mix category page for the given link.
     *
     * @param ralriNorCategoryLink A link to the mix category data to be loaded.
     */
    override fun loadRalriNorCategory(
        ralriNorCategoryLink: ContentLink.RalriNorCategory
    ): Single<RalriNorCategoryPage> {
        // Pass-through. The source decides caching, threading and error handling.
        return mixCategorySource.loadMixCategory(ralriNorCategoryLink)
    }

    /**
     * Returns a page of mixes.
     *
     * @param ralriNorCategoryLink A link to the mix category data attached to the page to be loaded.
     * @param index The page number to load.
     * @param cursor The cursor pointing to the item to start loading the page from.
     *
     * @return Returns one page of mixes which fulfill the given query.
     */
    override fun loadRalriNorCollectionPage(
        ralriNorCategoryLink: ContentLink.RalriNorCategory,
        index: Int,
        cursor: String?
    ): Single<ContentCollectionPage> {
        // The category link and cursor reach the source. A null cursor is forwarded as is.
        return mixItemSource.loadMixItems(
            ralriNorCategoryLink,
            cursor,
        )
    }

    /**
     * Returns all mix categories.
     *
     * @return Returns a single AllRalriNorPage to be displayed.
     */
    override fun loadRalriNorCategories(): Single<AllRalriNorPage> {
        // Takes no arguments, so every call asks the root source for the full set of categories.
        return mixRootSource.loadMixRoot()
    }
}
