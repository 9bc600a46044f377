/*
 * Holds typed references to the nine required views of the fraud layout: three operation
 * checkboxes, two containers, a countries checkbox, two switches and the toolbar, under a
 * LinearLayout root. inflate builds the view tree and gives its root to bind. bind checks each id
 * in a fixed order and either returns a binding with every field non-null or throws naming the
 * first missing id. A binding is immutable once built.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakCheckbox;
import com.dravilor.mobile.view.IpakSwitch;
import com.dravilor.mobile.view.IpakToolbar;

public final class ActivityFraudBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IpakCheckbox checkboxAtm;

    @NonNull
    public final IpakCheckbox checkboxEcomm;

    @NonNull
    public final IpakCheckbox checkboxPos;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final LinearLayout operationCheckboxesContainer;

    @NonNull
    public final IpakCheckbox selectedCountriesCheckbox;

    @NonNull
    public final IpakSwitch switchCountriesFilter;

    @NonNull
    public final IpakSwitch switchOperationsFilter;

    @NonNull
    public final IpakToolbar toolbar;

    /**
     * The constructor is private and reached only from bind after every lookup has succeeded.
     * Values are stored as given.
     */
    private ActivityFraudBinding(@NonNull LinearLayout rootView,
            @NonNull IpakCheckbox checkboxAtm, @NonNull IpakCheckbox checkboxEcomm,
            @NonNull IpakCheckbox checkboxPos, @NonNull LinearLayout container,
            @NonNull LinearLayout operationCheckboxesContainer,
            @NonNull IpakCheckbox selectedCountriesCheckbox,
            @NonNull IpakSwitch switchCountriesFilter, @NonNull IpakSwitch switchOperationsFilter,
            @NonNull IpakToolbar toolbar) {
        this.rootView = rootView;
        this.checkboxAtm = checkboxAtm;
        this.checkboxEcomm = checkboxEcomm;
        this.checkboxPos = checkboxPos;
        this.container = container;
        this.operationCheckboxesContainer = operationCheckboxesContainer;
        this.selectedCountriesCheckbox = selectedCountriesCheckbox;
        this.switchCountriesFilter = switchCountriesFilter;
        this.switchOperationsFilter = switchOperationsFilter;
        this.toolbar = toolbar;
    }

    /**
     * Returns the view that bind received, typed as the layout's LinearLayout root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates detached and without a parent, so the caller must add getRoot() to a view tree.
     */
    @NonNull
    public static ActivityFraudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent only provides layout params. Inflating with attach set to true would return the
     * parent and hand bind the wrong view, so the root is attached separately. A true
     * attachToParent needs a non-null parent.
     */
    @NonNull
    public static ActivityFraudBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_fraud, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up each id among the root's children, starting at checkboxAtm and ending at toolbar.
     * The result is all or nothing: no partially filled binding is ever returned.
     */
    @NonNull
    public static ActivityFraudBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // A break from any check leaves the block with id still set to the lookup that failed.
        // Only a full run reaches the return.
        missingId: {
            id = R.id.checkboxAtm;
            IpakCheckbox checkboxAtm = ViewBindings.findChildViewById(rootView, id);
            if (checkboxAtm == null) {
                break missingId;
            }

            id = R.id.checkboxEcomm;
            IpakCheckbox checkboxEcomm = ViewBindings.findChildViewById(rootView, id);
            if (checkboxEcomm == null) {
                break missingId;
            }

            id = R.id.checkboxPos;
            IpakCheckbox checkboxPos = ViewBindings.findChildViewById(rootView, id);
            if (checkboxPos == null) {
                break missingId;
            }

            // For example, if container is missing while the three checkboxes above were found, id
            // is R.id.container at the break and the message names it. The five remaining views
            // are never searched.
            id = R.id.container;
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.operationCheckboxesContainer;
            LinearLayout operationCheckboxesContainer = ViewBindings.findChildViewById(rootView, id);
            if (operationCheckboxesContainer == null) {
                break missingId;
            }

            id = R.id.selectedCountriesCheckbox;
            IpakCheckbox selectedCountriesCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (selectedCountriesCheckbox == null) {
                break missingId;
            }

            id = R.id.switchCountriesFilter;
            IpakSwitch switchCountriesFilter = ViewBindings.findChildViewById(rootView, id);
            if (switchCountriesFilter == null) {
                break missingId;
            }

            id = R.id.switchOperationsFilter;
            IpakSwitch switchOperationsFilter = ViewBindings.findChildViewById(rootView, id);
            if (switchOperationsFilter == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. Any other root type fails here even
            // when all nine children exist.
            return new ActivityFraudBinding((LinearLayout) rootView, checkboxAtm, checkboxEcomm,
                    checkboxPos, container, operationCheckboxesContainer, selectedCountriesCheckbox,
                    switchCountriesFilter, switchOperationsFilter, toolbar);
        }
        // This is reached only through a break. getResourceName gives the id's package:type/name
        // form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
