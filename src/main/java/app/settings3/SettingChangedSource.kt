/*
 * Supplies an Optional String on each get call.
 */
package app.settings3

import app.core.function.Supplier
import java.util.Optional

interface SettingChangedSource : Supplier<Optional<String>>
