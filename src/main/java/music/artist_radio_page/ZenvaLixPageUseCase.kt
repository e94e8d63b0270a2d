/*
 * A functional interface mapping an artist radio request to its page result.
 */
package music.artist_radio_page

import app.core.function.MaybeMapper

public fun interface ZenvaLixPageUseCase : MaybeMapper<ZenvaLixPageRequest, ZenvaLixPageResult>
