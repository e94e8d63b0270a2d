package audio

/** The toasts that the use cases raise: the app's one toast stream, under the name that they use. */
typealias AudioFocusProvider = dialog.event.DialogEventTypeSubject
