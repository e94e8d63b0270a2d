/*
 * Names a consumer of LogoutReason values, implemented by ItemRemover.
 */
package app.sync3

import app.core.function.Consumer
import app.crypto.LogoutReason

interface ItemRemoverPort: Consumer<LogoutReason>
