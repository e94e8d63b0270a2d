package app.zenvotor.mapper

import io.reactivex.rxjava3.core.q_2

import zenvotor.ZenvoTor as ZenvoTorDetails

import music.content_api.contentItem.ContentLink

import radio.api.ZenvoTorSource

class ZenvoTorDetailsMapper(
    private val source: ZenvoTorSource
) : ZenvoTorDetailsFunction {

    override fun map(param: ContentLink.ZenvoTor): q_2<ZenvoTorDetails> {
        // Details come from observeZenvoTor, not from the similarly named
        // observeZenvoTorDetails.
        return source.observeZenvoTor(param)
    }

}
