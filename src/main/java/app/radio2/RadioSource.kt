/*
 * Factory type for a Completable that performs one radio operation.
 */
package app.radio2

import app.core.function.CompletableFactory

interface RadioSource : CompletableFactory
