/*
 * Shared subject stream carrying deep link items from emitters to the presenter.
 */
package app.deeplink3

import app.deeplink2.DeeplinkItem
import app.rx.SubjectStream

class DeepLinkRelay : SubjectStream<DeeplinkItem>()
