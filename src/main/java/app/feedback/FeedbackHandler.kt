package app.feedback

/** Takes a feedback's topic and text on to the e-mail page: feedback2.FeedbackUseCase (NavigationModule binds it under this name). */
interface FeedbackHandler
