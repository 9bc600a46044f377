/*
 * Inflates or wraps the ipak_tokens layout and keeps its root LinearLayout in a final field, along
 * with a header LinearLayout, a RecyclerView, a title TextView and a ProgressBar. The inflate
 * overloads create the view tree and hand its root to bind. bind looks the four children up by id
 * in order and builds the binding only when all are present; otherwise it throws, naming the first
 * missing id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class IpakTokensBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout headerContainer;

    @NonNull
    public final RecyclerView recycler;

    @NonNull
    public final TextView requisitesTitle;

    @NonNull
    public final ProgressBar tokensActionButtonProgress;

    private IpakTokensBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout headerContainer,
            @NonNull RecyclerView recycler, @NonNull TextView requisitesTitle,
            @NonNull ProgressBar tokensActionButtonProgress) {
        this.rootView = rootView;
        this.headerContainer = headerContainer;
        this.recycler = recycler;
        this.requisitesTitle = requisitesTitle;
        this.tokensActionButtonProgress = tokensActionButtonProgress;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IpakTokensBinding inflate(@NonNull LayoutInflater inflater) {
        // Defaults to no parent and no attaching; the caller adds getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IpakTokensBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root take layout params from parent. The
        // returned View stays the layout's own root, which bind needs for its LinearLayout cast.
        View root = inflater.inflate(R.layout.ipak_tokens, parent, false);
        // Needs a non-null parent when true, as addView is called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IpakTokensBinding bind(@NonNull View rootView) {
        int id;
        // Lookups search below rootView rather than rootView itself. A break leaves id on the
        // failed lookup: if recycler is absent, the message names recycler and the later two
        // lookups never run.
        missingId: {
            id = R.id.headerContainer;
            LinearLayout headerContainer = ViewBindings.findChildViewById(rootView, id);
            if (headerContainer == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            id = R.id.requisitesTitle;
            TextView requisitesTitle = ViewBindings.findChildViewById(rootView, id);
            if (requisitesTitle == null) {
                break missingId;
            }

            id = R.id.tokensActionButtonProgress;
            ProgressBar tokensActionButtonProgress = ViewBindings.findChildViewById(rootView, id);
            if (tokensActionButtonProgress == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, otherwise this cast throws after every lookup has
            // passed.
            return new IpakTokensBinding((LinearLayout) rootView, headerContainer, recycler, requisitesTitle,
                    tokensActionButtonProgress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
