/*
 * Turns a page-view event into one tracking record by appending property groups in a fixed order.
 * The order is: breadcrumb properties from the injected mapper, optional content details, the
 * previous page name, three people-level timestamp and counter entries, an optional deeplink pair,
 * and finally the error group. Optional groups are skipped when their source value is null, while
 * the error flag is sent on every call. Keys and labels all come from the string resolver, so the
 * mapper keeps no state of its own.
 */
package app.analytics2

import app.analytics.MixpanelEventProperty
import app.analytics.PropertyType
import app.analytics.TrackingEventData
import app.content.labels.ContentLinkLabels
import app.errorstate.ErrorCode
import app.events.AppEvent
import app.format.DoubleFormatter
import playlist.PlaylistType
import app.resources.StringResolver
import com.e247.telmore.R

class PageViewEventMapper(
  private val breadcrumbMapper: BreadCrumbEventMapper,
  private val stringResolver: StringResolver,
) : ArtistEventMapper {
  override fun apply(event: AppEvent.ViewPage): TrackingEventData {
    val properties = ArrayList<MixpanelEventProperty>()
    // The breadcrumb is kept in a local because the previous-page and deeplink steps read it
    // further down.
    val breadCrumb = event.analyticsNavigationBreadCrumb
    // Breadcrumb properties are added first, ahead of every other group in the list.
    properties.addAll(breadcrumbMapper.apply(event.analyticsNavigationBreadCrumb))

    // Content details are added only when the event carries a content link. listOfNotNull drops
    // the type and playlist entries whose lookups yield null, so a link with no label and no
    // playlist type adds just the id and name.
    event.contentLink?.let { contentLink ->
      properties += listOfNotNull(
        MixpanelEventProperty(
          key = stringResolver.resolve(R.string.analytics_ContentID),
          value = contentLink.id, type = PropertyType.EVENT
        ),
        ContentLinkLabels.labelFor(contentLink, stringResolver)?.let {
          MixpanelEventProperty(
            key = stringResolver.resolve(R.string.analytics_ContentType),
            value = it, type = PropertyType.EVENT
          )
        },
        MixpanelEventProperty(
          key = stringResolver.resolve(R.string.analytics_ContentName),
          value = contentLink.title, type = PropertyType.EVENT
        ),
        event.PlaylistType?.let {
          MixpanelEventProperty(
            key = stringResolver.resolve(R.string.analytics_ContentPlaylistType),
            value = when (it) {
              // This when is exhaustive over PlaylistType and its result is the property value, so
              // a new playlist type must be given a label here before this compiles.
              PlaylistType.OWN -> stringResolver.resolve(R.string.analytics_Own)
              PlaylistType.FOLLOWED -> stringResolver.resolve(R.string.analytics_Followed)
              PlaylistType.PUBLIC -> stringResolver.resolve(R.string.analytics_Public)
            }, type = PropertyType.EVENT
          )
        }
      )
    }


    // The last page name is sent only when the breadcrumb records a previous view.
    breadCrumb.previousViewName?.let {
      properties += MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_LastPageName),
        value = it, type = PropertyType.EVENT
      )
    }

    // One timestamp string feeds both the first-viewed and last-viewed entries so the two match
    // exactly.
    val now = DoubleFormatter.formatTimestamp(System.currentTimeMillis())
    properties += arrayListOf(
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_FirstViewedPage),
        value = now, type = PropertyType.PEOPLE_SET_ONCE
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_LastViewedPage),
        value = now, type = PropertyType.PEOPLE_SET
      ),
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_NumberOfViewedPage),
        value = 1.toString(), type = PropertyType.PEOPLE_INCREMENT
      )
    )

    // The deeplink pair is added only when a deeplink exists. The pre-deeplink URL falls back to
    // the deeplink itself: with deeplink "a" and no original link, both properties carry "a".
    breadCrumb.deeplink?.let {
      val originalDeeplink = breadCrumb.originalDeepLink ?: it
      properties += mutableListOf(
        MixpanelEventProperty(
          stringResolver.resolve(R.string.analytics_Deeplink),
          it, PropertyType.EVENT
        ),
        MixpanelEventProperty(
          stringResolver.resolve(R.string.analytics_PreDeeplinkUrl),
          originalDeeplink, PropertyType.EVENT
        ),
      )
    }


    val errorType = event.error
    // Missing error text becomes an empty string, so the error-text property, when it is sent, has
    // a non-null value.
    val errorText = event.errorText ?: ""

    // The error flag goes out on every page view: "false" when the event has no error code, "true"
    // otherwise.
    val errorProperties = mutableListOf(
      MixpanelEventProperty(
        key = stringResolver.resolve(R.string.analytics_Error),
        value = (errorType != null).toString(), type = PropertyType.EVENT
      )
    )

    // The error type, error page and error text follow only when an error code is present.
    if (errorType != null) {
      errorProperties += listOf(
        MixpanelEventProperty(
          key = stringResolver.resolve(R.string.analytics_ErrorType),
          value = when (errorType) {
            // NETWORK_NOT_FOUND reports the server-error label and BACKEND_ERROR the server-down
            // label. The when has no else branch, so a new ErrorCode must be mapped here and in
            // the page mapping below.
            ErrorCode.NETWORK_CLIENT_ERROR ->
              stringResolver.resolve(R.string.analytics_NetworkClientError)

            ErrorCode.NETWORK_NOT_FOUND ->
              stringResolver.resolve(R.string.analytics_NetworkServerError)

            ErrorCode.BACKEND_ERROR ->
              stringResolver.resolve(R.string.analytics_NetworkServerDownError)

            ErrorCode.NETWORK_UNKNOWN_ERROR ->
              stringResolver.resolve(R.string.analytics_NetworkUnknownError)

            ErrorCode.NETWORK_NO_CONNECTIVITY ->
              stringResolver.resolve(R.string.analytics_OfflineError)

            ErrorCode.UNKNOWN_ERROR ->
              stringResolver.resolve(R.string.analytics_UnknownError)

            ErrorCode.CONTENT_NOT_FOUND_ERROR ->
              stringResolver.resolve(R.string.analytics_ContentNotFoundError)

            ErrorCode.URL_SCHEME_NOT_RECOGNIZED_ERROR ->
              stringResolver.resolve(R.string.analytics_UrlSchemaNotRecognizedError)
          }, type = PropertyType.EVENT
        ),
        MixpanelEventProperty(
          key = stringResolver.resolve(R.string.analytics_ErrorPage),
          value = when (errorType) {
            // Four codes share the default error page. CONTENT_NOT_FOUND_ERROR uses the same
            // resource as its error-type label.
            ErrorCode.CONTENT_NOT_FOUND_ERROR ->
              stringResolver.resolve(R.string.analytics_ContentNotFoundError)
            ErrorCode.NETWORK_NO_CONNECTIVITY ->
              stringResolver.resolve(R.string.analytics_NoConnectionErrorPage)
            ErrorCode.NETWORK_NOT_FOUND ->
              stringResolver.resolve(R.string.analytics_DefaultErrorPage)
            ErrorCode.BACKEND_ERROR ->
              stringResolver.resolve(R.string.analytics_BackendDownErrorPage)
            ErrorCode.NETWORK_UNKNOWN_ERROR ->
              stringResolver.resolve(R.string.analytics_DefaultErrorPage)
            ErrorCode.NETWORK_CLIENT_ERROR ->
              stringResolver.resolve(R.string.analytics_DefaultErrorPage)
            ErrorCode.UNKNOWN_ERROR ->
              stringResolver.resolve(R.string.analytics_DefaultErrorPage)
            // No error page is reported for unrecognized URLs
            ErrorCode.URL_SCHEME_NOT_RECOGNIZED_ERROR -> ""
          }, type = PropertyType.EVENT
        ),
        MixpanelEventProperty(
          key = stringResolver.resolve(R.string.analytics_ErrorText),
          value = errorText, type = PropertyType.EVENT
        )
      )
    }
    // The error group is always appended last, after any deeplink pair.
    properties += errorProperties


    return TrackingEventData(
      eventName = stringResolver.resolve(R.string.analytics_ViewPage),
      properties = properties
    )
  }
}
