/*
 * Binds the activity_chat_type layout, whose root is a LinearLayout, to three required child
 * views. inflate produces the root and bind checks each ID in turn, ending in either a finished
 * binding or a NullPointerException that names the missing ID.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;

public final class ActivityChatTypeBinding implements ViewBinding {
    /**
     * A LinearLayout here, so bind casts the root to that class rather than to ConstraintLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout progress;

    @NonNull
    public final RecyclerView rvTypes;

    @NonNull
    public final IpakToolbar2 toolbar;

    private ActivityChatTypeBinding(@NonNull LinearLayout rootView,
                                    @NonNull FrameLayout progress, @NonNull RecyclerView rvTypes,
                                    @NonNull IpakToolbar2 toolbar) {
        this.rootView = rootView;
        this.progress = progress;
        this.rvTypes = rvTypes;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, the root is added to parent only after inflation, because the
     * inflater itself is never asked to attach.
     */
    @NonNull
    public static ActivityChatTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatTypeBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Under this ID the layout holds a FrameLayout, so the field is typed FrameLayout and
            // not ProgressBar.
            id = R.id.progress;
            FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.rvTypes;
            RecyclerView rvTypes = ViewBindings.findChildViewById(rootView, id);
            if (rvTypes == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Example: with progress and rvTypes present but toolbar absent, this line is never
            // reached and the break leaves id set to R.id.toolbar.
            return new ActivityChatTypeBinding((LinearLayout) rootView, progress, rvTypes, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
