/*
 * Builds the more tab's Epoxy list from two inputs set from outside: the home sections and the
 * settings' more menu. buildModels lays out a sections header with one row per section, then, only
 * when a menu has been set, a links header, one row per menu link and the page rows its flags
 * enable, and it always ends with the notifications and settings rows. The static handlers below
 * take the controller as a parameter and use its context either to start a screen through
 * FragmentIntents or to open a HAL link or href through AppUtils.
 */
package nl.beltevia.news.more;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import app.analytics.FragmentType;
import app.contactform.SwitchingLambda;
import app.href.AppUtils;
import app.imagery.ContactLinkType;
import app.more.lambdas.MoreControllerAction;

import com.airbnb.epoxy.EpoxyController;

import feedback.FragmentIntents;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import nl.beltevia.news.R;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.Section;
import nl.beltevia.news.models.SettingsLink;
import nl.beltevia.news.models.SettingsMoreMenu;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_;

/**
 * The "more" tab's list: the home sections, the links of the settings' more menu, the pages it
 * enables (editors, tip the newsroom, contact, about) and the settings and notification screens.
 * Each row opens the screen it names.
 */
public final class MoreController extends EpoxyController {
    /**
     * Used for row titles and for starting screens. onSettingsClicked casts it to Activity, so
     * that row only works when the controller is built with an Activity.
     */
    public final Context context;
    /**
     * Never null: it starts empty and the setter turns null into an empty list. Elements are cast
     * to Section here and in onSectionClicked, so any other element type throws
     * ClassCastException.
     */
    public List homeSections = Collections.emptyList();
    /**
     * Null until set; while null, buildModels leaves out the whole links header and every menu
     * row.
     */
    public SettingsMoreMenu settingsMoreMenu;

