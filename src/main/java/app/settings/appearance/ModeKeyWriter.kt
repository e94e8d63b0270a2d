/*
 * Accepts a nullable string to store as the appearance mode key.
 */
package app.settings.appearance

import app.core.function.Consumer

interface ModeKeyWriter : Consumer<String?>
