/*
 * Binds the fragment_express_receive layout, whose root is a ScrollView, to three required child
 * views. inflate creates the tree and delegates to bind, which checks each child and builds the
 * instance. getRoot returns the ScrollView.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.card.ipakminicard.IpakMiniCardBlock;
import com.dravilor.mobile.view.input.IpakInput;

public final class FragmentExpressReceiveBinding implements ViewBinding {
    /**
     * bind casts the root to ScrollView, so binding a tree with any other root type fails with
     * ClassCastException.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final IpakMiniCardBlock cardBlock;

    @NonNull
    public final TextView expressInfo;

    @NonNull
    public final IpakInput expressReceiveCodeInput;

    /**
     * Private; bind calls it only after all three children were found, so no field can be null.
     */
    private FragmentExpressReceiveBinding(@NonNull ScrollView rootView,
            @NonNull IpakMiniCardBlock cardBlock, @NonNull TextView expressInfo,
            @NonNull IpakInput expressReceiveCodeInput) {
        this.rootView = rootView;
        this.cardBlock = cardBlock;
        this.expressInfo = expressInfo;
        this.expressReceiveCodeInput = expressReceiveCodeInput;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentExpressReceiveBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * An attach request needs a non-null parent; with a null parent, addView throws
     * NullPointerException.
     */
    @NonNull
    public static FragmentExpressReceiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the addView below adds the view at most
        // once.
        View root = inflater.inflate(R.layout.fragment_express_receive, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentExpressReceiveBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported.
        int id;
        // Example: if expressInfo is missing, id is R.id.expressInfo when control breaks here, and
        // expressReceiveCodeInput is never looked up.
        missingId: {
            id = R.id.cardBlock;
            IpakMiniCardBlock cardBlock = ViewBindings.findChildViewById(rootView, id);
            if (cardBlock == null) {
                break missingId;
            }

            id = R.id.expressInfo;
            TextView expressInfo = ViewBindings.findChildViewById(rootView, id);
            if (expressInfo == null) {
                break missingId;
            }

            id = R.id.expressReceiveCodeInput;
            IpakInput expressReceiveCodeInput = ViewBindings.findChildViewById(rootView, id);
            if (expressReceiveCodeInput == null) {
                break missingId;
            }

            return new FragmentExpressReceiveBinding((ScrollView) rootView, cardBlock, expressInfo,
                    expressReceiveCodeInput);
        }
        // The numeric id is turned into its resource name, so the exception message names the
        // missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
