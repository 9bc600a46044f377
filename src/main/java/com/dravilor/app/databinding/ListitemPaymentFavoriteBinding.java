/*
 * Wraps the listitem_payment_favorite layout, a LinearLayout root with two ImageViews and a
 * TextView, each found by id and held in a final field. inflate creates the views and hands them
 * to bind, which can also be called on an existing view. bind returns an instance only after all
 * three lookups succeed and throws otherwise.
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

public final class ListitemPaymentFavoriteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView favoriteAutopayIcon;

    @NonNull
    public final ImageView imageIcon;

    @NonNull
    public final TextView textName;

    /**
     * Callable only from bind, so the fields cannot be set to null from outside.
     * favoriteAutopayIcon and imageIcon share a type, so swapping them here would compile
     * unnoticed.
     */
    private ListitemPaymentFavoriteBinding(@NonNull final LinearLayout rootView,
            @NonNull final ImageView favoriteAutopayIcon, @NonNull final ImageView imageIcon,
            @NonNull final TextView textName) {
        this.rootView = rootView;
        this.favoriteAutopayIcon = favoriteAutopayIcon;
        this.imageIcon = imageIcon;
        this.textName = textName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemPaymentFavoriteBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemPaymentFavoriteBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflating without attaching and then calling addView returns the item's own root,
        // whereas inflate with attachToRoot true would hand back the parent.
        View root = inflater.inflate(R.layout.listitem_payment_favorite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemPaymentFavoriteBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order: if only textName is absent, both icons are found and the
        // error names textName.
        missingId: {
            id = R.id.favoriteAutopayIcon;
            ImageView favoriteAutopayIcon = ViewBindings.findChildViewById(rootView, id);
            if (favoriteAutopayIcon == null) {
                break missingId;
            }

            id = R.id.imageIcon;
            ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
            if (imageIcon == null) {
                break missingId;
            }

            id = R.id.textName;
            TextView textName = ViewBindings.findChildViewById(rootView, id);
            if (textName == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new ListitemPaymentFavoriteBinding((LinearLayout) rootView, favoriteAutopayIcon,
                    imageIcon, textName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
