/*
 * An Action type used as PlayContentUseCaseImpl's playContentSource dependency.
 */
package app.playqueue.usecase

import app.core.function.Action

interface PlayContentSource : Action
