/*
 * Exposes the views of the listitem_rates layout, a ConstraintLayout root with ten children, as
 * public final fields: four LinearLayoutCompat containers, five AppCompatTextViews and one
 * AppCompatImageView. inflate creates the hierarchy, may add it to a parent, and passes it to
 * bind, which can also be called on a view that is already inflated. bind looks the ten ids up in
 * a fixed order and builds the object only when all are present, so a caller never sees a
 * half-filled binding.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemRatesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The text and container fields use the AppCompat and LinearLayoutCompat classes, so the views
     * under these ids must be instances of those classes; a plain TextView or LinearLayout fails
     * the cast in bind.
     */
    @NonNull
    public final LinearLayoutCompat cbuContainer;

    @NonNull
    public final AppCompatTextView cbuRate;

    @NonNull
    public final AppCompatImageView currencyImage;

    @NonNull
    public final AppCompatTextView currencyInfo;

    @NonNull
    public final AppCompatTextView currencyName;

    @NonNull
    public final AppCompatTextView purchaseRate;

    @NonNull
    public final LinearLayoutCompat purchaseRateContainer;

    @NonNull
    public final AppCompatTextView sellRate;

    @NonNull
    public final LinearLayoutCompat sellRateContainer;

    @NonNull
    public final LinearLayoutCompat topContainer;

    /**
     * Five parameters are AppCompatTextView and four are LinearLayoutCompat, so a positional
     * mix-up with the call in bind would compile yet bind fields to the wrong views.
     */
    private ListitemRatesBinding(@NonNull final ConstraintLayout rootView,
            @NonNull final LinearLayoutCompat cbuContainer,
            @NonNull final AppCompatTextView cbuRate,
            @NonNull final AppCompatImageView currencyImage,
            @NonNull final AppCompatTextView currencyInfo,
            @NonNull final AppCompatTextView currencyName,
            @NonNull final AppCompatTextView purchaseRate,
            @NonNull final LinearLayoutCompat purchaseRateContainer,
            @NonNull final AppCompatTextView sellRate,
            @NonNull final LinearLayoutCompat sellRateContainer,
            @NonNull final LinearLayoutCompat topContainer) {
        this.rootView = rootView;
        this.cbuContainer = cbuContainer;
        this.cbuRate = cbuRate;
        this.currencyImage = currencyImage;
        this.currencyInfo = currencyInfo;
        this.currencyName = currencyName;
        this.purchaseRate = purchaseRate;
        this.purchaseRateContainer = purchaseRateContainer;
        this.sellRate = sellRate;
        this.sellRateContainer = sellRateContainer;
        this.topContainer = topContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemRatesBinding inflate(@NonNull final LayoutInflater inflater) {
        // Builds the item with no parent, so the root's layout_ attributes get no layout params
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemRatesBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent goes to the inflater only for layout params. attachToRoot false keeps the
        // return value as the item's own root, which bind needs.
        View root = inflater.inflate(R.layout.listitem_rates, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemRatesBinding bind(@NonNull View rootView) {
        int id;
        // Each check sets id first, so after a break it names the first missing view: with
        // purchaseRate and sellRate both absent, only purchaseRate is reported.
        missingId: {
            id = R.id.cbuContainer;
            // Assigning the generic result to a LinearLayoutCompat casts it, so a view of another
            // class under this id throws ClassCastException before the null check.
            LinearLayoutCompat cbuContainer = ViewBindings.findChildViewById(rootView, id);
            if (cbuContainer == null) {
                break missingId;
            }

            id = R.id.cbuRate;
            AppCompatTextView cbuRate = ViewBindings.findChildViewById(rootView, id);
            if (cbuRate == null) {
                break missingId;
            }

            id = R.id.currencyImage;
            AppCompatImageView currencyImage = ViewBindings.findChildViewById(rootView, id);
            if (currencyImage == null) {
                break missingId;
            }

            id = R.id.currencyInfo;
            AppCompatTextView currencyInfo = ViewBindings.findChildViewById(rootView, id);
            if (currencyInfo == null) {
                break missingId;
            }

            id = R.id.currencyName;
            AppCompatTextView currencyName = ViewBindings.findChildViewById(rootView, id);
            if (currencyName == null) {
                break missingId;
            }

            id = R.id.purchaseRate;
            AppCompatTextView purchaseRate = ViewBindings.findChildViewById(rootView, id);
            if (purchaseRate == null) {
                break missingId;
            }

            id = R.id.purchaseRateContainer;
            LinearLayoutCompat purchaseRateContainer = ViewBindings.findChildViewById(rootView, id);
            if (purchaseRateContainer == null) {
                break missingId;
            }

            id = R.id.sellRate;
            AppCompatTextView sellRate = ViewBindings.findChildViewById(rootView, id);
            if (sellRate == null) {
                break missingId;
            }

            id = R.id.sellRateContainer;
            LinearLayoutCompat sellRateContainer = ViewBindings.findChildViewById(rootView, id);
            if (sellRateContainer == null) {
                break missingId;
            }

            id = R.id.topContainer;
            LinearLayoutCompat topContainer = ViewBindings.findChildViewById(rootView, id);
            if (topContainer == null) {
                break missingId;
            }

            // Casting rootView to ConstraintLayout throws ClassCastException if the root is of
            // another class; the lookups do not check it.
            return new ListitemRatesBinding((ConstraintLayout) rootView, cbuContainer, cbuRate,
                    currencyImage, currencyInfo, currencyName, purchaseRate, purchaseRateContainer,
                    sellRate, sellRateContainer, topContainer);
        }
        // getResourceName gives the package:type/entry form, so the message shows the full id
        // name, ending in :id/cbuRate when that view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
