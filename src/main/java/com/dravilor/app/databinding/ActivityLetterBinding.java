/*
 * Binds the activity_letter layout to typed fields. Its LinearLayout root holds a LinearLayout
 * held by buttonAddFile, an EditText, a LinearLayout file container, a FrameLayout, an
 * IpakSpinner, a toolbar and a TextView. inflate creates the view tree and defers to bind, which
 * resolves the seven children one after another. The first missing child ends the search and is
 * named in the exception; success yields a binding whose fields are all non-null.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar;
import com.dravilor.mobile.view.spinner.IpakSpinner;

public final class ActivityLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a LinearLayout, so the generic lookup result in bind is cast to LinearLayout on
   * assignment. A view of another type under R.id.buttonAddFile would throw ClassCastException
   * there.
   */
  @NonNull
  public final LinearLayout buttonAddFile;

  @NonNull
  public final EditText editTextLetter;

  @NonNull
  public final LinearLayout fileContainer;

  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final IpakSpinner spinnerLetterTopic;

  @NonNull
  public final IpakToolbar toolbar;

  @NonNull
  public final TextView tvLetterCount;

  private ActivityLetterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonAddFile, @NonNull EditText editTextLetter,
      @NonNull LinearLayout fileContainer, @NonNull FrameLayout progress,
      @NonNull IpakSpinner spinnerLetterTopic, @NonNull IpakToolbar toolbar,
      @NonNull TextView tvLetterCount) {
    this.rootView = rootView;
    this.buttonAddFile = buttonAddFile;
    this.editTextLetter = editTextLetter;
    this.fileContainer = fileContainer;
    this.progress = progress;
    this.spinnerLetterTopic = spinnerLetterTopic;
    this.toolbar = toolbar;
    this.tvLetterCount = tvLetterCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to compute layout params for the root. Passing false
    // keeps the inflater from attaching, so the explicit addView below is the single attach point.
    View root = inflater.inflate(R.layout.activity_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLetterBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup so the error path can name it. For example, if
    // editTextLetter and tvLetterCount are both missing, only editTextLetter is reported.
    missingId: {
      id = R.id.buttonAddFile;
      LinearLayout buttonAddFile = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddFile == null) {
        break missingId;
      }

      id = R.id.editTextLetter;
      EditText editTextLetter = ViewBindings.findChildViewById(rootView, id);
      if (editTextLetter == null) {
        break missingId;
      }

      id = R.id.fileContainer;
      LinearLayout fileContainer = ViewBindings.findChildViewById(rootView, id);
      if (fileContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      FrameLayout progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.spinnerLetterTopic;
      IpakSpinner spinnerLetterTopic = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLetterTopic == null) {
        break missingId;
      }

      id = R.id.toolbar;
      IpakToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLetterCount;
      TextView tvLetterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterCount == null) {
        break missingId;
      }

      return new ActivityLetterBinding((LinearLayout) rootView, buttonAddFile, editTextLetter,
          fileContainer, progress, spinnerLetterTopic, toolbar, tvLetterCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers of bind and inflate never need to
    // null-check the result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
