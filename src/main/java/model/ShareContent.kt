package model

/** What is shared: the content's link, its title and its cover. */
data class ShareContent(val url: String?, val title: String, val image: String?)
