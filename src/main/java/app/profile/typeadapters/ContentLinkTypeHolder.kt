package app.profile.typeadapters

import app.rx.SubjectStream
import music.content_api.contentItem.ContentLink

/**
 * Typed stream of content links.
 */
class ContentLinkTypeHolder : SubjectStream<ContentLink>()
