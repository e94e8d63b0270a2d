package offline.downloads

import app.core.function.CompletableFactory

/** A clean-up step that the previous user's settings worker (NukePreviousUserSettingsWorker) runs with build(). */
interface CompletableSource : CompletableFactory
