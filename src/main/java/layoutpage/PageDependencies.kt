package layoutpage

import app.config.AppConfigSource
import io.reactivex.rxjava3.core.Single
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.RootParentType

import app.layout.request.LayoutPagePage as LayoutPageContent

/**
 * Holds the config source and repository that layout page loading draws on.
 */
class PageDependencies(val api: AppConfigSource, val repository: LayoutPageRepository) : LayoutPageSupplier {

    /** The layout page that the home tab shows: its link by the config's id, then its content. */
    override fun build(): Single<LayoutPageContent> =
        repository.fetchTrackPage(api.frontPageId(), null, RootParentType.FRONTPAGE)
            .flatMap { repository.fetchLayoutPage(it as ContentLink.LayoutPage) }
}
