/*
 * Unwraps a collection page to its inner Page and drops the page's other fields.
 * PlaylistWithPreviewMapper uses the mapper instance this way for each fetched page.
 */
package app.playlist

import com.google.android.gms.internal.measurement.m9_2
import io.reactivex.rxjava3.functions.Function
import mc.a2_2
import music.content_api.contentCollectionPage.domain.model.ContentCollectionPage
import music.content_api.contentCollectionPage.domain.model.Page
import music.content_api.contentItem.ContentPreview

// Serves both as the page mapper and as a supplier of a measurement flag value.
internal class PlaylistPageSupplier() :
    Function<ContentCollectionPage, Page<ContentPreview>>, a2_2 {

    override fun a(): Any {
        val provider = m9_2.A.a()
        return provider.p()
    }

    override fun apply(collectionPage: ContentCollectionPage): Page<ContentPreview> {
        return collectionPage.page
    }

    /**
     * The class keeps no fields, so mapper and supplier behave alike and differ only in name.
     */
    companion object {
        val mapper = PlaylistPageSupplier()
        val supplier = PlaylistPageSupplier()
    }

}
