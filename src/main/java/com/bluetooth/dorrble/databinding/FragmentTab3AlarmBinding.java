/*
 * Binds the fragment_tab3_alarm layout to typed final fields: a ConstraintLayout root with eleven
 * image views and two text views. inflate creates the tree and calls bind, which looks up the
 * thirteen children by ID one at a time in the order listed. bind calls the private constructor
 * only when every lookup succeeds, so no instance has a null field. Otherwise the first absent ID
 * is reported in a NullPointerException.
 */
package com.bluetooth.dorrble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.dorrble.R;

public final class FragmentTab3AlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1High;

  @NonNull
  public final ImageView iv2Low;

  @NonNull
  public final ImageView iv2Tag;

  @NonNull
  public final ImageView iv3OverCurrentCharging;

  @NonNull
  public final ImageView iv4OverCurrentDischarging;

  @NonNull
  public final ImageView iv5LowTempCharging;

  @NonNull
  public final ImageView iv6LowTempDischarging;

  @NonNull
  public final ImageView iv7HighTempCharging;

  @NonNull
  public final ImageView iv8HighTempDischarging;

  @NonNull
  public final ImageView iv9ShortCircuit;

  @NonNull
  public final ImageView ivTag;

  /**
   * This is the ConstraintLayout root itself, not a child found by ID, and the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootLL;

  @NonNull
  public final TextView tv2Tag;

  @NonNull
  public final TextView tvTag;

  /**
   * Takes fifteen views in the order the fields are declared. bind passes them by position, so
   * adding or reordering a view means changing both lists together.
   */
  private FragmentTab3AlarmBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv1High,
      @NonNull ImageView iv2Low, @NonNull ImageView iv2Tag,
      @NonNull ImageView iv3OverCurrentCharging, @NonNull ImageView iv4OverCurrentDischarging,
      @NonNull ImageView iv5LowTempCharging, @NonNull ImageView iv6LowTempDischarging,
      @NonNull ImageView iv7HighTempCharging, @NonNull ImageView iv8HighTempDischarging,
      @NonNull ImageView iv9ShortCircuit, @NonNull ImageView ivTag,
      @NonNull ConstraintLayout rootLL, @NonNull TextView tv2Tag, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.iv1High = iv1High;
    this.iv2Low = iv2Low;
    this.iv2Tag = iv2Tag;
    this.iv3OverCurrentCharging = iv3OverCurrentCharging;
    this.iv4OverCurrentDischarging = iv4OverCurrentDischarging;
    this.iv5LowTempCharging = iv5LowTempCharging;
    this.iv6LowTempDischarging = iv6LowTempDischarging;
    this.iv7HighTempCharging = iv7HighTempCharging;
    this.iv8HighTempDischarging = iv8HighTempDischarging;
    this.iv9ShortCircuit = iv9ShortCircuit;
    this.ivTag = ivTag;
    this.rootLL = rootLL;
    this.tv2Tag = tv2Tag;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab3AlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab3AlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only, and attaching happens below when requested. If
    // attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab3_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab3AlarmBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.iv1High;
      // If a view with this ID exists but is not an ImageView, the assignment throws
      // ClassCastException instead of breaking out, because findViewById's result is cast to the
      // declared type.
      ImageView iv1High = rootView.findViewById(id);
      if (iv1High == null) {
        break missingId;
      }

      id = R.id.iv2Low;
      ImageView iv2Low = rootView.findViewById(id);
      if (iv2Low == null) {
        break missingId;
      }

      id = R.id.iv2Tag;
      ImageView iv2Tag = rootView.findViewById(id);
      // The lookup order decides which ID a failure reports. A layout missing both iv2Tag and
      // iv9ShortCircuit yields a message for iv2Tag only.
      if (iv2Tag == null) {
        break missingId;
      }

      id = R.id.iv3OverCurrentCharging;
      ImageView iv3OverCurrentCharging = rootView.findViewById(id);
      if (iv3OverCurrentCharging == null) {
        break missingId;
      }

      id = R.id.iv4OverCurrentDischarging;
      ImageView iv4OverCurrentDischarging = rootView.findViewById(id);
      if (iv4OverCurrentDischarging == null) {
        break missingId;
      }

      id = R.id.iv5LowTempCharging;
      ImageView iv5LowTempCharging = rootView.findViewById(id);
      if (iv5LowTempCharging == null) {
        break missingId;
      }

      id = R.id.iv6LowTempDischarging;
      ImageView iv6LowTempDischarging = rootView.findViewById(id);
      if (iv6LowTempDischarging == null) {
        break missingId;
      }

      id = R.id.iv7HighTempCharging;
      ImageView iv7HighTempCharging = rootView.findViewById(id);
      if (iv7HighTempCharging == null) {
        break missingId;
      }

      id = R.id.iv8HighTempDischarging;
      ImageView iv8HighTempDischarging = rootView.findViewById(id);
      if (iv8HighTempDischarging == null) {
        break missingId;
      }

      id = R.id.iv9ShortCircuit;
      ImageView iv9ShortCircuit = rootView.findViewById(id);
      if (iv9ShortCircuit == null) {
        break missingId;
      }

      id = R.id.ivTag;
      ImageView ivTag = rootView.findViewById(id);
      if (ivTag == null) {
        break missingId;
      }

      // Cast from the root rather than looked up, so it needs no null check and sits in the
      // sequence without affecting failure reports.
      ConstraintLayout rootLL = (ConstraintLayout) rootView;

      id = R.id.tv2Tag;
      TextView tv2Tag = rootView.findViewById(id);
      if (tv2Tag == null) {
        break missingId;
      }

      id = R.id.tvTag;
      TextView tvTag = rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // Every child is non-null here. The root cast throws ClassCastException if bind was given a
      // view other than a ConstraintLayout.
      return new FragmentTab3AlarmBinding((ConstraintLayout) rootView, iv1High, iv2Low, iv2Tag,
          iv3OverCurrentCharging, iv4OverCurrentDischarging, iv5LowTempCharging,
          iv6LowTempDischarging, iv7HighTempCharging, iv8HighTempDischarging, iv9ShortCircuit,
          ivTag, rootLL, tv2Tag, tvTag);
    }
    // getResourceName expands the numeric ID into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
