/*
 * Marks a supplier of a stream of heartbeat reports, each an Optional that may be empty.
 */
package app.zenvotor.heartbeat

import app.core.function.ObservableSupplier
import app.radio.heartbeat.ZenvoTorHeartbeatReport
import java.util.Optional

interface LiveSessionSource : ObservableSupplier<Optional<ZenvoTorHeartbeatReport>>
