/*
 * Holds the four required views of the activity_chat layout, found under its ConstraintLayout
 * root. Both inflate overloads end in bind, which checks each ID once and either builds the
 * binding or throws a NullPointerException naming the first ID it could not find.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakChatMessageInput;
import com.dravilor.mobile.view.IpakToolbar2;

public final class ActivityChatBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the given root to that class after all lookups
     * succeed; a root of another class fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final IpakChatMessageInput messageInput;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final RecyclerView recyclerViewMessage;

    @NonNull
    public final IpakToolbar2 toolbar;

    private ActivityChatBinding(@NonNull ConstraintLayout rootView,
                                @NonNull IpakChatMessageInput messageInput, @NonNull ProgressBar progress,
                                @NonNull RecyclerView recyclerViewMessage,
                                @NonNull IpakToolbar2 toolbar) {
        this.rootView = rootView;
        this.messageInput = messageInput;
        this.progress = progress;
        this.recyclerViewMessage = recyclerViewMessage;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent, so nothing is attached and the inflater has no parent from which to
     * build layout parameters for the root.
     */
    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Checked in the order messageInput, progress, recyclerViewMessage, toolbar, and this
            // order decides which ID the error names when more than one is absent.
            id = R.id.messageInput;
            IpakChatMessageInput messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.recyclerViewMessage;
            RecyclerView recyclerViewMessage = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewMessage == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views.
            return new ActivityChatBinding((ConstraintLayout) rootView, messageInput, progress,
                    recyclerViewMessage, toolbar);
        }
        // If only toolbar is absent, the first three checks pass, id is left at R.id.toolbar, and
        // the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
