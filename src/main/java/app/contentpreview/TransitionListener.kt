package app.contentpreview

/**
 * Resolved by the content pages before they show, so that it is ready when a page changes.
 */
interface TransitionListener
