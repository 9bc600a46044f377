/*
 * Binds the fragment_express_send layout, whose root is a ScrollView, to two required child views.
 * inflate builds the tree and delegates to bind, which checks both children before constructing
 * the instance.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.input.IpakAmountInput;
import com.dravilor.mobile.view.picker.IpakItemPicker;

public final class FragmentExpressSendBinding implements ViewBinding {
    /**
     * bind casts the supplied root to ScrollView, so a tree with a different root type throws
     * ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final IpakAmountInput expressAmount;

    @NonNull
    public final IpakItemPicker expressCardPicker;

    /**
     * Private; only bind calls it, after both views have been null-checked.
     */
    private FragmentExpressSendBinding(@NonNull ScrollView rootView,
            @NonNull IpakAmountInput expressAmount, @NonNull IpakItemPicker expressCardPicker) {
        this.rootView = rootView;
        this.expressAmount = expressAmount;
        this.expressCardPicker = expressCardPicker;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpressSendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentExpressSendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the addView below does it only when
        // attachToParent is true, and then parent must be non-null.
        View root = inflater.inflate(R.layout.fragment_express_send, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpressSendBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // A break from this block skips the constructor and reaches the throw with id naming the
        // failed lookup.
        missingId: {
            id = R.id.expressAmount;
            IpakAmountInput expressAmount = ViewBindings.findChildViewById(rootView, id);
            if (expressAmount == null) {
                break missingId;
            }

            // Example: if expressAmount exists but expressCardPicker does not, id is
            // R.id.expressCardPicker at the break, and that name appears in the message.
            id = R.id.expressCardPicker;
            IpakItemPicker expressCardPicker = ViewBindings.findChildViewById(rootView, id);
            if (expressCardPicker == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded.
            return new FragmentExpressSendBinding((ScrollView) rootView, expressAmount,
                    expressCardPicker);
        }
        // getResourceName converts the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
