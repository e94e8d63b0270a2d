package app.contentpreview

/**
 * Resolved by the content pages before they show, so that it is ready when a track event comes.
 */
interface TrackEventListener
