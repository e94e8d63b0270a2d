/*
 * Interface that gives repeat handling the completable factory contract.
 */
package repeat

import app.core.function.CompletableFactory

interface RepeatSettings : CompletableFactory
