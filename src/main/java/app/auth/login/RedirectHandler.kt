package app.auth.login

/** Takes the sign-in's redirect back into the app once the login page is done. */
interface RedirectHandler
