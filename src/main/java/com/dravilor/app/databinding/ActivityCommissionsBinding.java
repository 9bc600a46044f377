/*
 * Binds the commissions layout, whose root is a LinearLayout, to typed references for its list and
 * its toolbar. Either inflate overload turns the layout resource into views and hands the root to
 * bind. bind looks up each required child by id and builds the binding only when all of them are
 * present. Callers then use the public final fields, and getRoot returns the root for use as
 * content.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityCommissionsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final RecyclerView recycler;

    public final IpakToolbar toolbar;

    private ActivityCommissionsBinding(LinearLayout rootView, RecyclerView recyclerView,
            IpakToolbar ipakToolbar) {
        this.rootView = rootView;
        this.recycler = recyclerView;
        this.toolbar = ipakToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityCommissionsBinding inflate(LayoutInflater inflater) {
        // Passes no parent, so the root's layout attributes are not resolved against any container
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    public static ActivityCommissionsBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating against the parent without attaching lets the parent supply layout parameters
        // while still returning the layout's own root. Attaching, if asked for, happens separately
        // below, and a true flag with a null parent throws there.
        View root = inflater.inflate(R.layout.activity_commissions, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityCommissionsBinding bind(View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        // Views are checked in field order, recycler then toolbar, so when both are absent the
        // error names recycler, the first one missed.
        missingId: {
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

            // The cast requires the layout root to be a LinearLayout; any other root type throws
            // ClassCastException here.
            return new ActivityCommissionsBinding((LinearLayout) rootView, recycler, toolbar);
        }
        // getResourceName gives the full package:type/entry name of the last id tried, which is
        // the missing one.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
