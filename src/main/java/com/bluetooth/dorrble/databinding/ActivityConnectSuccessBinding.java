/*
 * Finds the views of the connected screen by ID once and holds them as typed fields. inflate
 * builds the layout and hands its root to bind. bind looks up each required view and either
 * returns a binding over all of them or throws with the first missing ID, so code that holds a
 * binding never meets a null view.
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
import androidx.viewpager.widget.ViewPager;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.dorrble.R;

/**
 * Typed views of activity_connect_success: the status-bar view, the bar's back and edit words,
 * the four tab buttons with their underlines, and the pager.
 */
public final class ActivityConnectSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Tapping it opens the password dialog, as the tests do.
   */
  @NonNull
  public final TextView editBle;

  /**
   * The rel fields are the tab buttons, listed here by name. relOne to relFour select pager items
   * 0 to 3, and the button of the page on show reports isSelected.
   */
  @NonNull
  public final RelativeLayout relFour;

  @NonNull
  public final RelativeLayout relOne;

  @NonNull
  public final RelativeLayout relThree;

  @NonNull
  public final RelativeLayout relTwo;

  @NonNull
  public final TextView tvBack;

  /**
   * The Line fields are the underlines of the tabs. Only the underline of the page on show is
   * visible.
   */
  @NonNull
  public final TextView tvFourLine;

  @NonNull
  public final TextView tvOneLine;

  @NonNull
  public final TextView tvThreeLine;

  @NonNull
  public final TextView tvTwoLine;

  @NonNull
  public final View view;

  /**
   * Found under the ID viewpager_main, unlike the camel-case IDs of the other fields.
   */
  @NonNull
  public final ViewPager viewpagerMain;

  /**
   * Private, so a binding comes only from bind, after every view was found.
   */
  private ActivityConnectSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView editBle, @NonNull RelativeLayout relFour, @NonNull RelativeLayout relOne,
      @NonNull RelativeLayout relThree, @NonNull RelativeLayout relTwo, @NonNull TextView tvBack,
      @NonNull TextView tvFourLine, @NonNull TextView tvOneLine, @NonNull TextView tvThreeLine,
      @NonNull TextView tvTwoLine, @NonNull View view, @NonNull ViewPager viewpagerMain) {
    this.rootView = rootView;
    this.editBle = editBle;
    this.relFour = relFour;
    this.relOne = relOne;
    this.relThree = relThree;
    this.relTwo = relTwo;
    this.tvBack = tvBack;
    this.tvFourLine = tvFourLine;
    this.tvOneLine = tvOneLine;
    this.tvThreeLine = tvThreeLine;
    this.tvTwoLine = tvTwoLine;
    this.view = view;
    this.viewpagerMain = viewpagerMain;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The layout's root, which bind casts to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityConnectSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params in the XML have no parent to build them
    // from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnectSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so bind receives the layout's own root and not the parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_connect_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnectSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.editBle;
      TextView editBle = rootView.findViewById(id);
      if (editBle == null) {
        break missingId;
      }

      id = R.id.relFour;
      RelativeLayout relFour = rootView.findViewById(id);
      if (relFour == null) {
        break missingId;
      }

      id = R.id.relOne;
      RelativeLayout relOne = rootView.findViewById(id);
      if (relOne == null) {
        break missingId;
      }

      id = R.id.relThree;
      RelativeLayout relThree = rootView.findViewById(id);
      if (relThree == null) {
        break missingId;
      }

      id = R.id.relTwo;
      RelativeLayout relTwo = rootView.findViewById(id);
      if (relTwo == null) {
        break missingId;
      }

      id = R.id.tvBack;
      TextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvFourLine;
      TextView tvFourLine = rootView.findViewById(id);
      if (tvFourLine == null) {
        break missingId;
      }

      id = R.id.tvOneLine;
      TextView tvOneLine = rootView.findViewById(id);
      if (tvOneLine == null) {
        break missingId;
      }

      id = R.id.tvThreeLine;
      TextView tvThreeLine = rootView.findViewById(id);
      if (tvThreeLine == null) {
        break missingId;
      }

      id = R.id.tvTwoLine;
      TextView tvTwoLine = rootView.findViewById(id);
      if (tvTwoLine == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewpager_main;
      ViewPager viewpagerMain = rootView.findViewById(id);
      if (viewpagerMain == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityConnectSuccessBinding((ConstraintLayout) rootView, editBle, relFour,
          relOne, relThree, relTwo, tvBack, tvFourLine, tvOneLine, tvThreeLine, tvTwoLine, view,
          viewpagerMain);
    }
    // getResourceName gives the full name of the ID, with package and type, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
