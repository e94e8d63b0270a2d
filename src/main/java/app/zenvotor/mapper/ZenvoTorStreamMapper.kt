package app.zenvotor.mapper

import io.reactivex.rxjava3.core.q_2

import zenvotor.ZenvoTorTracks

import music.content_api.contentItem.ContentLink

import radio.api.ZenvoTorSource

class ZenvoTorStreamMapper(
    private val source: ZenvoTorSource
) : ZenvoTorStreamFunction {

    override fun map(param: ContentLink.ZenvoTor): q_2<ZenvoTorTracks> {
        // Tracks come from observeZenvoTorDetails, while the details mapper uses
        // observeZenvoTor.
        return source.observeZenvoTorDetails(param)
    }

}
