/*
 * Inflates or wraps the it_country_cardblock_item layout and keeps its root ConstraintLayout in a
 * final field, plus a MaterialCardView, an AppCompatImageView and two TextViews. The inflate
 * overloads build the view tree and pass its root to bind. bind finds the four children by id in
 * order and builds the binding only if all are present, otherwise throwing with the first missing
 * id's name.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class ItCountryCardblockItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialCardView cardView;

    @NonNull
    public final AppCompatImageView countryImage;

    @NonNull
    public final TextView countryName;

    @NonNull
    public final TextView titleText;

    private ItCountryCardblockItemBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardView,
            @NonNull AppCompatImageView countryImage, @NonNull TextView countryName, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.countryImage = countryImage;
        this.countryName = countryName;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItCountryCardblockItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller must add getRoot to a container, and any layout
        // params come from that later step.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItCountryCardblockItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false keeps the returned View as the layout root, which bind later casts to
        // ConstraintLayout; parent, when given, only supplies layout params here.
        View root = inflater.inflate(R.layout.it_country_cardblock_item, parent, false);
        // A true flag needs a non-null parent, as addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItCountryCardblockItemBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored before its lookup, so a break leaves id on the failed one. With
        // countryImage missing, the message names countryImage, and countryName and titleText are
        // never searched.
        missingId: {
            id = R.id.cardView;
            MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
            if (cardView == null) {
                break missingId;
            }

            id = R.id.countryImage;
            AppCompatImageView countryImage = ViewBindings.findChildViewById(rootView, id);
            if (countryImage == null) {
                break missingId;
            }

            id = R.id.countryName;
            TextView countryName = ViewBindings.findChildViewById(rootView, id);
            if (countryName == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws even though every lookup
            // passed.
            return new ItCountryCardblockItemBinding((ConstraintLayout) rootView, cardView, countryImage, countryName,
                    titleText);
        }
        // getResourceName expands the failed numeric id into its full resource name for the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
