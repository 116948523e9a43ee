/*
 * Binds the fragment_tab2_cycle layout to typed fields: four progress bars, four text views and a
 * LinearLayout root. inflate builds the tree and passes its root to bind, which looks up eight
 * children by ID in the order listed. bind either builds the binding with all of them or throws a
 * NullPointerException naming the first one absent.
 */
package com.bluetooth.dorrble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.dorrble.R;

public final class FragmentTab2CycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final TextView cycleTv;

  @NonNull
  public final ProgressBar progressCurrent;

  @NonNull
  public final ProgressBar progressCycle;

  @NonNull
  public final ProgressBar progressTemperature;

  @NonNull
  public final ProgressBar progressVoltage;

  /**
   * Holds the root view itself, not a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final TextView temperatureTv;

  @NonNull
  public final TextView voltageTv;

  private FragmentTab2CycleBinding(@NonNull LinearLayout rootView, @NonNull TextView currentTv,
      @NonNull TextView cycleTv, @NonNull ProgressBar progressCurrent,
      @NonNull ProgressBar progressCycle, @NonNull ProgressBar progressTemperature,
      @NonNull ProgressBar progressVoltage, @NonNull LinearLayout rootLL,
      @NonNull TextView temperatureTv, @NonNull TextView voltageTv) {
    this.rootView = rootView;
    this.currentTv = currentTv;
    this.cycleTv = cycleTv;
    this.progressCurrent = progressCurrent;
    this.progressCycle = progressCycle;
    this.progressTemperature = progressTemperature;
    this.progressVoltage = progressVoltage;
    this.rootLL = rootLL;
    this.temperatureTv = temperatureTv;
    this.voltageTv = voltageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab2CycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab2CycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes the root's layout params.
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab2_cycle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab2CycleBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.currentTv;
      TextView currentTv = rootView.findViewById(id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.cycleTv;
      TextView cycleTv = rootView.findViewById(id);
      if (cycleTv == null) {
        break missingId;
      }

      id = R.id.progressCurrent;
      // If a view is found under this ID but is of another class, the assignment throws
      // ClassCastException, since findViewById's result is cast to the declared ProgressBar type.
      ProgressBar progressCurrent = rootView.findViewById(id);
      if (progressCurrent == null) {
        break missingId;
      }

      id = R.id.progressCycle;
      ProgressBar progressCycle = rootView.findViewById(id);
      if (progressCycle == null) {
        break missingId;
      }

      id = R.id.progressTemperature;
      ProgressBar progressTemperature = rootView.findViewById(id);
      if (progressTemperature == null) {
        break missingId;
      }

      id = R.id.progressVoltage;
      ProgressBar progressVoltage = rootView.findViewById(id);
      if (progressVoltage == null) {
        break missingId;
      }

      // Obtained by casting the root, so no lookup or null check is needed, and the order of IDs
      // for failure reports stays unchanged.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.temperatureTv;
      TextView temperatureTv = rootView.findViewById(id);
      if (temperatureTv == null) {
        break missingId;
      }

      id = R.id.voltageTv;
      TextView voltageTv = rootView.findViewById(id);
      if (voltageTv == null) {
        break missingId;
      }

      // This root cast, like the one for rootLL, throws ClassCastException if bind received
      // something other than a LinearLayout.
      return new FragmentTab2CycleBinding((LinearLayout) rootView, currentTv, cycleTv,
          progressCurrent, progressCycle, progressTemperature, progressVoltage, rootLL,
          temperatureTv, voltageTv);
    }
    // Example: if progressCycle and temperatureTv are both absent, only progressCycle is reported,
    // since checking stops at the first gap.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
