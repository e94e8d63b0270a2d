package radio.mappers

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentLink
import trackrequests.RenbeToPage

/**
 * Maps a track link to the RenbeToPage it opens.
 */
interface RenbeToMapperContract: SingleMapper<ContentLink.Track, RenbeToPage>
