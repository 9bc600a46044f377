/*
 * Wraps the listitem_other_fundraising layout: a LinearLayout root holding three TextViews,
 * tvAmount, tvReceiver and tvTitle. The inflate overloads inflate the layout, attach it to a
 * parent when asked, and then call bind. bind resolves the three ids in order and builds the
 * binding only when each is found. Otherwise it throws a NullPointerException naming the first
 * missing one.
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

public final class ListitemOtherFundraisingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvReceiver;

    @NonNull
    public final TextView tvTitle;

    private ListitemOtherFundraisingBinding(@NonNull LinearLayout rootView,
                                            @NonNull TextView tvAmount, @NonNull TextView tvReceiver,
                                            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvAmount = tvAmount;
        this.tvReceiver = tvReceiver;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemOtherFundraisingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemOtherFundraisingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach; parent only supplies layout params. addView does
        // the attaching when attachToParent is true and requires a non-null parent.
        View root = inflater.inflate(R.layout.listitem_other_fundraising, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemOtherFundraisingBinding bind(@NonNull View rootView) {
        // Keeps the id most recently tried, so the error can name the view whose lookup broke out
        // of the block.
        int id;
        missingId:
        {
            // If tvAmount is found but tvReceiver is missing, id holds R.id.tvReceiver and tvTitle
            // is never looked up.
            id = R.id.tvAmount;
            TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvReceiver;
            TextView tvReceiver = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiver == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Runs only after all three lookups succeed; the cast throws ClassCastException if the
            // root is not a LinearLayout.
            return new ListitemOtherFundraisingBinding((LinearLayout) rootView, tvAmount, tvReceiver,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
