/*
 * Holds typed references to the eight required views of the favorites layout, whose root is a
 * FrameLayout. inflate builds the view tree and hands its root to bind. bind looks up each id in a
 * fixed order, and either returns a binding with all fields non-null or throws naming the first
 * missing id. Fields are final and set once, so a binding keeps referring to the same view objects
 * for its whole life.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.input.IpakSearchInput;

public final class ActivityFavoritesBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView actionArrow;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final LinearLayout autoPaymentLayout;

    @NonNull
    public final RecyclerView favoritesRecyclerView;

    @NonNull
    public final IpakSearchInput favoritesSearch;

    @NonNull
    public final IpakLoader loadingView;

    @NonNull
    public final IpakToolbar toolbar;

    /**
     * The constructor is private, so every instance is built by bind after all eight views have
     * been found. Arguments are stored as given.
     */
    private ActivityFavoritesBinding(@NonNull FrameLayout rootView, @NonNull ImageView actionArrow,
            @NonNull ImageView actionIcon, @NonNull TextView actionTitle,
            @NonNull LinearLayout autoPaymentLayout, @NonNull RecyclerView favoritesRecyclerView,
            @NonNull IpakSearchInput favoritesSearch, @NonNull IpakLoader loadingView,
            @NonNull IpakToolbar toolbar) {
        this.rootView = rootView;
        this.actionArrow = actionArrow;
        this.actionIcon = actionIcon;
        this.actionTitle = actionTitle;
        this.autoPaymentLayout = autoPaymentLayout;
        this.favoritesRecyclerView = favoritesRecyclerView;
        this.favoritesSearch = favoritesSearch;
        this.loadingView = loadingView;
        this.toolbar = toolbar;
    }

    /**
     * Returns the same view that bind received, typed as the layout's FrameLayout root.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is left detached and has no parent-derived layout
     * params.
     */
    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attach set to false, so it returns the layout's root
     * rather than the parent. parent only shapes the root's layout params. The root is added
     * afterwards when attachToParent is true, which requires a non-null parent.
     */
    @NonNull
    public static ActivityFavoritesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_favorites, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each id is looked up among the root's children. The checks run from actionArrow through
     * toolbar, so when several views are missing, the one reported is the earliest in that order.
     */
    @NonNull
    public static ActivityFavoritesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each null lookup breaks to the error code after the block. The return inside the block
        // runs only when all eight views were found.
        missingId: {
            id = R.id.actionArrow;
            ImageView actionArrow = ViewBindings.findChildViewById(rootView, id);
            if (actionArrow == null) {
                break missingId;
            }

            id = R.id.actionIcon;
            ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
            if (actionIcon == null) {
                break missingId;
            }

            id = R.id.actionTitle;
            TextView actionTitle = ViewBindings.findChildViewById(rootView, id);
            if (actionTitle == null) {
                break missingId;
            }

            id = R.id.autoPaymentLayout;
            LinearLayout autoPaymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (autoPaymentLayout == null) {
                break missingId;
            }

            id = R.id.favoritesRecyclerView;
            RecyclerView favoritesRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (favoritesRecyclerView == null) {
                break missingId;
            }

            id = R.id.favoritesSearch;
            IpakSearchInput favoritesSearch = ViewBindings.findChildViewById(rootView, id);
            if (favoritesSearch == null) {
                break missingId;
            }

            // For example, if loadingView is missing, id equals R.id.loadingView when the block is
            // left, toolbar is never searched, and the exception names loadingView.
            id = R.id.loadingView;
            IpakLoader loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout.
            return new ActivityFavoritesBinding((FrameLayout) rootView, actionArrow, actionIcon,
                    actionTitle, autoPaymentLayout, favoritesRecyclerView, favoritesSearch,
                    loadingView, toolbar);
        }
        // This is reached only through a break. The numeric id is turned into its
        // package:type/name form so the message identifies the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
