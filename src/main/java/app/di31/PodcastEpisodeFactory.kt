/*
 * Builds a new CollectionPageLoader on each invoke, handing it the value p1.a returns for
 * ContentRepository::class.
 */
package app.di31

import app.recommendations.CollectionPageLoader
import content.recommendation.ContentRepository

object PodcastEpisodeFactory : Function2<xm0.d_2, um0.a_2, CollectionPageLoader> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): CollectionPageLoader {
        return CollectionPageLoader(
            p1.a(null, ContentRepository::class, null),
        )
    }
}
