/*
 * Binds the item_account layout, whose root is itself an IpakMiniCard, so the binding holds no
 * separately found child views.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravilor.app.R;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCard;

public final class ItemAccountBinding implements ViewBinding {
    @NonNull
    private final IpakMiniCard rootView;

    /**
     * cardBlock and rootView refer to the same object; the layout's root doubles as the named
     * card.
     */
    @NonNull
    public final IpakMiniCard cardBlock;

    private ItemAccountBinding(@NonNull IpakMiniCard rootView, @NonNull IpakMiniCard cardBlock) {
        this.rootView = rootView;
        this.cardBlock = cardBlock;
    }

    @Override
    @NonNull
    public IpakMiniCard getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAccountBinding bind(@NonNull View rootView) {
        // Null is rejected with the message "rootView" before the cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No id lookup: the view passed in is used as the card directly, so rootView must itself
        // be an IpakMiniCard or the cast throws.
        IpakMiniCard cardBlock = (IpakMiniCard) rootView;

        return new ItemAccountBinding((IpakMiniCard) rootView, cardBlock);
    }
}
