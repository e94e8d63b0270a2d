/*
 * Consumes a volume as a Double fraction; PlayerVolumeSink implements it and SystemVolumeSink
 * feeds it.
 */
package app.playback.volume

import app.core.function.Consumer

interface VolumeFractionSink : Consumer<Double>
