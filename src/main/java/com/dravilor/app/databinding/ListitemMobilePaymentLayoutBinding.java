/*
 * Wraps the listitem_mobile_payment_layout layout: a LinearLayout root holding two ImageViews, a
 * FrameLayout, two TextViews, an EditText and an IpakCardLoader. Callers either inflate through an
 * inflate overload or pass an existing root to bind; both paths go through bind. bind resolves
 * seven ids in a fixed order, stops at the first one it cannot find, and throws with that id's
 * resource name. A binding exists only when every child was found with a type that fits its field.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.card.IpakCardLoader;

public final class ListitemMobilePaymentLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clearText;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final TextView countryCode;

    /**
     * Typed as IpakCardLoader, so the view found under R.id.loader must be of that class or a
     * subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final IpakCardLoader loader;

    @NonNull
    public final TextView myContact;

    @NonNull
    public final ImageView phoneInput;

    @NonNull
    public final EditText phoneInputFild;

    private ListitemMobilePaymentLayoutBinding(@NonNull LinearLayout rootView,
                                               @NonNull ImageView clearText, @NonNull FrameLayout container,
                                               @NonNull TextView countryCode, @NonNull IpakCardLoader loader,
                                               @NonNull TextView myContact, @NonNull ImageView phoneInput,
                                               @NonNull EditText phoneInputFild) {
        this.rootView = rootView;
        this.clearText = clearText;
        this.container = container;
        this.countryCode = countryCode;
        this.loader = loader;
        this.myContact = myContact;
        this.phoneInput = phoneInput;
        this.phoneInputFild = phoneInputFild;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ListitemMobilePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemMobilePaymentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false whatever attachToParent is, so the parent only supplies
        // layout params. The root is attached just below only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.listitem_mobile_payment_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemMobilePaymentLayoutBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; after a break it identifies the missing view for
        // the message.
        int id;
        missingId:
        {
            // Resource names here mix styles: clear_text, country_code and my_contact are
            // snake_case while their fields are camelCase, so renaming a view id changes the R.id
            // name used here.
            id = R.id.clear_text;
            ImageView clearText = ViewBindings.findChildViewById(rootView, id);
            if (clearText == null) {
                break missingId;
            }

            id = R.id.container;
            FrameLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Order matters for error reporting: if clear_text and container are found but
            // country_code is missing, id holds R.id.country_code and only that view is named,
            // whatever comes later.
            id = R.id.country_code;
            TextView countryCode = ViewBindings.findChildViewById(rootView, id);
            if (countryCode == null) {
                break missingId;
            }

            id = R.id.loader;
            IpakCardLoader loader = ViewBindings.findChildViewById(rootView, id);
            if (loader == null) {
                break missingId;
            }

            id = R.id.my_contact;
            TextView myContact = ViewBindings.findChildViewById(rootView, id);
            if (myContact == null) {
                break missingId;
            }

            id = R.id.phoneInput;
            ImageView phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            id = R.id.phoneInputFild;
            EditText phoneInputFild = ViewBindings.findChildViewById(rootView, id);
            if (phoneInputFild == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeed. The cast throws ClassCastException if
            // the root is not a LinearLayout.
            return new ListitemMobilePaymentLayoutBinding((LinearLayout) rootView, clearText,
                    container, countryCode, loader, myContact, phoneInput, phoneInputFild);
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
