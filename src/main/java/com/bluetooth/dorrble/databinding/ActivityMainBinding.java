/*
 * Gives MainActivity typed access to its device list. inflate builds activity_main unattached, and
 * bind finds deviceList under the ScrollView root, throwing with the ID's name if it is absent.
 */
package com.bluetooth.dorrble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.dorrble.R;

/**
 * Typed views of activity_main, whose deviceList holds a line for each battery found.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Lines go here and not into the root, because a ScrollView takes only one direct child. The
   * list scrolls once it outgrows the screen.
   */
  @NonNull
  public final LinearLayout deviceList;

  private ActivityMainBinding(@NonNull ScrollView rootView, @NonNull LinearLayout deviceList) {
    this.rootView = rootView;
    this.deviceList = deviceList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached. A true attachToParent then adds it to parent, which must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.deviceList;
      LinearLayout deviceList = rootView.findViewById(id);
      if (deviceList == null) {
        break missingId;
      }

      // Casts the given view to ScrollView, so bind fails with ClassCastException on a root of
      // another type.
      return new ActivityMainBinding((ScrollView) rootView, deviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
