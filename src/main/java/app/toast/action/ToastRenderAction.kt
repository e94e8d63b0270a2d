package app.toast.action

import app.toast.model.ToastMessage

/**
 * Asks the toast's view to show the given message.
 */
data class ToastRenderAction(val toastMessage: ToastMessage)
