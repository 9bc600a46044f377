/*
 * Binds the views of the listitem_history layout, whose ConstraintLayout root holds an
 * AppCompatImageView, a plain View named line and seven AppCompatTextViews. bind finds the
 * children by id in a fixed order, uses the root itself as listItemContainer, and only then
 * creates the binding. The first child that cannot be found aborts with a NullPointerException
 * naming it. Both inflate overloads end in bind, so inflating and binding an existing view go
 * through the same checks.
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

public final class ListitemHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageIcon;

  /**
   * Typed only as View, so callers get no widget-specific methods through this field.
   */
  @NonNull
  public final View line;

  /**
   * Not a separate child: bind assigns the cast root here, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout listItemContainer;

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
  public final AppCompatTextView textTag;

  @NonNull
  public final AppCompatTextView textTime;

  /**
   * Receives the root twice, as rootView and as listItemContainer; bind passes the same view for
   * both.
   */
  private ListitemHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageIcon, @NonNull View line,
      @NonNull ConstraintLayout listItemContainer, @NonNull AppCompatTextView textAmount,
      @NonNull AppCompatTextView textCurrency, @NonNull AppCompatTextView textDate,
      @NonNull AppCompatTextView textName, @NonNull AppCompatTextView textState,
      @NonNull AppCompatTextView textTag, @NonNull AppCompatTextView textTime) {
    this.rootView = rootView;
    this.imageIcon = imageIcon;
    this.line = line;
    this.listItemContainer = listItemContainer;
    this.textAmount = textAmount;
    this.textCurrency = textCurrency;
    this.textDate = textDate;
    this.textName = textName;
    this.textState = textState;
    this.textTag = textTag;
    this.textTime = textTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of inflate so its return value is always the item root. When
    // attachToParent is true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.listitem_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemHistoryBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id to report it.
    int id;
    missingId: {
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

      // The container is the root itself, so no lookup or null check is made. This cast fails with
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout listItemContainer = (ConstraintLayout) rootView;

      id = R.id.textAmount;
      // Lookup order decides which id is reported when several views are missing, because only the
      // first missing one reaches the exception.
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

      id = R.id.textTag;
      AppCompatTextView textTag = ViewBindings.findChildViewById(rootView, id);
      if (textTag == null) {
        break missingId;
      }

      id = R.id.textTime;
      AppCompatTextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      return new ListitemHistoryBinding((ConstraintLayout) rootView, imageIcon, line,
          listItemContainer, textAmount, textCurrency, textDate, textName, textState, textTag,
          textTime);
    }
    // id was set just before the failed lookup, so the message names that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
