/*
 * Wraps the listitem_menu layout, whose root is itself a single TextView, so bind performs no
 * child lookups. The root is cast once and stored as both the root and menuItemTitle.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravilor.app.R;

public final class ListitemMenuBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView menuItemTitle;

    private ListitemMenuBinding(@NonNull TextView rootView, @NonNull TextView menuItemTitle) {
        this.rootView = rootView;
        this.menuItemTitle = menuItemTitle;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, then adds the root to parent only when attachToParent is
        // true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.listitem_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemMenuBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView", before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        TextView menuItemTitle = (TextView) rootView;

        // The same object is passed twice, so getRoot() and menuItemTitle are one view; text set
        // on either one shows in the single row.
        return new ListitemMenuBinding(menuItemTitle, menuItemTitle);
    }
}
