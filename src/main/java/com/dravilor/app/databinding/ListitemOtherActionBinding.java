/*
 * Wraps the listitem_other_action layout: a LinearLayout root holding two ImageViews and two
 * TextViews. Both inflate overloads inflate the layout, attach it only on request, and finish in
 * bind. bind checks actionArrow, actionIcon, actionTitle and description in that order and builds
 * the binding only when all four are found. Otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemOtherActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView actionArrow;

    @NonNull
    public final ImageView actionIcon;

    @NonNull
    public final TextView actionTitle;

    @NonNull
    public final TextView description;

    private ListitemOtherActionBinding(@NonNull LinearLayout rootView,
                                       @NonNull ImageView actionArrow, @NonNull ImageView actionIcon,
                                       @NonNull TextView actionTitle, @NonNull TextView description) {
        this.rootView = rootView;
        this.actionArrow = actionArrow;
        this.actionIcon = actionIcon;
        this.actionTitle = actionTitle;
        this.description = description;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemOtherActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemOtherActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so inflation does not attach; parent only sets the layout params.
        // addView attaches the root when requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.listitem_other_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemOtherActionBinding bind(@NonNull View rootView) {
        // Holds the current lookup's id; whichever id breaks out of the block is the one named in
        // the error.
        int id;
        missingId:
        {
            // With actionArrow and actionIcon present but actionTitle missing, the block exits
            // with id set to R.id.actionTitle; description is never checked.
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

            id = R.id.description;
            TextView description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout and throws ClassCastException
            // otherwise.
            return new ListitemOtherActionBinding((LinearLayout) rootView, actionArrow, actionIcon,
                    actionTitle, description);
        }
        // getResourceName turns the numeric id into a readable resource name for the exception
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
