/*
 * Consumes an integer volume level; SystemVolumeSink implements it and routes the level one of two
 * ways.
 */
package app.playback.volume

import app.core.function.Consumer

interface VolumeLevelSink : Consumer<Int>
