package app.zenvotor.mapper

import app.core.function.SingleMapper

import zenvotor.ZenvoTorTracks

import music.content_api.contentItem.ContentLink

/**
 * Maps a live radio link to the ZenvoTorTracks the source reports.
 */
interface ZenvoTorStreamFunction : SingleMapper<ContentLink.ZenvoTor, ZenvoTorTracks>
