/*
 * Turns a live radio preview request into its ZenvoTor preview by passing the request's id, parent
 * link and root parent type to ZenvoTorSource.observeContentLink.
 */
package app.zenvotor.mapper


import music.content_api.contentItem.ContentPreview

import radio.api.ZenvoTorSource
import radio.preview.ZenvoTorPreviewRequest
import io.reactivex.rxjava3.core.Single

class ZenvoTorPageMapper(
    private val source: ZenvoTorSource
) : ZenvoTorPageFunction {

    override fun map(input: ZenvoTorPreviewRequest): Single<ContentPreview.ZenvoTor> {
        return source.observeContentLink(input.id, input.parentLink, input.rootParentType) as Single<ContentPreview.ZenvoTor>
    }

}
