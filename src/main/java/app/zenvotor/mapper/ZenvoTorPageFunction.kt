package app.zenvotor.mapper

import app.core.function.SingleMapper

import music.content_api.contentItem.ContentPreview

import radio.preview.ZenvoTorPreviewRequest

/**
 * Maps a live radio preview request to its ZenvoTor preview.
 */
interface ZenvoTorPageFunction : SingleMapper<ZenvoTorPreviewRequest, ContentPreview.ZenvoTor>
