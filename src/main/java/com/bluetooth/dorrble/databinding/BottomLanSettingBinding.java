/*
 * Binds the views of the bottom_lan_setting layout to typed fields. Both inflate overloads build
 * the view tree and hand its root to bind. bind looks up nine views by ID beneath that root and
 * passes them, with the root, to the private constructor. An absent ID ends in a
 * NullPointerException naming that ID, so any instance that exists has every field set.
 */
package com.bluetooth.dorrble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.dorrble.R;

public final class BottomLanSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Cancel;

  @NonNull
  public final TextView English;

  @NonNull
  public final TextView French;

  @NonNull
  public final TextView German;

  @NonNull
  public final TextView Italian;

  @NonNull
  public final TextView Spanish;

  @NonNull
  public final ConstraintLayout linear;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final View view1;

  private BottomLanSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Cancel,
      @NonNull TextView English, @NonNull TextView French, @NonNull TextView German,
      @NonNull TextView Italian, @NonNull TextView Spanish, @NonNull ConstraintLayout linear,
      @NonNull RelativeLayout topRl, @NonNull View view1) {
    this.rootView = rootView;
    this.Cancel = Cancel;
    this.English = English;
    this.French = French;
    this.German = German;
    this.Italian = Italian;
    this.Spanish = Spanish;
    this.linear = linear;
    this.topRl = topRl;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomLanSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomLanSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container, while false stops
    // it from attaching; attaching is done below only on request. If attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.bottom_lan_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomLanSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    // IDs are checked in the order listed. If both German and Spanish are absent, the exception
    // names German, because the block is left at that check and Spanish is never looked up.
    missingId: {
      id = R.id.Cancel;
      TextView Cancel = rootView.findViewById(id);
      if (Cancel == null) {
        break missingId;
      }

      id = R.id.English;
      TextView English = rootView.findViewById(id);
      if (English == null) {
        break missingId;
      }

      id = R.id.French;
      TextView French = rootView.findViewById(id);
      if (French == null) {
        break missingId;
      }

      id = R.id.German;
      TextView German = rootView.findViewById(id);
      if (German == null) {
        break missingId;
      }

      id = R.id.Italian;
      TextView Italian = rootView.findViewById(id);
      if (Italian == null) {
        break missingId;
      }

      id = R.id.Spanish;
      TextView Spanish = rootView.findViewById(id);
      if (Spanish == null) {
        break missingId;
      }

      id = R.id.linear;
      ConstraintLayout linear = rootView.findViewById(id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.topRl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the view given to bind is not a ConstraintLayout, even when
      // all nine IDs were found.
      return new BottomLanSettingBinding((ConstraintLayout) rootView, Cancel, English, French,
          German, Italian, Spanish, linear, topRl, view1);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the message
    // shows a readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
