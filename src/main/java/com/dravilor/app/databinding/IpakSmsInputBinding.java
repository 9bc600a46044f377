/*
 * Gives typed access to the views of the SMS-code input layout: six code fields, a circular
 * progress bar, counter and timer texts, and a wrong-code message. Inflate creates the root
 * without attaching it and can then add it to the parent. Bind then resolves fifteen children by
 * id in field-name order and takes the root itself as rootContainer. The first id that cannot be
 * found ends binding with a NullPointerException carrying its resource name, so no partly filled
 * binding is ever returned.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.dravilor.app.R;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

public final class IpakSmsInputBinding implements ViewBinding {
  /**
   * This is the layout's top-level ConstraintLayout, and the same object is stored again as
   * rootContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressBar circleProgress;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final MaterialTextView counterText;

  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  @NonNull
  public final AppCompatEditText editText4;

  /**
   * Unlike the other five code fields this one is a TextInputEditText, so the view with id
   * edit_text5 must be of that type, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText editText5;

  @NonNull
  public final AppCompatEditText editText6;

  @NonNull
  public final FrameLayout progressBarContainer;

  @NonNull
  public final LinearLayout receiverNewCodeTextContainer;

  /**
   * This is the same object as rootView, which lets code reach the root by its layout name as well
   * as through getRoot.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView startTimerText;

  @NonNull
  public final ConstraintLayout timerLayout;

  @NonNull
  public final MaterialTextView wrongCodeText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so every field is non-null
   * for the whole life of the binding.
   */
  private IpakSmsInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressBar circleProgress, @NonNull ConstraintLayout container,
      @NonNull MaterialTextView counterText, @NonNull AppCompatEditText editText1,
      @NonNull AppCompatEditText editText2, @NonNull AppCompatEditText editText3,
      @NonNull AppCompatEditText editText4, @NonNull TextInputEditText editText5,
      @NonNull AppCompatEditText editText6, @NonNull FrameLayout progressBarContainer,
      @NonNull LinearLayout receiverNewCodeTextContainer,
      @NonNull ConstraintLayout rootContainer, @NonNull Space space,
      @NonNull TextView startTimerText, @NonNull ConstraintLayout timerLayout,
      @NonNull MaterialTextView wrongCodeText) {
    this.rootView = rootView;
    this.circleProgress = circleProgress;
    this.container = container;
    this.counterText = counterText;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.editText6 = editText6;
    this.progressBarContainer = progressBarContainer;
    this.receiverNewCodeTextContainer = receiverNewCodeTextContainer;
    this.rootContainer = rootContainer;
    this.space = space;
    this.startTimerText = startTimerText;
    this.timerLayout = timerLayout;
    this.wrongCodeText = wrongCodeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakSmsInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attachment, so the root gets no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakSmsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; parent only shapes the layout params, and the explicit
    // addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.ipak_sms_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakSmsInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block, leaving id set to the id that failed
    // so the code after the block can name it in the exception.
    missingId: {
      id = R.id.circle_progress;
      // findChildViewById searches beneath rootView and returns null when the id is absent. A view
      // with the right id but the wrong type throws ClassCastException at this assignment instead.
      CircularProgressBar circleProgress = ViewBindings.findChildViewById(rootView, id);
      if (circleProgress == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.counter_text;
      MaterialTextView counterText = ViewBindings.findChildViewById(rootView, id);
      if (counterText == null) {
        break missingId;
      }

      id = R.id.edit_text1;
      AppCompatEditText editText1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1 == null) {
        break missingId;
      }

      id = R.id.edit_text2;
      AppCompatEditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.edit_text3;
      AppCompatEditText editText3 = ViewBindings.findChildViewById(rootView, id);
      if (editText3 == null) {
        break missingId;
      }

      id = R.id.edit_text4;
      AppCompatEditText editText4 = ViewBindings.findChildViewById(rootView, id);
      if (editText4 == null) {
        break missingId;
      }

      id = R.id.edit_text5;
      TextInputEditText editText5 = ViewBindings.findChildViewById(rootView, id);
      if (editText5 == null) {
        break missingId;
      }

      id = R.id.edit_text6;
      AppCompatEditText editText6 = ViewBindings.findChildViewById(rootView, id);
      if (editText6 == null) {
        break missingId;
      }

      id = R.id.progressBar_container;
      FrameLayout progressBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressBarContainer == null) {
        break missingId;
      }

      id = R.id.receiverNewCodeTextContainer;
      LinearLayout receiverNewCodeTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (receiverNewCodeTextContainer == null) {
        break missingId;
      }

      // This step is not a lookup and cannot fail. It only needs the root to be a
      // ConstraintLayout, and it sits between lookups solely to keep field order.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.start_timer_text;
      TextView startTimerText = ViewBindings.findChildViewById(rootView, id);
      if (startTimerText == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      ConstraintLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.wrongCodeText;
      MaterialTextView wrongCodeText = ViewBindings.findChildViewById(rootView, id);
      if (wrongCodeText == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups have succeeded.
      return new IpakSmsInputBinding((ConstraintLayout) rootView, circleProgress, container,
          counterText, editText1, editText2, editText3, editText4, editText5, editText6,
          progressBarContainer, receiverNewCodeTextContainer, rootContainer, space, startTimerText,
          timerLayout, wrongCodeText);
    }
    // For example, if edit_text3 is missing, id still holds R.id.edit_text3 here. getResourceName
    // turns it into its full package:type/name form, and the exception message ends with that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
