/*
 * An ObservableSupplier whose stream carries Intent values.
 */
package app.intent

import android.content.Intent
import app.core.function.ObservableSupplier

interface IntentProvider: ObservableSupplier<Intent>
