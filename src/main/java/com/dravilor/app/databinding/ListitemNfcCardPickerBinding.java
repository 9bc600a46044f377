/*
 * Wraps the listitem_nfc_card_picker layout: a ConstraintLayout root holding an IpakCardNew view
 * and an AppCompatImageView. Both inflate overloads inflate the layout, optionally add it to a
 * parent, and finish in bind. bind looks up cardItem and then coin, and returns a binding only
 * when both are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.card.ipakcard.IpakCardNew;

public final class ListitemNfcCardPickerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Must be an IpakCardNew or a subclass; a view of another type under R.id.cardItem makes the
     * assignment in bind throw ClassCastException.
     */
    @NonNull
    public final IpakCardNew cardItem;

    @NonNull
    public final AppCompatImageView coin;

    private ListitemNfcCardPickerBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull IpakCardNew cardItem, @NonNull AppCompatImageView coin) {
        this.rootView = rootView;
        this.cardItem = cardItem;
        this.coin = coin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemNfcCardPickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemNfcCardPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent only shapes the layout params. When
        // attachToParent is true, addView needs a non-null parent.
        View root = inflater.inflate(R.layout.listitem_nfc_card_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemNfcCardPickerBinding bind(@NonNull View rootView) {
        // Records the id being resolved so the error after the labelled block names the view that
        // was absent.
        int id;
        missingId:
        {
            // cardItem is checked first; if both views are missing, only cardItem appears in the
            // message.
            id = R.id.cardItem;
            IpakCardNew cardItem = ViewBindings.findChildViewById(rootView, id);
            if (cardItem == null) {
                break missingId;
            }

            id = R.id.coin;
            AppCompatImageView coin = ViewBindings.findChildViewById(rootView, id);
            if (coin == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ListitemNfcCardPickerBinding((ConstraintLayout) rootView, cardItem, coin);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
