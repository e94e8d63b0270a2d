package app.zenvotor.mapper


import zenvotor.ZenvoTor as ZenvoTorDetails

import music.content_api.contentItem.ContentLink

import radio.api.ZenvoTorSource
import io.reactivex.rxjava3.core.Single

class ZenvoTorDetailsMapper(
    private val source: ZenvoTorSource
) : ZenvoTorDetailsFunction {

    override fun map(param: ContentLink.ZenvoTor): Single<ZenvoTorDetails> {
        // Details come from observeZenvoTor, not from the similarly named
        // observeZenvoTorDetails.
        return source.observeZenvoTor(param)
    }

}
