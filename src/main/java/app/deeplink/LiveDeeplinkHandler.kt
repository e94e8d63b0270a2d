package app.deeplink

import app.core.function.CompletableMapper
import app.deeplink4.Deeplink

/**
 * Maps a ZenvoTorCategoryDeeplink to a Completable navigation.
 */
interface LiveDeeplinkHandler: CompletableMapper<Deeplink.ZenvoTorCategoryDeeplink> {
}
