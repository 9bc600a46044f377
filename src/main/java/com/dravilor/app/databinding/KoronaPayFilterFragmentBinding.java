/*
 * Binds the sixteen child views of R.layout.korona_pay_filter_fragment to public final fields
 * under a ConstraintLayout root. These are: a from group and a to group, each with a container, an
 * image, a label and a date text; four further text views plus a container and its label; and
 * reset and show buttons. inflate creates the layout and hands its root to bind. bind checks the
 * ids one by one and builds the binding only if none is missing. The class stores nothing else and
 * runs no logic after that.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class KoronaPayFilterFragmentBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts the passed view to ConstraintLayout, so the
   * layout's top element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView acceptTextView;

  @NonNull
  public final LinearLayout byStatusContainer;

  @NonNull
  public final TextView byStatusText;

  @NonNull
  public final TextView completeTextView;

  @NonNull
  public final TextView createStateTextView;

  /**
   * fromDateContainer and toDateContainer are ConstraintLayouts nested inside the root. bind finds
   * them by id like any other child.
   */
  @NonNull
  public final ConstraintLayout fromDateContainer;

  /**
   * The field name is camelCase, but bind looks it up under R.id.from_date_img. Renaming the
   * layout id means changing that lookup as well.
   */
  @NonNull
  public final AppCompatImageView fromDateImg;

  @NonNull
  public final TextView fromDateTextView;

  /**
   * Looked up under R.id.from_text. Like from_date_img, to_date_img and to_text, this id uses
   * underscores while its field does not.
   */
  @NonNull
  public final TextView fromText;

  @NonNull
  public final IpakButton2 resetButton;

  @NonNull
  public final TextView reversedTextView;

  @NonNull
  public final IpakButton2 showButton;

  @NonNull
  public final ConstraintLayout toDateContainer;

  @NonNull
  public final AppCompatImageView toDateImg;

  @NonNull
  public final TextView toDateTextView;

  @NonNull
  public final TextView toText;

  private KoronaPayFilterFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView acceptTextView, @NonNull LinearLayout byStatusContainer,
      @NonNull TextView byStatusText, @NonNull TextView completeTextView,
      @NonNull TextView createStateTextView, @NonNull ConstraintLayout fromDateContainer,
      @NonNull AppCompatImageView fromDateImg, @NonNull TextView fromDateTextView,
      @NonNull TextView fromText, @NonNull IpakButton2 resetButton,
      @NonNull TextView reversedTextView, @NonNull IpakButton2 showButton,
      @NonNull ConstraintLayout toDateContainer, @NonNull AppCompatImageView toDateImg,
      @NonNull TextView toDateTextView, @NonNull TextView toText) {
    this.rootView = rootView;
    this.acceptTextView = acceptTextView;
    this.byStatusContainer = byStatusContainer;
    this.byStatusText = byStatusText;
    this.completeTextView = completeTextView;
    this.createStateTextView = createStateTextView;
    this.fromDateContainer = fromDateContainer;
    this.fromDateImg = fromDateImg;
    this.fromDateTextView = fromDateTextView;
    this.fromText = fromText;
    this.resetButton = resetButton;
    this.reversedTextView = reversedTextView;
    this.showButton = showButton;
    this.toDateContainer = toDateContainer;
    this.toDateImg = toDateImg;
    this.toDateTextView = toDateTextView;
    this.toText = toText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and false.
   */
  @NonNull
  public static KoronaPayFilterFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static KoronaPayFilterFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. With a parent it only borrows that parent's layout
    // params, and the addView below does any attaching that was asked for.
    View root = inflater.inflate(R.layout.korona_pay_filter_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the sixteen views in field order and stops at the first one that is absent.
   */
  @NonNull
  public static KoronaPayFilterFragmentBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that when the block is left early it names the failing view
    // for the exception.
    int id;
    missingId: {
      id = R.id.acceptTextView;
      TextView acceptTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptTextView == null) {
        break missingId;
      }

      id = R.id.byStatusContainer;
      LinearLayout byStatusContainer = ViewBindings.findChildViewById(rootView, id);
      if (byStatusContainer == null) {
        break missingId;
      }

      id = R.id.byStatusText;
      TextView byStatusText = ViewBindings.findChildViewById(rootView, id);
      if (byStatusText == null) {
        break missingId;
      }

      id = R.id.completeTextView;
      TextView completeTextView = ViewBindings.findChildViewById(rootView, id);
      if (completeTextView == null) {
        break missingId;
      }

      id = R.id.createStateTextView;
      TextView createStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (createStateTextView == null) {
        break missingId;
      }

      id = R.id.fromDateContainer;
      ConstraintLayout fromDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (fromDateContainer == null) {
        break missingId;
      }

      id = R.id.from_date_img;
      AppCompatImageView fromDateImg = ViewBindings.findChildViewById(rootView, id);
      if (fromDateImg == null) {
        break missingId;
      }

      id = R.id.fromDateTextView;
      TextView fromDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromDateTextView == null) {
        break missingId;
      }

      id = R.id.from_text;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.resetButton;
      IpakButton2 resetButton = ViewBindings.findChildViewById(rootView, id);
      if (resetButton == null) {
        break missingId;
      }

      id = R.id.reversedTextView;
      TextView reversedTextView = ViewBindings.findChildViewById(rootView, id);
      if (reversedTextView == null) {
        break missingId;
      }

      id = R.id.showButton;
      IpakButton2 showButton = ViewBindings.findChildViewById(rootView, id);
      if (showButton == null) {
        break missingId;
      }

      id = R.id.toDateContainer;
      ConstraintLayout toDateContainer = ViewBindings.findChildViewById(rootView, id);
      if (toDateContainer == null) {
        break missingId;
      }

      id = R.id.to_date_img;
      AppCompatImageView toDateImg = ViewBindings.findChildViewById(rootView, id);
      if (toDateImg == null) {
        break missingId;
      }

      id = R.id.toDateTextView;
      TextView toDateTextView = ViewBindings.findChildViewById(rootView, id);
      if (toDateTextView == null) {
        break missingId;
      }

      id = R.id.to_text;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups return views. Many arguments share the TextView
      // type, so the compiler would not catch two of them being swapped; keep this list in
      // constructor order.
      return new KoronaPayFilterFragmentBinding((ConstraintLayout) rootView, acceptTextView,
          byStatusContainer, byStatusText, completeTextView, createStateTextView,
          fromDateContainer, fromDateImg, fromDateTextView, fromText, resetButton, reversedTextView,
          showButton, toDateContainer, toDateImg, toDateTextView, toText);
    }
    // Example: if only toText is absent, the first fifteen lookups succeed and id is left as
    // R.id.to_text. The message then ends with its resource name in package:id/to_text form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
