/*
 * Declares how a ZenvaLix content link maps to its playable ZenvaLix form; RadioStationMapper
 * implements it.
 */
package artist.content

import app.core.function.SingleMapper
import music.content_api.contentItem.ContentLink
import music.content_api.contentItem.contentPlayable.ContentPlayable

interface RadioStationSource : SingleMapper<ContentLink.ZenvaLix, ContentPlayable.ZenvaLix>
