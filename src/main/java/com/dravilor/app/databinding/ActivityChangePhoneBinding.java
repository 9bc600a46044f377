/*
 * Wraps the view tree of the activity_change_phone layout and keeps direct references to its six
 * required child views. inflate turns the layout into views without attaching them, adds the root
 * to a parent if asked, and then hands that root to bind. bind looks each ID up once in a fixed
 * order and passes the found views to the private constructor. If any lookup returns null, no
 * binding is built and a NullPointerException naming the missing resource is thrown instead.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakLoader;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;
import com.dravilor.mobile.view.input.IpakInput2;
import com.dravilor.mobile.view.input.IpakPhoneInput2;

public final class ActivityChangePhoneBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IpakButton2 buttonSave;

    @NonNull
    public final IpakInput2 inputEmail;

    @NonNull
    public final IpakPhoneInput2 inputPhone;

    @NonNull
    public final LinearLayout inputsContainer;

    @NonNull
    public final IpakLoader loader;

    @NonNull
    public final IpakToolbar2 toolbar;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private ActivityChangePhoneBinding(@NonNull ConstraintLayout rootView,
                                       @NonNull IpakButton2 buttonSave, @NonNull IpakInput2 inputEmail,
                                       @NonNull IpakPhoneInput2 inputPhone,
                                       @NonNull LinearLayout inputsContainer,
                                       @NonNull IpakLoader loader,
                                       @NonNull IpakToolbar2 toolbar) {
        this.rootView = rootView;
        this.buttonSave = buttonSave;
        this.inputEmail = inputEmail;
        this.inputPhone = inputPhone;
        this.inputsContainer = inputsContainer;
        this.loader = loader;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always called with attachToRoot false, so it returns the layout's own root
     * rather than the parent. Attaching is then done by hand, and bind gets the inflated root in
     * both cases.
     */
    @NonNull
    public static ActivityChangePhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_change_phone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChangePhoneBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        missingId:
        {
            // Lookups stop at the first null, so when several views are missing only the first one
            // in this order is reported.
            id = R.id.buttonSave;
            IpakButton2 buttonSave = ViewBindings.findChildViewById(rootView, id);
            if (buttonSave == null) {
                break missingId;
            }

            id = R.id.inputEmail;
            IpakInput2 inputEmail = ViewBindings.findChildViewById(rootView, id);
            if (inputEmail == null) {
                break missingId;
            }

            id = R.id.inputPhone;
            IpakPhoneInput2 inputPhone = ViewBindings.findChildViewById(rootView, id);
            if (inputPhone == null) {
                break missingId;
            }

            id = R.id.inputsContainer;
            LinearLayout inputsContainer = ViewBindings.findChildViewById(rootView, id);
            if (inputsContainer == null) {
                break missingId;
            }

            id = R.id.loader;
            IpakLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityChangePhoneBinding((ConstraintLayout) rootView, buttonSave, inputEmail,
                    inputPhone, inputsContainer, loader, toolbar);
        }
        // Example: buttonSave is found but inputEmail is not, so id is R.id.inputEmail here and
        // getResourceName returns its full name in package:type/entry form, ending in
        // id/inputEmail.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
