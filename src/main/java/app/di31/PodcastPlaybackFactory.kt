/*
 * Builds a new CollectionPageMapper on each invoke from the value p1.a returns for
 * ContentRepository::class.
 */
package app.di31

import app.recommendations.CollectionPageMapper
import content.recommendation.ContentRepository

object PodcastPlaybackFactory : Function2<xm0.d_2, um0.a_2, CollectionPageMapper> {

    override fun invoke(p1: xm0.d_2, p2: um0.a_2): CollectionPageMapper {
        return CollectionPageMapper(
            p1.a(null, ContentRepository::class, null),
        )
    }
}
