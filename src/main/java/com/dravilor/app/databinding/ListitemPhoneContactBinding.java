/*
 * Binds the listitem_phone_contact layout, whose root is a FrameLayout, to typed fields for four
 * child views: an AppCompatImageView, a MaterialTextView, a ConstraintLayout and a plain View.
 * inflate always passes through bind, which requires each id under the root and fails fast on the
 * first one absent, so every field of a returned instance is non-null.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;

public final class ListitemPhoneContactBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * AppCompatImageView and MaterialTextView are required exactly: a plain ImageView or TextView
     * under these ids would fail the implicit cast in bind.
     */
    @NonNull
    public final AppCompatImageView aliasLogo;

    @NonNull
    public final MaterialTextView contactName;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Plain View, so any widget class under this id passes.
     */
    @NonNull
    public final View line;

    private ListitemPhoneContactBinding(@NonNull final FrameLayout rootView,
            @NonNull final AppCompatImageView aliasLogo,
            @NonNull final MaterialTextView contactName,
            @NonNull final ConstraintLayout container, @NonNull final View line) {
        this.rootView = rootView;
        this.aliasLogo = aliasLogo;
        this.contactName = contactName;
        this.container = container;
        this.line = line;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemPhoneContactBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemPhoneContactBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The parent is passed only so the root can get matching layout params. Attaching is left
        // to the step below so that bind receives the new root and not the parent.
        View root = inflater.inflate(R.layout.listitem_phone_contact, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemPhoneContactBinding bind(@NonNull View rootView) {
        int id;
        // On any break, control skips the constructor and id still holds the id that was not
        // found.
        missingId: {
            id = R.id.aliasLogo;
            AppCompatImageView aliasLogo = ViewBindings.findChildViewById(rootView, id);
            if (aliasLogo == null) {
                break missingId;
            }

            id = R.id.contactName;
            MaterialTextView contactName = ViewBindings.findChildViewById(rootView, id);
            if (contactName == null) {
                break missingId;
            }

            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The FrameLayout cast is the only check on the root, since the lookups above look
            // only for ids below it.
            return new ListitemPhoneContactBinding((FrameLayout) rootView, aliasLogo, contactName,
                    container, line);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
