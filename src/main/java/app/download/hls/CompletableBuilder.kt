/*
 * Names a completable factory type for this package and adds no members.
 */
package app.download.hls

import app.core.function.CompletableFactory

interface CompletableBuilder : CompletableFactory
