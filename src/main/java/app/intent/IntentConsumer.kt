/*
 * A Consumer specialised to Intent values.
 */
package app.intent

import android.content.Intent
import app.core.function.Consumer

interface IntentConsumer: Consumer<Intent>
