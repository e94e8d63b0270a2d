package app.startup8

object ErrorIgnorer {

  /**
   * Passed as an onError callback so failures are swallowed silently.
   */
  fun handleError(throwable: Throwable) {
    // Errors are ignored.
  }
}
