/*
 * Runs one of two deferred navigation actions, chosen by caseId, when the Rx Action's run is
 * called. The three Object slots are cast per case, so callers must pass the use case first, the
 * link second and the click event or deeplink third. Both cases validate their arguments, build a
 * NavigateToContentPageRequest and send it through the use case's navigator. accept only casts its
 * target to EventStoreTarget and calls getClass.
 */
package app.backend;

import app.banner.BannerContentLink;
import checks.Preconditions;
import content.navigation.StandardCollectionItemClickUseCase;
import app.deeplink.ShowAllLayoutPageUseCase;

import io.reactivex.rxjava3.functions.Action;

import items.ContentItemDetailRequest;
import app.deeplink4.Deeplink;

import music.analytics.model.AnalyticsNavigationBreadCrumb;
import music.content_api.contentItem.ContentLink;
import music.content_ui.navigation.NavigateToContentPageRequest;

import util.ListenerGroup;

public final class NavigationRequestRunnable implements ListenerGroup.TargetConsumer, Action {
    /**
     * Only 1 selects the banner path in run; every other value falls to the layout page path.
     */
    public final int caseId;
    public final Object first;
    public final Object second;
    public final Object third;

    public NavigationRequestRunnable(Object first, Object second, int caseId, Object third) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int caseId = this.caseId;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (caseId) {
            case 1:
                StandardCollectionItemClickUseCase standardCollectionItemClickUseCase = (StandardCollectionItemClickUseCase) first;
                BannerContentLink bannerContentLink = (BannerContentLink) second;
                ContentItemDetailRequest contentItemDetailRequest = (ContentItemDetailRequest) third;
                Preconditions.checkParameter("this$0", standardCollectionItemClickUseCase);
                Preconditions.checkParameter("$collectionItemEvent", contentItemDetailRequest);
                Object requestCompanion = NavigateToContentPageRequest.Companion;
                // The banner link must be a BannerContentLink.Content, or this cast throws
                // ClassCastException; unlike the other two arguments it is not passed to
                // checkParameter.
                ContentLink contentLink = ((BannerContentLink.Content) bannerContentLink).contentLink;
                AnalyticsNavigationBreadCrumb analyticsNavigationBreadCrumb = contentItemDetailRequest.breadCrumb;
                // The page request carries the banner's content link and the breadcrumb from the
                // click event, with null and false in the next two slots.
                NavigateToContentPageRequest navigateToContentPageRequest = new NavigateToContentPageRequest(contentLink, analyticsNavigationBreadCrumb, null, false, 12);
                standardCollectionItemClickUseCase.navigator.send(navigateToContentPageRequest);
                return;
            default:
                ShowAllLayoutPageUseCase showAllLayoutPageUseCase = (ShowAllLayoutPageUseCase) first;
                ContentLink.LayoutPage layoutPage = (ContentLink.LayoutPage) second;
                Deeplink.LayoutPageDeeplink layoutPageDeeplink = (Deeplink.LayoutPageDeeplink) third;
                // Each argument is checked before use, so a null in any slot fails here rather
                // than later inside the request.
                Preconditions.checkParameter("this$0", showAllLayoutPageUseCase);
                Preconditions.checkParameter("$layoutPageLink", layoutPage);
                Preconditions.checkParameter("$params", layoutPageDeeplink);
                Object pageRequestCompanion = NavigateToContentPageRequest.Companion;
                AnalyticsNavigationBreadCrumb.Companion.getClass();
                AnalyticsNavigationBreadCrumb breadCrumb = ((AnalyticsNavigationBreadCrumb.Companion) null).create(layoutPageDeeplink.label, layoutPageDeeplink.origin);
                // The layout page link becomes the target page, paired with the breadcrumb built
                // from the deeplink's label and origin.
                NavigateToContentPageRequest layoutPageRequest = new NavigateToContentPageRequest(layoutPage, breadCrumb, null, false, 12);
                showAllLayoutPageUseCase.navigator.send(layoutPageRequest);
                return;
        }
    }

    @Override
    public final void accept(Object target) {
        ((EventStoreTarget) target).getClass();
    }
}
