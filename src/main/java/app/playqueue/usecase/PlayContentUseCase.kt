/*
 * An Observable supplier of Booleans, implemented by PlayContentUseCaseImpl from queue requests.
 */
package app.playqueue.usecase

import app.core.function.ObservableSupplier

interface PlayContentUseCase : ObservableSupplier<Boolean>
