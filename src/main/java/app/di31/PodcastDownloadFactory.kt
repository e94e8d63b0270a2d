/*
 * Builds a new app.recommendations.ContentLinkLoader on each invoke from the value p1.a returns
 * for ContentRepository::class.
 */
package app.di31

import app.recommendations.ContentLinkLoader
import content.recommendation.ContentRepository

object PodcastDownloadFactory : Function2<xm0.d_2, um0.a_2, ContentLinkLoader> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): ContentLinkLoader {
        return ContentLinkLoader(
            p1.a(null, ContentRepository::class, null),
        )
    }
}
