package app.downloads.fallback

import app.core.function.CompletableFactory

/** The work that a download session does instead of downloading when downloads may not run. */
interface FallbackSource : CompletableFactory
