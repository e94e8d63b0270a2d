package app.calveza

import music.content_api.contentItem.ContentLink

/** Opens the page of a content link, such as the one that the maxi player plays from. */
interface ContentLinkConsumer {
    fun open(link: ContentLink)
}
