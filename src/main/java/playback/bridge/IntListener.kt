/*
 * Marks a consumer of Int values as a distinct listener type.
 */
package playback.bridge

import app.core.function.Consumer

interface IntListener : Consumer<Int>
