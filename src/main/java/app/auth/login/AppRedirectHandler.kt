package app.auth.login

/**
 * The app's RedirectHandler: the sign-in's redirect comes back as the result of the activity result
 * launcher that LoginUseCase.login takes, so nothing more is done with it here.
 */
class AppRedirectHandler : RedirectHandler
