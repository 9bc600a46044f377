/*
 * Inflates or wraps the ipak_toolbar layout and exposes its root LinearLayout together with 29
 * descendant views as final fields, including buttons, progress bars, image views, a ViewPager and
 * a TabLayout. Control always runs through bind: the inflate overloads build the view tree and
 * hand its root over. bind fetches each child by resource id in declaration order, stopping at the
 * first one it cannot find and throwing with that id's name. Only when all 29 lookups succeed does
 * the private constructor store them, so every field of a created binding is non-null. The binding
 * holds no other state.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dravilor.app.R;

public final class IpakToolbarBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; typed LinearLayout because bind casts the
     * view it is given to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Public final fields: callers can change what each view shows but cannot replace the
     * reference, which stays tied to the tree bind searched.
     */
    @NonNull
    public final ProgressBar actionButtonProgress;

    @NonNull
    public final LinearLayout btnEmail;

    @NonNull
    public final LinearLayout btnPassword;

    @NonNull
    public final LinearLayout btnPhoneNumber;

    @NonNull
    public final LinearLayout btnUserInfo;

    @NonNull
    public final TextView dropDownTitle;

    /**
     * The declared type matters: the lookup's result is cast to it on assignment. A view under
     * this id that is not an AppCompatImageView throws ClassCastException instead of the
     * missing-view error.
     */
    @NonNull
    public final AppCompatImageView leftSecondButton;

    /**
     * Declared as plain View, so any view class under this id passes the lookup, and only View
     * methods are available without a cast; profileBadgeImg is handled the same way.
     */
    @NonNull
    public final View notifCircleView;

    @NonNull
    public final RelativeLayout notificationAction;

    @NonNull
    public final RelativeLayout profileAction;

    @NonNull
    public final View profileBadgeImg;

    @NonNull
    public final RelativeLayout searchFrame;

    @NonNull
    public final RelativeLayout searchLayout;

    @NonNull
    public final TextView toolbarActionButton;

    @NonNull
    public final LinearLayout toolbarActionButtonContainer;

    @NonNull
    public final ImageView toolbarActionIcon;

    @NonNull
    public final ImageView toolbarActionSecondIcon;

    @NonNull
    public final AppCompatImageView toolbarBackButton;

    @NonNull
    public final LinearLayout toolbarContainer;

    @NonNull
    public final LinearLayout toolbarDropDownContainer;

    @NonNull
    public final ImageView toolbarDropdown;

    @NonNull
    public final TextView toolbarNotificationsCount;

    @NonNull
    public final TextView toolbarOptionButton;

    @NonNull
    public final RelativeLayout toolbarOptionButtonContainer;

    /**
     * ViewPager from the androidx library and TabLayout below from Material Components; both are
     * bound as found, and this class sets up neither.
     */
    @NonNull
    public final ViewPager toolbarPager;

    @NonNull
    public final ProgressBar toolbarProgress;

    @NonNull
    public final TabLayout toolbarTabs;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final LinearLayout unidentifiedUserContainer;

    /**
     * Many parameters share a type: eight LinearLayout children, five RelativeLayouts and five
     * TextViews. The compiler cannot catch two swapped arguments, so the call in bind must list
     * them in exactly this order.
     */
    private IpakToolbarBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar actionButtonProgress,
            @NonNull LinearLayout btnEmail, @NonNull LinearLayout btnPassword, @NonNull LinearLayout btnPhoneNumber,
            @NonNull LinearLayout btnUserInfo, @NonNull TextView dropDownTitle,
            @NonNull AppCompatImageView leftSecondButton, @NonNull View notifCircleView,
            @NonNull RelativeLayout notificationAction, @NonNull RelativeLayout profileAction,
            @NonNull View profileBadgeImg, @NonNull RelativeLayout searchFrame, @NonNull RelativeLayout searchLayout,
            @NonNull TextView toolbarActionButton, @NonNull LinearLayout toolbarActionButtonContainer,
            @NonNull ImageView toolbarActionIcon, @NonNull ImageView toolbarActionSecondIcon,
            @NonNull AppCompatImageView toolbarBackButton, @NonNull LinearLayout toolbarContainer,
            @NonNull LinearLayout toolbarDropDownContainer, @NonNull ImageView toolbarDropdown,
            @NonNull TextView toolbarNotificationsCount, @NonNull TextView toolbarOptionButton,
            @NonNull RelativeLayout toolbarOptionButtonContainer, @NonNull ViewPager toolbarPager,
            @NonNull ProgressBar toolbarProgress, @NonNull TabLayout toolbarTabs, @NonNull TextView toolbarTitle,
            @NonNull LinearLayout unidentifiedUserContainer) {
        // Assignments only; no view is touched here, so building the binding does not change what
        // is on screen.
        this.rootView = rootView;
        this.actionButtonProgress = actionButtonProgress;
        this.btnEmail = btnEmail;
        this.btnPassword = btnPassword;
        this.btnPhoneNumber = btnPhoneNumber;
        this.btnUserInfo = btnUserInfo;
        this.dropDownTitle = dropDownTitle;
        this.leftSecondButton = leftSecondButton;
        this.notifCircleView = notifCircleView;
        this.notificationAction = notificationAction;
        this.profileAction = profileAction;
        this.profileBadgeImg = profileBadgeImg;
        this.searchFrame = searchFrame;
        this.searchLayout = searchLayout;
        this.toolbarActionButton = toolbarActionButton;
        this.toolbarActionButtonContainer = toolbarActionButtonContainer;
        this.toolbarActionIcon = toolbarActionIcon;
        this.toolbarActionSecondIcon = toolbarActionSecondIcon;
        this.toolbarBackButton = toolbarBackButton;
        this.toolbarContainer = toolbarContainer;
        this.toolbarDropDownContainer = toolbarDropDownContainer;
        this.toolbarDropdown = toolbarDropdown;
        this.toolbarNotificationsCount = toolbarNotificationsCount;
        this.toolbarOptionButton = toolbarOptionButton;
        this.toolbarOptionButtonContainer = toolbarOptionButtonContainer;
        this.toolbarPager = toolbarPager;
        this.toolbarProgress = toolbarProgress;
        this.toolbarTabs = toolbarTabs;
        this.toolbarTitle = toolbarTitle;
        this.unidentifiedUserContainer = unidentifiedUserContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IpakToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving the root without parent-derived
        // layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IpakToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false so the inflater returns the layout's own root for bind to
        // cast; attaching, when asked, is done in the next step.
        View root = inflater.inflate(R.layout.ipak_toolbar, parent, false);
        // A true flag with a null parent fails here, since addView is called on parent without a
        // check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IpakToolbarBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block is the only success path: each lookup writes its id before searching,
        // and a null result breaks out with id still naming it. The search covers rootView's
        // descendants, not rootView itself. Order settles which id is reported: if both
        // btn_password and toolbarTitle are absent, the message names btn_password and the later
        // lookups never run.
        missingId: {
            id = R.id.actionButtonProgress;
            ProgressBar actionButtonProgress = ViewBindings.findChildViewById(rootView, id);
            if (actionButtonProgress == null) {
                break missingId;
            }

            // Resource ids here are snake_case while the field is camelCase. Renaming an id in the
            // layout means updating this R.id reference, not the field name.
            id = R.id.btn_email;
            LinearLayout btnEmail = ViewBindings.findChildViewById(rootView, id);
            if (btnEmail == null) {
                break missingId;
            }

            id = R.id.btn_password;
            LinearLayout btnPassword = ViewBindings.findChildViewById(rootView, id);
            if (btnPassword == null) {
                break missingId;
            }

            id = R.id.btn_phone_number;
            LinearLayout btnPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (btnPhoneNumber == null) {
                break missingId;
            }

            id = R.id.btn_user_info;
            LinearLayout btnUserInfo = ViewBindings.findChildViewById(rootView, id);
            if (btnUserInfo == null) {
                break missingId;
            }

            id = R.id.dropDownTitle;
            TextView dropDownTitle = ViewBindings.findChildViewById(rootView, id);
            if (dropDownTitle == null) {
                break missingId;
            }

            id = R.id.leftSecondButton;
            AppCompatImageView leftSecondButton = ViewBindings.findChildViewById(rootView, id);
            if (leftSecondButton == null) {
                break missingId;
            }

            // Assigned to View, so this lookup fails only when the id is absent, never on type.
            id = R.id.notifCircleView;
            View notifCircleView = ViewBindings.findChildViewById(rootView, id);
            if (notifCircleView == null) {
                break missingId;
            }

            id = R.id.notificationAction;
            RelativeLayout notificationAction = ViewBindings.findChildViewById(rootView, id);
            if (notificationAction == null) {
                break missingId;
            }

            id = R.id.profileAction;
            RelativeLayout profileAction = ViewBindings.findChildViewById(rootView, id);
            if (profileAction == null) {
                break missingId;
            }

            id = R.id.profileBadgeImg;
            View profileBadgeImg = ViewBindings.findChildViewById(rootView, id);
            if (profileBadgeImg == null) {
                break missingId;
            }

            // Another snake_case id feeding a camelCase field, like the btn_ ids above.
            id = R.id.search_frame;
            RelativeLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
            if (searchFrame == null) {
                break missingId;
            }

            id = R.id.searchLayout;
            RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
            if (searchLayout == null) {
                break missingId;
            }

            id = R.id.toolbarActionButton;
            TextView toolbarActionButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarActionButton == null) {
                break missingId;
            }

            id = R.id.toolbarActionButtonContainer;
            LinearLayout toolbarActionButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarActionButtonContainer == null) {
                break missingId;
            }

            id = R.id.toolbarActionIcon;
            ImageView toolbarActionIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarActionIcon == null) {
                break missingId;
            }

            id = R.id.toolbarActionSecondIcon;
            ImageView toolbarActionSecondIcon = ViewBindings.findChildViewById(rootView, id);
            if (toolbarActionSecondIcon == null) {
                break missingId;
            }

            id = R.id.toolbarBackButton;
            AppCompatImageView toolbarBackButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarBackButton == null) {
                break missingId;
            }

            id = R.id.toolbarContainer;
            LinearLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarContainer == null) {
                break missingId;
            }

            id = R.id.toolbarDropDownContainer;
            LinearLayout toolbarDropDownContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDropDownContainer == null) {
                break missingId;
            }

            id = R.id.toolbarDropdown;
            ImageView toolbarDropdown = ViewBindings.findChildViewById(rootView, id);
            if (toolbarDropdown == null) {
                break missingId;
            }

            id = R.id.toolbarNotificationsCount;
            TextView toolbarNotificationsCount = ViewBindings.findChildViewById(rootView, id);
            if (toolbarNotificationsCount == null) {
                break missingId;
            }

            id = R.id.toolbarOptionButton;
            TextView toolbarOptionButton = ViewBindings.findChildViewById(rootView, id);
            if (toolbarOptionButton == null) {
                break missingId;
            }

            id = R.id.toolbarOptionButtonContainer;
            RelativeLayout toolbarOptionButtonContainer = ViewBindings.findChildViewById(rootView, id);
            if (toolbarOptionButtonContainer == null) {
                break missingId;
            }

            // The pager and the tabs are looked up independently; bind does not link the TabLayout
            // to the ViewPager.
            id = R.id.toolbarPager;
            ViewPager toolbarPager = ViewBindings.findChildViewById(rootView, id);
            if (toolbarPager == null) {
                break missingId;
            }

            id = R.id.toolbarProgress;
            ProgressBar toolbarProgress = ViewBindings.findChildViewById(rootView, id);
            if (toolbarProgress == null) {
                break missingId;
            }

            id = R.id.toolbarTabs;
            TabLayout toolbarTabs = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTabs == null) {
                break missingId;
            }

            id = R.id.toolbarTitle;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.unidentifiedUserContainer;
            // Last lookup; its failure still reports correctly because id was set just above.
            LinearLayout unidentifiedUserContainer = ViewBindings.findChildViewById(rootView, id);
            if (unidentifiedUserContainer == null) {
                break missingId;
            }

            // Runs only after all 29 lookups. The cast needs rootView to be a LinearLayout, and
            // the arguments must follow the constructor's order exactly.
            return new IpakToolbarBinding((LinearLayout) rootView, actionButtonProgress, btnEmail, btnPassword,
                    btnPhoneNumber, btnUserInfo, dropDownTitle, leftSecondButton, notifCircleView, notificationAction,
                    profileAction, profileBadgeImg, searchFrame, searchLayout, toolbarActionButton,
                    toolbarActionButtonContainer, toolbarActionIcon, toolbarActionSecondIcon, toolbarBackButton,
                    toolbarContainer, toolbarDropDownContainer, toolbarDropdown, toolbarNotificationsCount,
                    toolbarOptionButton, toolbarOptionButtonContainer, toolbarPager, toolbarProgress, toolbarTabs,
                    toolbarTitle, unidentifiedUserContainer);
        }
        // getResourceName gives the full package:type/entry name of the failed id; the error is
        // raised as a NullPointerException with that name appended.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
