/*
 * Binds open_card_dialog_item, a FrameLayout root holding a title, a message, three CardView
 * buttons, three TextView labels and two Space views. inflate builds the tree and passes it to
 * bind, which looks up all ten children in a fixed order and throws on the first missing one.
 * Instances come only from bind, so every field is non-null once a binding exists.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class OpenCardDialogItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Space bottomSpace;

  /**
   * Each text field's declared type must match the view the layout has under that id, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btn1Text;

  @NonNull
  public final TextView btn2Text;

  @NonNull
  public final TextView btn3Text;

  @NonNull
  public final CardView button1;

  @NonNull
  public final CardView button2;

  @NonNull
  public final CardView button3;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final Space space;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private so that instances are created only by bind, after every child has been found.
   */
  private OpenCardDialogItemBinding(@NonNull FrameLayout rootView, @NonNull Space bottomSpace,
      @NonNull TextView btn1Text, @NonNull TextView btn2Text, @NonNull TextView btn3Text,
      @NonNull CardView button1, @NonNull CardView button2, @NonNull CardView button3,
      @NonNull AppCompatTextView message, @NonNull Space space, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.btn1Text = btn1Text;
    this.btn2Text = btn2Text;
    this.btn3Text = btn3Text;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.message = message;
    this.space = space;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OpenCardDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OpenCardDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater use parent only for layout params; addView attaches when
    // asked, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.open_card_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OpenCardDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups go in the order bottomSpace, btn1Text, btn2Text, btn3Text, button1, button2,
    // button3, message, space, title; a layout lacking both button2 and title reports button2, the
    // earlier of the two.
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.btn1Text;
      TextView btn1Text = ViewBindings.findChildViewById(rootView, id);
      if (btn1Text == null) {
        break missingId;
      }

      id = R.id.btn2Text;
      TextView btn2Text = ViewBindings.findChildViewById(rootView, id);
      if (btn2Text == null) {
        break missingId;
      }

      id = R.id.btn3Text;
      TextView btn3Text = ViewBindings.findChildViewById(rootView, id);
      if (btn3Text == null) {
        break missingId;
      }

      id = R.id.button1;
      CardView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button2;
      CardView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button3;
      CardView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.message;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views; the root is cast to FrameLayout and
      // throws ClassCastException for another type.
      return new OpenCardDialogItemBinding((FrameLayout) rootView, bottomSpace, btn1Text, btn2Text,
          btn3Text, button1, button2, button3, message, space, title);
    }
    // Resolves the stored id to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
