/*
 * Wraps the listitem_order_card_cost layout: a LinearLayout root holding three TextViews and a
 * divider view. The inflate overloads inflate the layout, attach it only on request, and hand the
 * root to bind. bind looks up costAmount, costCurrency, costText and divider in that order and
 * builds the binding only when all four exist. Otherwise it throws naming the first missing id.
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

public final class ListitemOrderCardCostBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView costAmount;

    @NonNull
    public final TextView costCurrency;

    @NonNull
    public final TextView costText;

    /**
     * Typed as plain View, so any view class placed under R.id.divider passes the lookup; only its
     * absence fails.
     */
    @NonNull
    public final View divider;

    private ListitemOrderCardCostBinding(@NonNull LinearLayout rootView,
                                         @NonNull TextView costAmount, @NonNull TextView costCurrency,
                                         @NonNull TextView costText, @NonNull View divider) {
        this.rootView = rootView;
        this.costAmount = costAmount;
        this.costCurrency = costCurrency;
        this.costText = costText;
        this.divider = divider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemOrderCardCostBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemOrderCardCostBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater, which only uses parent for layout params.
        // The following addView performs the attachment and needs parent to be non-null.
        View root = inflater.inflate(R.layout.listitem_order_card_cost, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemOrderCardCostBinding bind(@NonNull View rootView) {
        // The id of the lookup in progress; after a break it is the id reported as missing.
        int id;
        missingId:
        {
            // The three TextView lookups fail with ClassCastException, not a missing-view error,
            // if a view with that id exists but is not a TextView.
            id = R.id.costAmount;
            TextView costAmount = ViewBindings.findChildViewById(rootView, id);
            if (costAmount == null) {
                break missingId;
            }

            // If costAmount exists but costCurrency does not, id stays R.id.costCurrency and the
            // message names costCurrency.
            id = R.id.costCurrency;
            TextView costCurrency = ViewBindings.findChildViewById(rootView, id);
            if (costCurrency == null) {
                break missingId;
            }

            id = R.id.costText;
            TextView costText = ViewBindings.findChildViewById(rootView, id);
            if (costText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // Only reached once every lookup has succeeded; throws ClassCastException if the root
            // is not a LinearLayout.
            return new ListitemOrderCardCostBinding((LinearLayout) rootView, costAmount,
                    costCurrency, costText, divider);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
