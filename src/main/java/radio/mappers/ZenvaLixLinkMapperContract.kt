/*
 * Declares mapping a TrackLinkRequest to a ContentLink.Track through a Single.
 */
package radio.mappers

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentLink
import trackrequests.TrackLinkRequest

interface ZenvaLixLinkMapperContract: SingleMapper<TrackLinkRequest, ContentLink.Track>
