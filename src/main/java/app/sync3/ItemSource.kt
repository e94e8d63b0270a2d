/*
 * Names a supplier of a nullable LogoutReason, read through get.
 */
package app.sync3

import app.core.function.Supplier
import app.crypto.LogoutReason

interface ItemSource: Supplier<LogoutReason?>
