/*
 * Binds the activity_communal layout, with a LinearLayout root, to a search input, a RecyclerView
 * and a toolbar. The caller either inflates through inflate or passes an existing root to bind.
 * bind checks the three IDs in order and either builds the binding or throws a
 * NullPointerException naming the missing ID.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.input.IpakSearchInput;

public final class ActivityCommunalBinding implements ViewBinding {
    /**
     * A LinearLayout because bind casts the supplied root to that class.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IpakSearchInput favoritesSearch;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final IpakToolbar2 toolbar;

    private ActivityCommunalBinding(@NonNull LinearLayout rootView,
                                    @NonNull IpakSearchInput favoritesSearch,
                                    @NonNull RecyclerView recyclerView,
                                    @NonNull IpakToolbar2 toolbar) {
        this.rootView = rootView;
        this.favoritesSearch = favoritesSearch;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * bind always receives the inflated root and never the parent, since the inflater is told not
     * to attach.
     */
    @NonNull
    public static ActivityCommunalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_communal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommunalBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // favoritesSearch is looked up first, so if it is absent no other ID is checked and
            // the message names it.
            id = R.id.favoritesSearch;
            IpakSearchInput favoritesSearch = ViewBindings.findChildViewById(rootView, id);
            if (favoritesSearch == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all three views were found.
            return new ActivityCommunalBinding((LinearLayout) rootView, favoritesSearch, recyclerView,
                    toolbar);
        }
        // Example: if only recyclerView is missing, id holds R.id.recyclerView and getResourceName
        // supplies its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
