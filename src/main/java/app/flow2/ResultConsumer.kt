/*
 * Consumer of SearchState values; ResultConsumerImpl forwards each one to an adapter.
 */
package app.flow2

import app.core.function.Consumer
import search.state.SearchState

interface ResultConsumer : Consumer<SearchState>
