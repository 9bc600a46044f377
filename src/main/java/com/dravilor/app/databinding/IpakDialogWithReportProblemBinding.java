/*
 * Binds the three required child views of the report-problem dialog layout to typed final fields,
 * so callers reach them without doing their own lookups. Both inflate overloads end in bind. bind
 * finds the cancel button, the error message text and the report button under the root, and builds
 * the object only after all three are found. The root must be a LinearLayout because bind casts
 * it, and no field changes after construction.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.dravilor.app.R;

public final class IpakDialogWithReportProblemBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it as a LinearLayout rather than a
   * plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final MaterialButton reportAProblem;

  private IpakDialogWithReportProblemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton cancelBtn, @NonNull TextView errorMessage,
      @NonNull MaterialButton reportAProblem) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.errorMessage = errorMessage;
    this.reportAProblem = reportAProblem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IpakDialogWithReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IpakDialogWithReportProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and then adds the view by hand, so parent must be
    // non-null whenever attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ipak_dialog_with_report_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IpakDialogWithReportProblemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.report_a_problem;
      MaterialButton reportAProblem = ViewBindings.findChildViewById(rootView, id);
      if (reportAProblem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new IpakDialogWithReportProblemBinding((LinearLayout) rootView, cancelBtn,
          errorMessage, reportAProblem);
    }
    // Reached only through a break, so id still holds the first missing view's id, which is turned
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
