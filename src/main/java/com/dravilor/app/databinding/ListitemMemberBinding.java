/*
 * Wraps the listitem_member layout: a LinearLayout root with three TextViews for amount, date and
 * name. The inflate overloads inflate the layout without attaching it, add it to the parent only
 * on request, and then pass the root to bind. bind looks up the three children in a fixed order
 * and builds the binding only if every one is found. Otherwise it throws a NullPointerException
 * that names the missing id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemMemberBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amountView;

    @NonNull
    public final TextView date;

    @NonNull
    public final TextView name;

    private ListitemMemberBinding(@NonNull LinearLayout rootView,
                                  @NonNull TextView amountView, @NonNull TextView date,
                                  @NonNull TextView name) {
        this.rootView = rootView;
        this.amountView = amountView;
        this.date = date;
        this.name = name;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded, so the inflater only uses parent for layout params;
        // addView then attaches the root when asked, and needs a non-null parent.
        View root = inflater.inflate(R.layout.listitem_member, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemMemberBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up so the error after the block reports the exact missing
        // view.
        int id;
        missingId:
        {
            // If amountView is found but date is missing, the break leaves id at R.id.date, and
            // the message names date.
            id = R.id.amountView;
            TextView amountView = ViewBindings.findChildViewById(rootView, id);
            if (amountView == null) {
                break missingId;
            }

            id = R.id.date;
            TextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.name;
            TextView name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new ListitemMemberBinding((LinearLayout) rootView, amountView, date, name);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
