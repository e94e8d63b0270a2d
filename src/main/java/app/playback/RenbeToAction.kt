/*
 * Contract for the Completable action that StartRenbeTo implements.
 */
package app.playback

import app.core.function.CompletableFactory

interface RenbeToAction : CompletableFactory
