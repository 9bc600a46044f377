/*
 * Binds the activity_check_login layout, whose root is a RelativeLayout, to a button, an input and
 * a toolbar. The caller inflates through inflate or passes an existing root to bind. bind looks up
 * the three IDs in order and throws a NullPointerException naming the first one absent.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.button.IpakButton;
import com.dravilor.mobile.view.input.IpakInput;

public final class ActivityCheckLoginBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the root to that class, and getRoot returns it
     * with the same type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final IpakButton buttonNext;

    @NonNull
    public final IpakInput inputLogin;

    @NonNull
    public final IpakToolbar toolbar;

    private ActivityCheckLoginBinding(@NonNull RelativeLayout rootView,
                                      @NonNull IpakButton buttonNext, @NonNull IpakInput inputLogin,
                                      @NonNull IpakToolbar toolbar) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.inputLogin = inputLogin;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCheckLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because addView is called on parent
     * whenever the flag is true.
     */
    @NonNull
    public static ActivityCheckLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_check_login, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCheckLoginBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // buttonNext is looked up first, so if the layout is missing both buttonNext and
            // inputLogin the message names buttonNext.
            id = R.id.buttonNext;
            IpakButton buttonNext = ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.inputLogin;
            IpakInput inputLogin = ViewBindings.findChildViewById(rootView, id);
            if (inputLogin == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only after all three lookups found a view.
            return new ActivityCheckLoginBinding((RelativeLayout) rootView, buttonNext, inputLogin,
                    toolbar);
        }
        // The message is the fixed prefix joined to the full resource name, for example one ending
        // in id/inputLogin when only that view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
