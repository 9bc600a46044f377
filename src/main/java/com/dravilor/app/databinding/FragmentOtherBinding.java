/*
 * Maps the fragment_other layout onto ten typed fields: a toolbar, a nested scroll container, a
 * RecyclerView of actions, three MaterialCardView buttons with their three images, and an unread
 * counter text. bind resolves them by id in a fixed order under a LinearLayout root and constructs
 * the object only when all are found. The two inflate overloads add inflation and optional
 * attaching in front of bind. Fields are final and assigned once, so a binding keeps referring to
 * the views of the tree it was built from, and a newly inflated tree needs a new binding.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;

public final class FragmentOtherBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot, typed as LinearLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allUnreadCounter;

  @NonNull
  public final AppCompatImageView backCallImage;

  @NonNull
  public final MaterialCardView buttonBackCall;

  @NonNull
  public final MaterialCardView buttonMyRequests;

  @NonNull
  public final MaterialCardView buttonOnlineChat;

  @NonNull
  public final AppCompatImageView chatImage;

  @NonNull
  public final AppCompatImageView myrequestsImage;

  @NonNull
  public final RecyclerView recyclerActions;

  @NonNull
  public final NestedScrollView scrollingContainer;

  @NonNull
  public final IpakToolbar2 toolbar;

  /**
   * Reached only from bind, so each argument has already passed a null check; the body just copies
   * references.
   */
  private FragmentOtherBinding(@NonNull LinearLayout rootView, @NonNull TextView allUnreadCounter,
      @NonNull AppCompatImageView backCallImage, @NonNull MaterialCardView buttonBackCall,
      @NonNull MaterialCardView buttonMyRequests, @NonNull MaterialCardView buttonOnlineChat,
      @NonNull AppCompatImageView chatImage, @NonNull AppCompatImageView myrequestsImage,
      @NonNull RecyclerView recyclerActions, @NonNull NestedScrollView scrollingContainer,
      @NonNull IpakToolbar2 toolbar) {
    this.rootView = rootView;
    this.allUnreadCounter = allUnreadCounter;
    this.backCallImage = backCallImage;
    this.buttonBackCall = buttonBackCall;
    this.buttonMyRequests = buttonMyRequests;
    this.buttonOnlineChat = buttonOnlineChat;
    this.chatImage = chatImage;
    this.myrequestsImage = myrequestsImage;
    this.recyclerActions = recyclerActions;
    this.scrollingContainer = scrollingContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with a null parent and no attach; the root comes back detached.
   */
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflater call, and the manual addView afterward is used
   * only when asked, which requires a non-null parent.
   */
  @NonNull
  public static FragmentOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches beneath rootView for each id from allUnreadCounter to toolbar; the first null result
   * jumps past the constructor call to the exception.
   */
  @NonNull
  public static FragmentOtherBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.allUnreadCounter;
      TextView allUnreadCounter = ViewBindings.findChildViewById(rootView, id);
      if (allUnreadCounter == null) {
        break missingId;
      }

      id = R.id.backCallImage;
      AppCompatImageView backCallImage = ViewBindings.findChildViewById(rootView, id);
      if (backCallImage == null) {
        break missingId;
      }

      id = R.id.buttonBackCall;
      MaterialCardView buttonBackCall = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackCall == null) {
        break missingId;
      }

      id = R.id.buttonMyRequests;
      MaterialCardView buttonMyRequests = ViewBindings.findChildViewById(rootView, id);
      if (buttonMyRequests == null) {
        break missingId;
      }

      id = R.id.buttonOnlineChat;
      MaterialCardView buttonOnlineChat = ViewBindings.findChildViewById(rootView, id);
      if (buttonOnlineChat == null) {
        break missingId;
      }

      id = R.id.chatImage;
      AppCompatImageView chatImage = ViewBindings.findChildViewById(rootView, id);
      if (chatImage == null) {
        break missingId;
      }

      id = R.id.myrequestsImage;
      AppCompatImageView myrequestsImage = ViewBindings.findChildViewById(rootView, id);
      if (myrequestsImage == null) {
        break missingId;
      }

      id = R.id.recyclerActions;
      RecyclerView recyclerActions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerActions == null) {
        break missingId;
      }

      id = R.id.scrollingContainer;
      NestedScrollView scrollingContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollingContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar2 toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All ten lookups succeeded; a root that is not a LinearLayout still fails here with
      // ClassCastException.
      return new FragmentOtherBinding((LinearLayout) rootView, allUnreadCounter, backCallImage,
          buttonBackCall, buttonMyRequests, buttonOnlineChat, chatImage, myrequestsImage,
          recyclerActions, scrollingContainer, toolbar);
    }
    // For example, if buttonOnlineChat is missing, the three earlier views are discarded, the last
    // six are never searched for, and the message ends with the resource name of
    // id/buttonOnlineChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
