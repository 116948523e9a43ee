/*
 * Binds the fragment_tab1_voltage layout to typed final fields: a LinearLayout root holding a
 * Battery view, a RelativeLayout and nine text views. The inflate overloads create the tree and
 * call bind, which finds each child by ID in the order listed. bind builds an instance only when
 * every child is present; otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.bluetooth.dorrble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.dorrble.R;
import com.bluetooth.dorrble.wigdet.Battery;

public final class FragmentTab1VoltageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Battery battery;

  @NonNull
  public final TextView batteryTv;

  @NonNull
  public final TextView capacity1;

  @NonNull
  public final TextView capacityTv;

  @NonNull
  public final TextView health;

  @NonNull
  public final TextView healthTv;

  @NonNull
  public final RelativeLayout rel1;

  /**
   * Not a child view: bind sets it to the root itself, so it and getRoot refer to the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final TextView states;

  @NonNull
  public final TextView statesTv;

  @NonNull
  public final TextView voltage1;

  @NonNull
  public final TextView voltageTv;

  private FragmentTab1VoltageBinding(@NonNull LinearLayout rootView, @NonNull Battery battery,
      @NonNull TextView batteryTv, @NonNull TextView capacity1, @NonNull TextView capacityTv,
      @NonNull TextView health, @NonNull TextView healthTv, @NonNull RelativeLayout rel1,
      @NonNull LinearLayout rootLL, @NonNull TextView states, @NonNull TextView statesTv,
      @NonNull TextView voltage1, @NonNull TextView voltageTv) {
    this.rootView = rootView;
    this.battery = battery;
    this.batteryTv = batteryTv;
    this.capacity1 = capacity1;
    this.capacityTv = capacityTv;
    this.health = health;
    this.healthTv = healthTv;
    this.rel1 = rel1;
    this.rootLL = rootLL;
    this.states = states;
    this.statesTv = statesTv;
    this.voltage1 = voltage1;
    this.voltageTv = voltageTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab1VoltageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab1VoltageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is a separate step. If
    // attachToParent is true with a null parent, addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab1_voltage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab1VoltageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.battery;
      // findViewById returns whatever type the assignment asks for. A view with this ID that is
      // not a Battery therefore fails here with ClassCastException rather than returning null.
      Battery battery = rootView.findViewById(id);
      if (battery == null) {
        break missingId;
      }

      id = R.id.batteryTv;
      TextView batteryTv = rootView.findViewById(id);
      if (batteryTv == null) {
        break missingId;
      }

      id = R.id.capacity1;
      TextView capacity1 = rootView.findViewById(id);
      if (capacity1 == null) {
        break missingId;
      }

      id = R.id.capacityTv;
      TextView capacityTv = rootView.findViewById(id);
      if (capacityTv == null) {
        break missingId;
      }

      id = R.id.health;
      TextView health = rootView.findViewById(id);
      if (health == null) {
        break missingId;
      }

      id = R.id.healthTv;
      TextView healthTv = rootView.findViewById(id);
      if (healthTv == null) {
        break missingId;
      }

      id = R.id.rel1;
      RelativeLayout rel1 = rootView.findViewById(id);
      if (rel1 == null) {
        break missingId;
      }

      // Taken from the root by a cast instead of a lookup, so it has no null check. Its place
      // between rel1 and states does not change which ID a failure reports.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.states;
      TextView states = rootView.findViewById(id);
      if (states == null) {
        break missingId;
      }

      id = R.id.statesTv;
      TextView statesTv = rootView.findViewById(id);
      if (statesTv == null) {
        break missingId;
      }

      id = R.id.voltage1;
      TextView voltage1 = rootView.findViewById(id);
      if (voltage1 == null) {
        break missingId;
      }

      id = R.id.voltageTv;
      TextView voltageTv = rootView.findViewById(id);
      if (voltageTv == null) {
        break missingId;
      }

      // All eleven looked-up views are non-null at this point. The root cast fails with
      // ClassCastException if bind was handed a view that is not a LinearLayout.
      return new FragmentTab1VoltageBinding((LinearLayout) rootView, battery, batteryTv, capacity1,
          capacityTv, health, healthTv, rel1, rootLL, states, statesTv, voltage1, voltageTv);
    }
    // Example: a layout lacking both healthTv and voltage1 reports only healthTv, because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
