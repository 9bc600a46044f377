/*
 * Binds the pie chart screen layout into typed fields. The layout is a ConstraintLayout root with
 * an IpakToolbar2 toolbar, a PieChart from the charting library, a show button and two date rows,
 * from and to, each a LinearLayoutCompat plus an AppCompatTextView. Both inflate overloads lead
 * into bind, which looks up the seven children in order and returns a binding only when all are
 * found. The fields are final and set once, so an instance stays tied to the view tree it was
 * built from.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.dravilor.app.R;
import com.dravilor.mobile.view.IpakToolbar2;
import com.dravilor.mobile.view.button.IpakButton2;

public final class ActivityChartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IpakButton2 butonShow;

  @NonNull
  public final PieChart chart;

  @NonNull
  public final LinearLayoutCompat dateFromButton;

  @NonNull
  public final AppCompatTextView dateFromText;

  @NonNull
  public final LinearLayoutCompat dateToButton;

  @NonNull
  public final AppCompatTextView dateToText;

  @NonNull
  public final IpakToolbar2 pieChartToolbar;

  /**
   * Private, reached only from bind once all seven views are found. Argument order must match that
   * call.
   */
  private ActivityChartBinding(@NonNull ConstraintLayout rootView,
      @NonNull IpakButton2 butonShow, @NonNull PieChart chart,
      @NonNull LinearLayoutCompat dateFromButton, @NonNull AppCompatTextView dateFromText,
      @NonNull LinearLayoutCompat dateToButton, @NonNull AppCompatTextView dateToText,
      @NonNull IpakToolbar2 pieChartToolbar) {
    this.rootView = rootView;
    this.butonShow = butonShow;
    this.chart = chart;
    this.dateFromButton = dateFromButton;
    this.dateFromText = dateFromText;
    this.dateToButton = dateToButton;
    this.dateToText = dateToText;
    this.pieChartToolbar = pieChartToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters only. Attaching happens below and
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChartBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.butonShow;
      IpakButton2 butonShow = ViewBindings.findChildViewById(rootView, id);
      if (butonShow == null) {
        break missingId;
      }

      id = R.id.chart;
      // findChildViewById is generic, and the result is cast to PieChart by this assignment. A
      // view that has this id but a different class fails here with ClassCastException.
      PieChart chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      id = R.id.dateFromButton;
      LinearLayoutCompat dateFromButton = ViewBindings.findChildViewById(rootView, id);
      if (dateFromButton == null) {
        break missingId;
      }

      id = R.id.dateFromText;
      AppCompatTextView dateFromText = ViewBindings.findChildViewById(rootView, id);
      if (dateFromText == null) {
        break missingId;
      }

      id = R.id.dateToButton;
      LinearLayoutCompat dateToButton = ViewBindings.findChildViewById(rootView, id);
      if (dateToButton == null) {
        break missingId;
      }

      id = R.id.dateToText;
      AppCompatTextView dateToText = ViewBindings.findChildViewById(rootView, id);
      if (dateToText == null) {
        break missingId;
      }

      id = R.id.pieChartToolbar;
      IpakToolbar2 pieChartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (pieChartToolbar == null) {
        break missingId;
      }

      // The cast assumes the root of this layout is a ConstraintLayout.
      return new ActivityChartBinding((ConstraintLayout) rootView, butonShow, chart, dateFromButton,
          dateFromText, dateToButton, dateToText, pieChartToolbar);
    }
    // id names the first missing view in lookup order. For example, a missing dateToText is
    // reported only after the five lookups before it have passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
