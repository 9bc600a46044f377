/*
 * Binds the activity_chats layout, with a ConstraintLayout root, to its recycler, progress bar and
 * toolbar. inflate creates the view tree, and bind checks the three IDs one after another. The
 * result is either a finished binding or a NullPointerException naming the first ID that was
 * missing.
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
import com.dravilor.mobile.view.IpakToolbar2;

public final class ActivityChatsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView chatsRecycler;

    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final IpakToolbar2 toolbar;

    /**
     * Stores the root and views as given. Only bind calls it, and bind has ruled out nulls first.
     */
    private ActivityChatsBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull RecyclerView chatsRecycler, @NonNull ProgressBar progress,
                                 @NonNull IpakToolbar2 toolbar) {
        this.rootView = rootView;
        this.chatsRecycler = chatsRecycler;
        this.progress = progress;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the binding for the new root even when it is attached, since the inflater is told
     * not to attach and so returns that root and not the parent.
     */
    @NonNull
    public static ActivityChatsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_chats, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChatsBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The first failed check breaks out with id set to that view's ID, and every later
            // lookup is skipped.
            id = R.id.chatsRecycler;
            RecyclerView chatsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (chatsRecycler == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            id = R.id.toolbar;
            IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            return new ActivityChatsBinding((ConstraintLayout) rootView, chatsRecycler, progress,
                    toolbar);
        }
        // getResourceName turns the numeric id into a readable name for the message. It throws its
        // own exception if no resource has that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
