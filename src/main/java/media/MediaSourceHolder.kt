package media

/** The download code's name for [mediasource.MediaSourceHolder]. */
typealias MediaSourceHolder = mediasource.MediaSourceHolder
