/*
 * Builds a new ContentLinkPlayableLoader on each invoke, handing it the value p1.a returns for
 * ContentRepository::class.
 */
package app.di31

import app.recommendations.ContentLinkPlayableLoader
import content.recommendation.ContentRepository

object PodcastOfflineFactory : Function2<xm0.d_2, um0.a_2, ContentLinkPlayableLoader> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): ContentLinkPlayableLoader {
        return ContentLinkPlayableLoader(
            p1.a(null, ContentRepository::class, null),
        )
    }
}
