/*
 * Binds the special-dialog layout: a FrameLayout root holding a scrolling container, three texts,
 * a link text, a RecyclerView, and accept and cancel buttons of the app's own button type. Both
 * inflate overloads lead to bind, which looks up the eight children in declaration order. Bind
 * throws a NullPointerException naming the first id it cannot find, and the final cast requires
 * the root to be a FrameLayout.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.button.IpakButton2;

public final class IpakSpecialDialogBinding implements ViewBinding {
  /**
   * This is the root returned by getRoot; it is not one of the looked-up children.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final IpakButton2 acceptButton;

  @NonNull
  public final IpakButton2 cancelButton;

  @NonNull
  public final AppCompatTextView linkText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollingContainer;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  @NonNull
  public final AppCompatTextView text3;

  /**
   * All nine references are set once here, only after bind has found every view, and are never
   * reassigned.
   */
  private IpakSpecialDialogBinding(@NonNull FrameLayout rootView,
      @NonNull IpakButton2 acceptButton, @NonNull IpakButton2 cancelButton,
      @NonNull AppCompatTextView linkText, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollingContainer, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2, @NonNull AppCompatTextView text3) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.cancelButton = cancelButton;
    this.linkText = linkText;
    this.recyclerView = recyclerView;
    this.scrollingContainer = scrollingContainer;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakSpecialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakSpecialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only supplies layout params, so attaching with a null
    // parent fails at the addView below.
    View root = inflater.inflate(R.layout.ipak_special_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakSpecialDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id naming the view that was not
    // found, and the exception after the block reports it.
    missingId: {
      id = R.id.acceptButton;
      // The lookup result is cast to IpakButton2, so the view with this id must be that type or a
      // subclass, or a ClassCastException is thrown here.
      IpakButton2 acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      IpakButton2 cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.linkText;
      AppCompatTextView linkText = ViewBindings.findChildViewById(rootView, id);
      if (linkText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollingContainer;
      NestedScrollView scrollingContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollingContainer == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      AppCompatTextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      // This is reached only after all eight lookups succeed.
      return new IpakSpecialDialogBinding((FrameLayout) rootView, acceptButton, cancelButton,
          linkText, recyclerView, scrollingContainer, text1, text2, text3);
    }
    // This turns the failing id into its resource name for the message, for example the name of
    // text2 when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
