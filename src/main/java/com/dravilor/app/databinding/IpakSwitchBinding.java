/*
 * Binds the ipak_switch layout, whose views are inflated straight into a caller-supplied parent.
 * That parent becomes the binding's root, and bind then finds the text view and the Switch beneath
 * it.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakSwitchBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView switchText;

    @NonNull
    public final Switch switchToggle;

    private IpakSwitchBinding(@NonNull View rootView, @NonNull TextView switchText, @NonNull Switch switchToggle) {
        this.rootView = rootView;
        this.switchText = switchText;
        this.switchToggle = switchToggle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static IpakSwitchBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Checked at run time despite the annotation, so a null parent fails with the message
        // "parent" before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate adds the layout's contents to parent. bind is therefore given
        // parent itself, and getRoot later returns parent, not a view owned by the layout.
        inflater.inflate(R.layout.ipak_switch, parent);
        return bind(parent);
    }

    @NonNull
    public static IpakSwitchBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.switchText;
            TextView switchText = ViewBindings.findChildViewById(rootView, id);
            if (switchText == null) {
                break missingId;
            }

            id = R.id.switchToggle;
            Switch switchToggle = ViewBindings.findChildViewById(rootView, id);
            if (switchToggle == null) {
                break missingId;
            }

            // rootView is kept as a plain View with no cast, so any container that holds both ids
            // can be bound.
            return new IpakSwitchBinding(rootView, switchText, switchToggle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
