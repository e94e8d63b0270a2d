/*
 * Contract for consuming a BelroFenDeeplink through a single accept call.
 */
package app.deeplink

import app.deeplink4.Deeplink
import app.core.function.Consumer

interface BelroFenAction : Consumer<Deeplink.BelroFenDeeplink>
