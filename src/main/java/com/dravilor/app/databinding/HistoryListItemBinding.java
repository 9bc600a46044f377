/*
 * Binds the history_list_item layout. inflate builds the tree and bind collects an image view, a
 * plain View and six text views by id into one holder of final references. The root
 * ConstraintLayout is stored twice, as rootView and as container, because container is taken from
 * the root itself rather than looked up. If any of the eight looked-up views is missing, bind
 * throws a NullPointerException naming the first absent id in its check order.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;

public final class HistoryListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * Typed only as View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final AppCompatTextView textAmount;

  @NonNull
  public final AppCompatTextView textCurrency;

  @NonNull
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textState;

  @NonNull
  public final AppCompatTextView textTime;

  private HistoryListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull AppCompatImageView imageIcon,
      @NonNull View line, @NonNull AppCompatTextView textAmount,
      @NonNull AppCompatTextView textCurrency, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textState,
      @NonNull AppCompatTextView textTime) {
    this.rootView = rootView;
    this.container = container;
    this.imageIcon = imageIcon;
    this.line = line;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textDate = textDate;
    this.textName = textName;
    this.textState = textState;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the layout's own root comes back, not the parent. Passing
    // parent still lets the root take layout parameters from it.
    View root = inflater.inflate(R.layout.history_list_item, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Cast straight from the root instead of searched for, so it needs no id check and is never
      // null. A root that is not a ConstraintLayout throws ClassCastException here, before any
      // lookup runs.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // id is updated before each search so that a break leaves it naming the view that failed.
      // With imageIcon and textTime both missing, imageIcon is reported because it is checked
      // first.
      id = R.id.imageIcon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.textAmount;
      AppCompatTextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.textCurrency;
      AppCompatTextView textCurrency = ViewBindings.findChildViewById(rootView, id);
      if (textCurrency == null) {
        break missingId;
      }

      id = R.id.textDate;
      AppCompatTextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.textName;
      AppCompatTextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.textState;
      AppCompatTextView textState = ViewBindings.findChildViewById(rootView, id);
      if (textState == null) {
        break missingId;
      }

      id = R.id.textTime;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      // The root reaches the constructor twice, once as rootView and once through container.
      return new HistoryListItemBinding((ConstraintLayout) rootView, container, imageIcon, line,
          textAmount, textCurrency, textDate, textName, textState, textTime);
    }
    // Resolves the failed id to its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
