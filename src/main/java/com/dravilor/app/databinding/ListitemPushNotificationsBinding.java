/*
 * Binds the listitem_push_notifications layout, rooted in a MaterialCardView, to fourteen typed
 * fields covering its TextViews, image views, a FrameLayout, a ConstraintLayout and an
 * androidx.legacy Space. An instance can come only from the inflate overloads, which always finish
 * in bind, or from bind itself on a view created elsewhere. bind tries the fourteen ids in
 * declaration order and constructs the object only when each lookup returns a view. The first null
 * aborts with a NullPointerException that names that id.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;

public final class ListitemPushNotificationsBinding implements ViewBinding {
    /**
     * getRoot returns this field typed as MaterialCardView, so callers can use card methods
     * without a cast.
     */
    @NonNull
    private final MaterialCardView rootView;

    @NonNull
    public final TextView clickTo;

    @NonNull
    public final TextView greenButtonText;

    /**
     * Only this image field requires AppCompatImageView; titleImage and transferStateImg accept
     * any ImageView.
     */
    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final TextView preview;

    @NonNull
    public final FrameLayout securitySettings;

    /**
     * Typed as the androidx.legacy Space, not android.widget.Space, so the view under this id must
     * be that class or bind throws ClassCastException.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView textDate;

    @NonNull
    public final TextView textDay;

    @NonNull
    public final TextView textTime;

    @NonNull
    public final TextView title;

    @NonNull
    public final ImageView titleImage;

    @NonNull
    public final ConstraintLayout transferStateContainer;

    @NonNull
    public final ImageView transferStateImg;

    @NonNull
    public final TextView transferStateText;

    /**
     * Ten parameters are TextView or ImageView, so the order here and at the call in bind must
     * match by position; the compiler cannot catch a swap among parameters of the same type.
     */
    private ListitemPushNotificationsBinding(@NonNull final MaterialCardView rootView,
            @NonNull final TextView clickTo,
            @NonNull final TextView greenButtonText,
            @NonNull final AppCompatImageView imageView,
            @NonNull final TextView preview,
            @NonNull final FrameLayout securitySettings,
            @NonNull final Space space,
            @NonNull final TextView textDate,
            @NonNull final TextView textDay,
            @NonNull final TextView textTime,
            @NonNull final TextView title, @NonNull final ImageView titleImage,
            @NonNull final ConstraintLayout transferStateContainer,
            @NonNull final ImageView transferStateImg,
            @NonNull final TextView transferStateText) {
        this.rootView = rootView;
        this.clickTo = clickTo;
        this.greenButtonText = greenButtonText;
        this.imageView = imageView;
        this.preview = preview;
        this.securitySettings = securitySettings;
        this.space = space;
        this.textDate = textDate;
        this.textDay = textDay;
        this.textTime = textTime;
        this.title = title;
        this.titleImage = titleImage;
        this.transferStateContainer = transferStateContainer;
        this.transferStateImg = transferStateImg;
        this.transferStateText = transferStateText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ListitemPushNotificationsBinding inflate(@NonNull final LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes are not turned into layout params, and
        // the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListitemPushNotificationsBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup parent, final boolean attachToParent) {
        // attachToRoot is false so that the inflater returns the card root itself; with true it
        // would return parent, and bind would search the wrong hierarchy.
        View root = inflater.inflate(R.layout.listitem_push_notifications, parent, false);
        if (attachToParent) {
            // Requires parent to be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListitemPushNotificationsBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets every failed lookup jump to one error path. id is assigned
        // before each lookup, so it always names the one that failed.
        missingId: {
            id = R.id.clickTo;
            // The generic lookup casts on assignment, so a view of the wrong class under clickTo
            // throws ClassCastException instead of reaching the break.
            TextView clickTo = ViewBindings.findChildViewById(rootView, id);
            if (clickTo == null) {
                break missingId;
            }

            id = R.id.greenButtonText;
            TextView greenButtonText = ViewBindings.findChildViewById(rootView, id);
            if (greenButtonText == null) {
                break missingId;
            }

            id = R.id.imageView;
            AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.preview;
            TextView preview = ViewBindings.findChildViewById(rootView, id);
            if (preview == null) {
                break missingId;
            }

            id = R.id.securitySettings;
            FrameLayout securitySettings = ViewBindings.findChildViewById(rootView, id);
            if (securitySettings == null) {
                break missingId;
            }

            id = R.id.space;
            // If both space and title are missing, the break happens here and only space is
            // reported; title is never looked up.
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.textDate;
            TextView textDate = ViewBindings.findChildViewById(rootView, id);
            if (textDate == null) {
                break missingId;
            }

            id = R.id.textDay;
            TextView textDay = ViewBindings.findChildViewById(rootView, id);
            if (textDay == null) {
                break missingId;
            }

            id = R.id.textTime;
            TextView textTime = ViewBindings.findChildViewById(rootView, id);
            if (textTime == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.titleImage;
            ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
            if (titleImage == null) {
                break missingId;
            }

            id = R.id.transferStateContainer;
            ConstraintLayout transferStateContainer = ViewBindings.findChildViewById(rootView, id);
            if (transferStateContainer == null) {
                break missingId;
            }

            id = R.id.transferStateImg;
            ImageView transferStateImg = ViewBindings.findChildViewById(rootView, id);
            if (transferStateImg == null) {
                break missingId;
            }

            id = R.id.transferStateText;
            TextView transferStateText = ViewBindings.findChildViewById(rootView, id);
            if (transferStateText == null) {
                break missingId;
            }

            // Casting to MaterialCardView throws ClassCastException when bind is given a root of
            // another class, even if all ids were found.
            return new ListitemPushNotificationsBinding((MaterialCardView) rootView, clickTo,
                    greenButtonText, imageView, preview, securitySettings, space, textDate, textDay,
                    textTime, title, titleImage, transferStateContainer, transferStateImg,
                    transferStateText);
        }
        // getResourceName gives the package:type/entry form, so when textDate is the first view
        // missing the message ends in :id/textDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
