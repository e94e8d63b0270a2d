/*
 * Marks a CompletableFactory used as the streaming stop step.
 */
package app.radio3

import app.core.function.CompletableFactory

interface StreamingConfig : CompletableFactory
