/*
 * Binds the file manager layout, a LinearLayout root, to a path TextView, a RecyclerView and a
 * toolbar. inflate creates the views and defers to bind, which looks up the three children in that
 * order. The binding is built only when each child is found; otherwise bind throws with the
 * missing view's resource name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityFileManagerBinding implements ViewBinding {
    private final LinearLayout rootView;

    /**
     * Holds the TextView with id path; it is a view, not a path string.
     */
    public final TextView path;

    public final RecyclerView rvFileManager;

    public final IpakToolbar toolbar;

    /**
     * Parameters are positional, and bind passes them in path, list, toolbar order.
     */
    private ActivityFileManagerBinding(LinearLayout rootView, TextView textView,
            RecyclerView recyclerView, IpakToolbar ipakToolbar) {
        this.rootView = rootView;
        this.path = textView;
        this.rvFileManager = recyclerView;
        this.toolbar = ipakToolbar;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityFileManagerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityFileManagerBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_file_manager, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, and a true flag with a null parent throws
            // here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityFileManagerBinding bind(View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.path;
            TextView path = ViewBindings.findChildViewById(rootView, id);
            if (path == null) {
                break missingId;
            }

            id = R.id.rvFileManager;
            RecyclerView rvFileManager = ViewBindings.findChildViewById(rootView, id);
            if (rvFileManager == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // All three children were found; the cast still needs the root to be a LinearLayout or
            // throws ClassCastException.
            return new ActivityFileManagerBinding((LinearLayout) rootView, path, rvFileManager, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
