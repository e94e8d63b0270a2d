package app.zenvotor.mapper

import app.core.function.SingleMapper

import zenvotor.ZenvoTor as ZenvoTorDetails

import music.content_api.contentItem.ContentLink

/**
 * Maps a live radio link to the ZenvoTorDetails the source reports.
 */
interface ZenvoTorDetailsFunction : SingleMapper<ContentLink.ZenvoTor, ZenvoTorDetails>
