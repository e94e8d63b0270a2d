/*
 * Declares a consumer type that accepts Float volume values.
 */
package app.talverel

import app.core.function.Consumer

interface VolumeConsumer : Consumer<Float>
