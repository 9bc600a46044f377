/*
 * Holds typed references to the search input, list and toolbar of the countries layout, whose root
 * is a LinearLayout. inflate creates the tree and hands its root to bind. bind checks the three
 * ids in order and either returns a binding with all three set or throws naming the first missing
 * id.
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
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.input.IpakSearchInput;

public final class ActivityCountriesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IpakSearchInput inputSearch;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final IpakToolbar toolbar;

    /**
     * The constructor is private, so instances exist only after bind has verified that all three
     * views are present.
     */
    private ActivityCountriesBinding(@NonNull LinearLayout rootView,
            @NonNull IpakSearchInput inputSearch, @NonNull RecyclerView recycler,
            @NonNull IpakToolbar toolbar) {
        this.rootView = rootView;
        this.inputSearch = inputSearch;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated detached, with parent used only for layout params, so bind receives
     * the layout root. A true attachToParent requires a non-null parent.
     */
    @NonNull
    public static ActivityCountriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_countries, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCountriesBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The lookups run in the order inputSearch, recycler, toolbar. If both recycler and
        // toolbar are missing, only recycler is reported, because the first failed check breaks
        // out before toolbar is tried.
        missingId: {
            id = R.id.inputSearch;
            IpakSearchInput inputSearch = ViewBindings.findChildViewById(rootView, id);
            if (inputSearch == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Succeeds only if the layout root is a LinearLayout.
            return new ActivityCountriesBinding((LinearLayout) rootView, inputSearch, recycler,
                    toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
