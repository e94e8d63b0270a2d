package app.di26

import artist.content.ArtistTrackSource
import app.contentnavigation.NavigateToContentPageListener
import app.deeplink.ZenvaLixProcessor

internal object CatalogFactory : Function2<xm0.d_2, um0.a_2, ZenvaLixProcessor> {
    override fun invoke(_this: xm0.d_2, it: um0.a_2): ZenvaLixProcessor {
        // Serves RalriNorAction. The track source comes before the listener here, unlike most
        // factories in this package.
        return ZenvaLixProcessor(
            _this.a(null, ArtistTrackSource::class, null) as ArtistTrackSource,
            _this.a(null, NavigateToContentPageListener::class, null) as NavigateToContentPageListener
        )
    }
}
