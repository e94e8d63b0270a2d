/*
 * Supplies a yes-or-no answer on whether downloads are permitted now.
 */
package app.downloads.offline

import app.core.function.Supplier

interface DownloadPermitCondition : Supplier<Boolean>
