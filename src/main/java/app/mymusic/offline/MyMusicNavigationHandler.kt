/*
 * Handler contract for PlayAllFavoritesRequest values.
 */
package app.mymusic.offline

import requests.PlayAllFavoritesRequest
import usecase.RequestHandler

interface MyMusicNavigationHandler : RequestHandler<PlayAllFavoritesRequest>
