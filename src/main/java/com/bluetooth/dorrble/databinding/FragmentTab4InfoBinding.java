/*
 * Binds the fragment_tab4_info layout, a LinearLayout root with one text view, to typed fields.
 * inflate builds the tree, and bind either returns a binding or throws a NullPointerException
 * naming the ID if tvWeb is absent.
 */
package com.bluetooth.dorrble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.dorrble.R;

public final class FragmentTab4InfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final TextView tvWeb;

  private FragmentTab4InfoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rootLL,
      @NonNull TextView tvWeb) {
    this.rootView = rootView;
    this.rootLL = rootLL;
    this.tvWeb = tvWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTab4InfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTab4InfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. If attachToParent is true with a null parent, addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_tab4_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTab4InfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The cast throws ClassCastException if the root is not a LinearLayout, before any lookup
      // runs.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.tvWeb;
      TextView tvWeb = rootView.findViewById(id);
      if (tvWeb == null) {
        break missingId;
      }

      return new FragmentTab4InfoBinding((LinearLayout) rootView, rootLL, tvWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
