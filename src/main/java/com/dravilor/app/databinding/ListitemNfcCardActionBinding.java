/*
 * Wraps the listitem_nfc_card_action layout: a LinearLayoutCompat root holding an ImageView and a
 * TextView. The inflate overloads inflate the layout and attach it only when asked, then call
 * bind. bind looks up imageView and then titleText, and builds the binding only when both exist.
 * Otherwise it throws naming the first id it could not find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class ListitemNfcCardActionBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView_;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleText;

    private ListitemNfcCardActionBinding(@NonNull LinearLayoutCompat rootView,
                                         @NonNull ImageView imageView, @NonNull TextView titleText) {
        this.rootView_ = rootView;
        this.imageView = imageView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return this.rootView_;
    }

    @NonNull
    public static ListitemNfcCardActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemNfcCardActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed here, so the inflater only takes layout params from parent. The
        // explicit addView handles attachment and fails when parent is null.
        View root = inflater.inflate(R.layout.listitem_nfc_card_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemNfcCardActionBinding bind(@NonNull View rootView) {
        // Keeps the last attempted id so the error message below can report it by name.
        int id;
        missingId:
        {
            // If imageView is found but titleText is not, id is R.id.titleText when the block
            // breaks.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.titleText;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
            return new ListitemNfcCardActionBinding((LinearLayoutCompat) rootView, imageView,
                    titleText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
