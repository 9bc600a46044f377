/*
 * Gives typed, non-null references to the views in the fragment_cash_by_qr layout. Either inflate
 * overload builds the view tree from that resource and passes its root to bind. bind finds each
 * required child by id and throws on the first one that is absent; otherwise it hands all of them
 * to the private constructor. getRoot returns the root that was passed to bind, and rootFrame
 * holds that same object under a second name. The class keeps no state beyond these final
 * references.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

/**
 * All references are final and assigned once, so a binding keeps pointing at the views it was
 * built with; instances come only from inflate or bind.
 */
public final class FragmentCashByQrBinding implements ViewBinding {
  /**
   * Root returned by getRoot; bind casts the given view to ConstraintLayout without a check, so a
   * root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView atmInfoDescriptionTextview;

  @NonNull
  public final TextView atmInfoTitleTextview;

  @NonNull
  public final TextView atmsOnMap;

  @NonNull
  public final ConstraintLayout descriptionLayout;

  @NonNull
  public final ImageButton hideDescriptionButton;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final RecyclerView limitsRecyclerView;

  @NonNull
  public final AppCompatImageView promoImage;

  @NonNull
  public final CardView promoImageContainer;

  /**
   * Not looked up as a child: bind assigns the root itself here, so this can never be the view
   * reported as missing.
   */
  @NonNull
  public final ConstraintLayout rootFrame;

  @NonNull
  public final IpakButton2 scanButton;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final ImageView triangleImageView;

  private FragmentCashByQrBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView atmInfoDescriptionTextview, @NonNull TextView atmInfoTitleTextview,
      @NonNull TextView atmsOnMap, @NonNull ConstraintLayout descriptionLayout,
      @NonNull ImageButton hideDescriptionButton, @NonNull TextView limitText,
      @NonNull RecyclerView limitsRecyclerView, @NonNull AppCompatImageView promoImage,
      @NonNull CardView promoImageContainer, @NonNull ConstraintLayout rootFrame,
      @NonNull IpakButton2 scanButton, @NonNull NestedScrollView scroll,
      @NonNull ImageView triangleImageView) {
    this.rootView = rootView;
    this.atmInfoDescriptionTextview = atmInfoDescriptionTextview;
    this.atmInfoTitleTextview = atmInfoTitleTextview;
    this.atmsOnMap = atmsOnMap;
    this.descriptionLayout = descriptionLayout;
    this.hideDescriptionButton = hideDescriptionButton;
    this.limitText = limitText;
    this.limitsRecyclerView = limitsRecyclerView;
    this.promoImage = promoImage;
    this.promoImageContainer = promoImageContainer;
    this.rootFrame = rootFrame;
    this.scanButton = scanButton;
    this.scroll = scroll;
    this.triangleImageView = triangleImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCashByQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, so parent only supplies layout
   * params, and the root is then added by hand when requested. Passing attachToParent true with a
   * null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static FragmentCashByQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cash_by_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id in id before looking it up, and a null result breaks out of the
   * labelled block with id still naming that view. For example, if promoImage is found but
   * promoImageContainer is not, the exception names promoImageContainer and no later view is
   * searched.
   */
  @NonNull
  public static FragmentCashByQrBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.atmInfoDescriptionTextview;
      TextView atmInfoDescriptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (atmInfoDescriptionTextview == null) {
        break missingId;
      }

      id = R.id.atmInfoTitleTextview;
      TextView atmInfoTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (atmInfoTitleTextview == null) {
        break missingId;
      }

      id = R.id.atmsOnMap;
      TextView atmsOnMap = ViewBindings.findChildViewById(rootView, id);
      if (atmsOnMap == null) {
        break missingId;
      }

      id = R.id.descriptionLayout;
      ConstraintLayout descriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLayout == null) {
        break missingId;
      }

      id = R.id.hideDescriptionButton;
      ImageButton hideDescriptionButton = ViewBindings.findChildViewById(rootView, id);
      if (hideDescriptionButton == null) {
        break missingId;
      }

      id = R.id.limitText;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.limitsRecyclerView;
      RecyclerView limitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (limitsRecyclerView == null) {
        break missingId;
      }

      id = R.id.promoImage;
      AppCompatImageView promoImage = ViewBindings.findChildViewById(rootView, id);
      if (promoImage == null) {
        break missingId;
      }

      id = R.id.promoImageContainer;
      CardView promoImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (promoImageContainer == null) {
        break missingId;
      }

      // The root itself serves as rootFrame, so this step neither updates id nor can break out.
      ConstraintLayout rootFrame = (ConstraintLayout) rootView;

      id = R.id.scanButton;
      IpakButton2 scanButton = ViewBindings.findChildViewById(rootView, id);
      if (scanButton == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.triangleImageView;
      ImageView triangleImageView = ViewBindings.findChildViewById(rootView, id);
      if (triangleImageView == null) {
        break missingId;
      }

      return new FragmentCashByQrBinding((ConstraintLayout) rootView, atmInfoDescriptionTextview,
          atmInfoTitleTextview, atmsOnMap, descriptionLayout, hideDescriptionButton, limitText,
          limitsRecyclerView, promoImage, promoImageContainer, rootFrame, scanButton, scroll,
          triangleImageView);
    }
    // Reached only by a break, since success returns inside the block; getResourceName turns the
    // numeric id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
