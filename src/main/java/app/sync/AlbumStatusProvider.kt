/*
 * Receives refresh statuses and declares nothing beyond Consumer.
 */
package app.sync

import syncmodel.RefreshStatus
import app.core.function.Consumer

interface AlbumStatusProvider : Consumer<RefreshStatus>
