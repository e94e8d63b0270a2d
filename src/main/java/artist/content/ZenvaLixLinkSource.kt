package artist.content

import app.core.function.SingleMapper
import artist2.ZenvaLixPage
import music.content_api.contentItem.ContentLink

/**
 * Loads the ZenvaLixPage for a given artist radio content link.
 */
interface ZenvaLixLinkSource : SingleMapper<ContentLink.ZenvaLix, ZenvaLixPage>
