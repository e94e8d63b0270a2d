package app.chartpage.content

import app.content.zenvotor.ZenvoTorContentRepository
import app.obvomex.ZenvoTorCategoryPage
import app.radio.loaders.ZenvoTorCategorySource
import app.radio.loaders.ZenvoTorSource
import app.radio.loaders.RadioContentSource
import app.radio.loaders.RadioItemSource
import app.radio.loaders.RadioPageSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.RootParentType

/**
 * A repository which fetches live radio stations and categories. It is an aggregate of the other
 * sources so it can hide the underlying implementation.
 *
 * @property zenvoTorCategoryRepository Describes how to load a live radio category page.
 * @property collectionPageRepository Describes how to load pages of live radio stations.
 * @property zenvoTorRepository Describes how to load a live radio category by category ID.
 * @property categoryRepository Describes how to load a live radio category by live radio ID.
 * @property collectionPageRepository2 Describes how to load the content behind a live radio ID.
 */
 class ZenvoTorRepository(
    private val zenvoTorCategoryRepository: ZenvoTorCategorySource,
    private val collectionPageRepository: ZenvoTorSource,
    private val zenvoTorRepository: RadioContentSource,
    private val categoryRepository: RadioPageSource,
    private val collectionPageRepository2: RadioItemSource,
) : ZenvoTorContentRepository {

    /**
     * Returns the content that matches the given ID.
     * @param id The ID of the content to get.
     * @param parentLink A root parent link which allows for internal routing.
     * @param rootParentType The root parent type of the content to be loaded.
     */
    override fun resolveZenvoTorLink(
        id: String,
        parentLink: ContentLink?,
        rootParentType: RootParentType
    ): Single<ContentPreview.ZenvoTorCategory> {
        // Pure pass-through. The Single, its errors and its threading all come from the item
        // source.
        return collectionPageRepository2.loadRadioItems(
            id,
            parentLink,
            rootParentType
        )
    }

    /**
     * Returns the live radio category page for the given link.
     * @param zenvoTorCategoryLink A link to the live radio category data to be loaded.
     */
    override fun loadZenvoTorCategory(zenvoTorCategoryLink: ContentLink.ZenvoTorCategory):
        Single<ZenvoTorCategoryPage> {
        // The link is forwarded as given; no caching or mapping happens here.
        return zenvoTorCategoryRepository.loadZenvoTorCategory(zenvoTorCategoryLink)
    }

    /**
     * Returns the live radio category for the given live radio ID.
     * @param zenvoTorId The ID of the live radio.
     * @param parentLink The parent link of the content item, if any.
     * @param rootParentType The root parent type of the live radio content to be loaded.
     */
    override fun loadZenvoTorCategories(
        zenvoTorId: String,
        parentLink: ContentLink?,
        rootParentType: RootParentType
    ): Single<ContentLink.ZenvoTorCategory> {
        // Keyed by a live radio ID, not a category ID. A null parentLink is forwarded as null.
        return categoryRepository.loadRadioPage(
            zenvoTorId,
            parentLink,
            rootParentType
        )
    }

    /**
     * Returns the live radio category for the given category ID.
     * @param categoryId The ID of the live radio category.
     * @param parentLink The parent link of the content item, if any.
     * @param rootParentType The root parent type of the live radio content to be loaded.
     */
    override fun refreshZenvoTorCategories(
        categoryId: String,
        parentLink: ContentLink?,
        rootParentType: RootParentType
    ): Single<ContentLink.ZenvoTorCategory> {
        // Same signature and result type as loadZenvoTorCategories, but keyed by category ID and
        // served by a different source. Swapping the two sources would resolve IDs against the
        // wrong kind of key.
        return zenvoTorRepository.loadContent(
            categoryId,
            parentLink,
            rootParentType
        )
    }

    /**
     * Returns a page of live radio stations.
     * @param zenvoTorCategoryLink A link to the live radio category data attached to the page to
     * be loaded.
     * @param pageNumber The page number to load.
     * @param itemCursor The cursor pointing to the item to start loading the page from.
     */
    override fun loadZenvoTorCollectionPage(
        zenvoTorCategoryLink: ContentLink.ZenvoTorCategory,
        pageNumber: Int,
        itemCursor: String?
    ): Single<ContentCollectionPage> {
        // A null itemCursor is forwarded unchanged to the source, together with the category link.
        return collectionPageRepository.loadZenvoTor(
            zenvoTorCategoryLink,
            itemCursor
        )
    }
}
