package app.zenvotor.mapper


import zenvotor.ZenvoTorTracks

import music.content_api.contentItem.ContentLink

import radio.api.ZenvoTorSource
import io.reactivex.rxjava3.core.Single

class ZenvoTorStreamMapper(
    private val source: ZenvoTorSource
) : ZenvoTorStreamFunction {

    override fun map(param: ContentLink.ZenvoTor): Single<ZenvoTorTracks> {
        // Tracks come from observeZenvoTorDetails, while the details mapper uses
        // observeZenvoTor.
        return source.observeZenvoTorDetails(param)
    }

}
