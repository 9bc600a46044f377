/*
 * Binds requisites_info_layout, a ConstraintLayout with a title, a description and a copy image,
 * to three public fields. inflate builds the tree and passes its root to bind, which looks up the
 * three ids in order and either returns the binding or throws, naming the first one missing.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class RequisitesInfoLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView infoDescription;

    @NonNull
    public final TextView infoTitle;

    @NonNull
    public final AppCompatImageView requisiteCopy;

    private RequisitesInfoLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView infoDescription, @NonNull TextView infoTitle, @NonNull AppCompatImageView requisiteCopy) {
        this.rootView = rootView;
        this.infoDescription = infoDescription;
        this.infoTitle = infoTitle;
        this.requisiteCopy = requisiteCopy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequisitesInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RequisitesInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the layout root is returned; any attaching is done
        // by the following addView, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.requisites_info_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RequisitesInfoLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Setting id before the lookup lets the throw after the block name this view if it is
            // absent.
            id = R.id.infoDescription;
            TextView infoDescription = ViewBindings.findChildViewById(rootView, id);
            if (infoDescription == null) {
                break missingId;
            }

            id = R.id.infoTitle;
            TextView infoTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTitle == null) {
                break missingId;
            }

            id = R.id.requisiteCopy;
            // Typed as AppCompatImageView, so a view under requisiteCopy of another class throws
            // ClassCastException at this assignment rather than breaking out.
            AppCompatImageView requisiteCopy = ViewBindings.findChildViewById(rootView, id);
            if (requisiteCopy == null) {
                break missingId;
            }

            // All three were found; the unchecked cast requires the root itself to be a
            // ConstraintLayout.
            return new RequisitesInfoLayoutBinding((ConstraintLayout) rootView, infoDescription,
                    infoTitle, requisiteCopy);
        }
        // Example: with only infoTitle missing, the first lookup passes and the second breaks with
        // id set to infoTitle's id, so the message ends in id/infoTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
