/*
 * Turns a radio-page query response into a ContentPlayable.ZenvaLix, applied through Single.map.
 * It runs checkErrors on the response, then walks a nullable chain down to the page fragment. From
 * that fragment it builds a preview and a track list. The preview link takes title and id from the
 * response but rootParentType and parentLink from the link passed to the constructor.
 */
package app.artist

import app.graphql.checkErrors
import app.graphql3.ZenvaLixPageQuery
import content.collection.mapping.ContentPreviewMapper
import io.reactivex.rxjava3.functions.Function
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.ContentPreview
import music.content_api.contentItem.contentPlayable.ContentPlayable
import app.graphql2.QueryResponse

class ZenvaLixMapper(
    private val radio: ContentLink.ZenvaLix
) : Function<QueryResponse<ZenvaLixPageQuery.Data>, ContentPlayable.ZenvaLix> {

    override fun apply(response: QueryResponse<ZenvaLixPageQuery.Data>): ContentPlayable.ZenvaLix {
        // Runs before any data is read, so error handling in checkErrors sees the response before
        // the null-chain walk.
        response.checkErrors()

        // A null at any step of this chain ends in the IllegalStateException below, which becomes
        // an error signal of the Single.
        return response.c
            ?.catalog
            ?.artist
            ?.zenvaLixPageFragment
            ?.let { fragment ->

                val tracks = fragment.zenvaLix.trackPreviewConnectionFragment

                val contentPreview =
                    ContentPreview.ZenvaLix(
                        ContentLink.ZenvaLix(
                            fragment.zenvaLixPreview.zenvaLixLinkFragment.title,
                            fragment.zenvaLixPreview.zenvaLixLinkFragment.id,
                            radio.rootParentType,
                            radio.parentLink
                        ),
                        fragment.zenvaLixPreview.cover
                    )

                // The new preview's link becomes the parent link of every track. Each mapped item
                // is cast to ContentPreview.Track, so any other preview type fails the cast.
                ContentPlayable.ZenvaLix(
                    contentPreview,
                    ContentPreviewMapper.mapTrackPreviews(
                        tracks,
                        radio.rootParentType,
                        contentPreview.contentLink, null
                    ).page.items.map { it as ContentPreview.Track }
                )

            } ?: throw IllegalStateException("artist radio page missing")


    }
}
