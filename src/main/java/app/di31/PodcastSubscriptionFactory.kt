/*
 * Builds a new ContentLinkDetailLoader on each invoke, handing it the value p1.a returns for
 * ContentRepository::class.
 */
package app.di31

import app.recommendations.ContentLinkDetailLoader
import content.recommendation.ContentRepository

object PodcastSubscriptionFactory : Function2<xm0.d_2, um0.a_2, ContentLinkDetailLoader> {
    override fun invoke(p1: xm0.d_2, p2: um0.a_2): ContentLinkDetailLoader {
        return ContentLinkDetailLoader(
            p1.a(null, ContentRepository::class, null),
        )
    }
}