    public MoreController(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void setHomeSections(List sections) {
        // The given list itself is stored, so later changes to it show up at the next model build.
        this.homeSections = sections == null ? Collections.emptyList() : sections;
    }

    public final void setSettingsMoreMenu(SettingsMoreMenu menu) {
        this.settingsMoreMenu = menu;
    }

    @Override
    protected final void buildModels() {
        new HeaderModel_().title(context.getString(R.string.more_sections)).id("header_sections").addTo(this);
        // Ids pair a prefix with a running index, so two sections with the same title still get
        // distinct ids. The index restarts at 0 for links, and the different prefix keeps
        // "section" and "link" rows apart.
        int index = 0;
        for (Object element : homeSections) {
            Section section = (Section) element;
            new LinkTextItemModel_().id("section", index++).title(section.title).clickAction(new SwitchingLambda(6, this, section)).addTo(this);
        }
        SettingsMoreMenu menu = this.settingsMoreMenu;
        if (menu != null) {
            new HeaderModel_().title(context.getString(R.string.more_links)).id("header_links").addTo(this);
            index = 0;
            // With no links, the links header is still shown, followed only by the flag-enabled
            // rows.
            if (menu.links != null) {
                for (SettingsLink link : menu.links) {
                    new LinkTextItemModel_().id("link", index++).title(link.name).clickAction(new SwitchingLambda(3, this, link)).addTo(this);
                }
            }
            // Each flag adds one row, always in this order: editors, tip, contact, about.
            if (menu.linkPageEditors) {
                new LinkTextItemModel_().id("editors").title(context.getString(R.string.more_editors)).clickAction(() -> {
                    open(FragmentType.AuthorOverview);
                    return Unit.INSTANCE;
                }).addTo(this);
            }
            if (menu.linkPageTipNewsroom) {
                new LinkTextItemModel_().id("tip").title(context.getString(R.string.more_tip_newsroom)).clickAction(new SwitchingLambda(4, this, ContactLinkType.tip)).addTo(this);
            }
            if (menu.linkPageContactUs) {
                new LinkTextItemModel_().id("contact").title(context.getString(R.string.more_contact)).clickAction(new SwitchingLambda(4, this, ContactLinkType.app)).addTo(this);
            }
            if (menu.linkPageAboutUs) {
                new LinkTextItemModel_().id("about").title(context.getString(R.string.more_about)).clickAction(new MoreControllerAction(this, 4)).addTo(this);
            }
        }
        // These two rows are added even when no menu has been set.
        new LinkTextItemModel_().id("notifications").title(context.getString(R.string.more_notifications)).clickAction(new MoreControllerAction(this, 3)).addTo(this);
        new LinkTextItemModel_().id("settings").title(context.getString(R.string.more_settings)).clickAction(new MoreControllerAction(this, 2)).addTo(this);
    }

    private void open(FragmentType type) {
        context.startActivity(FragmentIntents.createIntent(context, type, null));
    }

    public static Unit onSectionClick(MoreController controller, Section section) {
        // The section's title travels with its links to the screen that AppUtils opens.
        AppUtils.INSTANCE.openHalLink(section.links, controller.context, null, section.title, null, null);
        return Unit.INSTANCE;
    }

    public static Unit onSettingsLinkClick(MoreController controller, SettingsLink link) {
        AppUtils.INSTANCE.openHalLink(link.links, controller.context, null, link.name, null, null);
        return Unit.INSTANCE;
    }

    /** A tip opens the submit-story form, app feedback the feedback form; unknown does nothing. */
    public static Unit onContactLinkClick(MoreController controller, ContactLinkType type) {
        if (type == ContactLinkType.tip) {
            controller.open(FragmentType.SubmitStory);
        } else if (type == ContactLinkType.app) {
            controller.open(FragmentType.FeedbackForm);
        }
        return Unit.INSTANCE;
    }

    public static Unit onAccountInfoClick(MoreController controller, Object account) {
        // Account info, login and profile all open the same AccountInfo screen.
        controller.open(FragmentType.AccountInfo);
        return Unit.INSTANCE;
    }

    public static Unit onLoginClicked(MoreController controller) {
        controller.open(FragmentType.AccountInfo);
        return Unit.INSTANCE;
    }

    public static Unit onProfileClicked(MoreController controller) {
        controller.open(FragmentType.AccountInfo);
        return Unit.INSTANCE;
    }

    /** Opened for a result: a new font size comes back to HomeActivity (request 100, result 200). */
    public static Unit onSettingsClicked(MoreController controller) {
        ((Activity) controller.context).startActivityForResult(FragmentIntents.createIntent(controller.context, FragmentType.SettingsOverview, null), 100);
        return Unit.INSTANCE;
    }

    public static Unit onNotificationsClicked(MoreController controller) {
        controller.open(FragmentType.SettingsNotifications);
        return Unit.INSTANCE;
    }

    /** The about page is the page "about" of the page API. */
    public static Unit onAboutClicked(MoreController controller) {
        // A fixed href, given the same title string as the about row.
        AppUtils.INSTANCE.openHref(new Href("/page/about"), controller.context, null, controller.context.getString(R.string.more_about), null, null, null);
        return Unit.INSTANCE;
    }

    public static Unit onFeedbackClicked(MoreController controller) {
        controller.open(FragmentType.FeedbackForm);
        return Unit.INSTANCE;
    }

    /** Opens the home section with this title. */
    public static Unit onSectionClicked(MoreController controller, String title) {
        // Linear search, and the first matching title wins, so duplicate titles always open the
        // earliest section. areEqual lets a null title match a section whose title is null. With
        // no match, nothing opens.
        for (Object element : controller.homeSections) {
            Section section = (Section) element;
            if (Intrinsics.areEqual(section.title, title)) {
                return onSectionClick(controller, section);
            }
        }
        return Unit.INSTANCE;
    }

    public static Unit onLinkClicked(MoreController controller, String href) {
        // Unlike the section and link handlers, no title is passed with this href.
        AppUtils.INSTANCE.openHref(new Href(href), controller.context, null, null, null, null, null);
        return Unit.INSTANCE;
    }

    public static void onDialogButtonClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
