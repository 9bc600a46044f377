/*
 * Binds the activity_piechart layout: a RelativeLayout root holding a charting-library PieChart,
 * two SeekBars and two TextViews, exposed as typed non-null fields. inflate creates the tree and
 * passes it to bind, and bind can also take a tree inflated elsewhere. bind finds the five
 * children in a fixed order and builds the binding only when all of them are present. Otherwise it
 * throws, naming the first absent ID.
 */
package com.dravilor.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.PieChart;
import com.dravilor.app.R;

public final class ActivityPiechartBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PieChart chart1;

  @NonNull
  public final SeekBar seekBar1;

  @NonNull
  public final SeekBar seekBar2;

  @NonNull
  public final TextView tvXMax;

  @NonNull
  public final TextView tvYMax;

  private ActivityPiechartBinding(@NonNull RelativeLayout rootView, @NonNull PieChart chart1,
      @NonNull SeekBar seekBar1, @NonNull SeekBar seekBar2, @NonNull TextView tvXMax,
      @NonNull TextView tvYMax) {
    this.rootView = rootView;
    this.chart1 = chart1;
    this.seekBar1 = seekBar1;
    this.seekBar2 = seekBar2;
    this.tvXMax = tvXMax;
    this.tvYMax = tvYMax;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPiechartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPiechartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the call returns the layout root, not the parent. Attaching is
    // done separately below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_piechart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPiechartBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its ID for the error message.
    int id;
    missingId: {
      // If chart1 and tvYMax were both absent, the exception would name only chart1, because the
      // first null ends the block.
      PieChart chart1 = ViewBindings.findChildViewById(rootView, R.id.chart1);
      if (chart1 == null) {
        id = R.id.chart1;
        break missingId;
      }

      SeekBar seekBar1 = ViewBindings.findChildViewById(rootView, R.id.seekBar1);
      if (seekBar1 == null) {
        id = R.id.seekBar1;
        break missingId;
      }

      SeekBar seekBar2 = ViewBindings.findChildViewById(rootView, R.id.seekBar2);
      if (seekBar2 == null) {
        id = R.id.seekBar2;
        break missingId;
      }

      TextView tvXMax = ViewBindings.findChildViewById(rootView, R.id.tvXMax);
      if (tvXMax == null) {
        id = R.id.tvXMax;
        break missingId;
      }

      TextView tvYMax = ViewBindings.findChildViewById(rootView, R.id.tvYMax);
      if (tvYMax == null) {
        id = R.id.tvYMax;
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, which matches the return type of
      // getRoot.
      return new ActivityPiechartBinding((RelativeLayout) rootView, chart1, seekBar1, seekBar2,
          tvXMax, tvYMax);
    }
    // The message carries the resource name of the missing view rather than its raw int ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
