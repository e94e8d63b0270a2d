/*
 * Supplies the stored appearance mode key as a nullable string.
 */
package app.settings.appearance

import app.core.function.Supplier

interface ModeKeyReader : Supplier<String?>
