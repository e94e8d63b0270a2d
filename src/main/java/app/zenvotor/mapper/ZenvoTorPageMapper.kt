package app.zenvotor.mapper

import io.reactivex.rxjava3.core.q_2

import music.content_api.contentItem.ContentPreview

import radio.api.ZenvoTorSource
import radio.preview.ZenvoTorPreviewRequest

class ZenvoTorPageMapper(
    private val source: ZenvoTorSource
) : ZenvoTorPageFunction {

    override fun map(input: ZenvoTorPreviewRequest): q_2<ContentPreview.ZenvoTor> {
        // Passes content id, parent link and root parent type to the source unchanged.
        return source.observeContentLink(input.id, input.parentLink, input.rootParentType) as q_2<ContentPreview.ZenvoTor>
    }

}
