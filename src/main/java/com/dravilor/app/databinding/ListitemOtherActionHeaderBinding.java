/*
 * Wraps the listitem_other_action_header layout, whose root is itself a TextView, so bind needs no
 * lookups. The root is cast once and stored as both root and actionHeader.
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

public final class ListitemOtherActionHeaderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView actionHeader;

    private ListitemOtherActionHeaderBinding(@NonNull TextView rootView,
                                             @NonNull TextView actionHeader) {
        this.rootView = rootView;
        this.actionHeader = actionHeader;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemOtherActionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemOtherActionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, using parent only for layout params, then adds the root when
        // attachToParent is true; a null parent fails at that point.
        View root = inflater.inflate(R.layout.listitem_other_action_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemOtherActionHeaderBinding bind(@NonNull View rootView) {
        // A null root fails here with the message "rootView", before the cast is reached.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a TextView.
        TextView actionHeader = (TextView) rootView;

        // Both fields get the same object, so getRoot() and actionHeader are interchangeable
        // references to the one header view.
        return new ListitemOtherActionHeaderBinding(actionHeader, actionHeader);
    }
}
