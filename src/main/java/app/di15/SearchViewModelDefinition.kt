/*
 * Builds a QueueHistoryViewModel from the LaneItemsSource that scope.a returns; the parameter p
 * goes unused.
 */
package app.di15

import app.playqueue.LaneItemsSource
import app.queue.history.QueueHistoryViewModel

val SearchViewModelDefinition: Function2<xm0.d_2, um0.a_2, QueueHistoryViewModel> = { scope, p ->
    QueueHistoryViewModel(scope.a(null, LaneItemsSource::class, null))
}
