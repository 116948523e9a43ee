/*
 * Gives Voltage16Activity the list it fills with cell lines. The layout's root is that list, so
 * bind looks nothing up and cannot fail for a missing ID.
 */
package com.bluetooth.dorrble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.dorrble.R;

/**
 * Typed views of activity_voltage16, whose root cellList holds a line for each cell.
 */
public final class ActivityVoltage16Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so its children are the root's children. That is why the tests
   * read the lines from the first child of android.R.id.content.
   */
  @NonNull
  public final LinearLayout cellList;

  private ActivityVoltage16Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout cellList) {
    this.rootView = rootView;
    this.cellList = cellList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVoltage16Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoltage16Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_voltage16, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVoltage16Binding bind(@NonNull View rootView) {
    // The root itself serves as cellList.
    LinearLayout cellList = (LinearLayout) rootView;
    // Both casts need a LinearLayout root, or they throw ClassCastException.
    return new ActivityVoltage16Binding((LinearLayout) rootView, cellList);
  }
}
