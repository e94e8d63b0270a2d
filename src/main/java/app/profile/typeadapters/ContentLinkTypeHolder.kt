/*
 * One ContentLink stream with two roles: open(link) emits the link, and currentTrack() returns the
 * observe() stream of opened links.
 */
package app.profile.typeadapters

import app.calveza.ContentLinkConsumer
import app.rx.SubjectStream
import app.talverel.state.CurrentTrackSource
import music.content_api.contentItem.ContentLink

class ContentLinkTypeHolder : SubjectStream<ContentLink>(), CurrentTrackSource, ContentLinkConsumer {
    override fun currentTrack() = observe()

    override fun open(link: ContentLink) = emit(link)
}
