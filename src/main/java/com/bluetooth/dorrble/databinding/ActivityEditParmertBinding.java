/*
 * Holds the parameter screen's content field and send button, found by ID. inflate builds the
 * layout unattached and passes its root to bind, which returns the binding or throws, naming the
 * first missing view.
 */
package com.bluetooth.dorrble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.dorrble.R;

/**
 * Typed views of activity_edit_parmert: the field for a parameter frame's content and its send
 * button.
 */
public final class ActivityEditParmertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * EditParmertActivity reads and trims its text as hex.
   */
  @NonNull
  public final EditText etContent;

  /**
   * A click on it makes EditParmertActivity write the frame.
   */
  @NonNull
  public final TextView tvSend;

  private ActivityEditParmertBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditParmertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditParmertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_parmert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditParmertBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = rootView.findViewById(id);
      if (tvSend == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout.
      return new ActivityEditParmertBinding((LinearLayout) rootView, etContent, tvSend);
    }
    // Reached only after a break, when id holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
