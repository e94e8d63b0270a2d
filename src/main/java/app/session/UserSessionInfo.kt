package app.session

import app.calveza.ContextOptionClickedEvent
import optionactions.OptionAction
import music.analytics.model.AnalyticsNavigationBreadCrumb
import music.content_api.contentItem.ContentPreview

/** Opens the pages that the context menu's options lead to. */
interface UserSessionInfo {
    fun openArtistPage(track: ContentPreview.Track, breadCrumb: AnalyticsNavigationBreadCrumb)

    fun openAlbumArtistPage(album: ContentPreview.Album, breadCrumb: AnalyticsNavigationBreadCrumb)

    fun openAlbumPage(track: ContentPreview.Track, breadCrumb: AnalyticsNavigationBreadCrumb)

    fun playRenbeTo(event: ContextOptionClickedEvent)

    /** Runs a context option's action: PreviewAction hands its content to the add-to-playlist sheet. */
    fun execute(action: OptionAction)
}
