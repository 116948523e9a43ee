/*
 * Binds the item_dialog_find_account layout to typed final fields: a RelativeLayout root holding
 * three text views and one editable text field. inflate builds the tree and passes its root to
 * bind. bind looks up the four children by ID in the order listed and throws a
 * NullPointerException naming the first absent one.
 */
package com.bluetooth.dorrble.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bluetooth.dorrble.R;

public final class ItemDialogFindAccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tip;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final EditText tvContent;

  @NonNull
  public final TextView tvSure;

  private ItemDialogFindAccountBinding(@NonNull RelativeLayout rootView, @NonNull TextView tip,
      @NonNull TextView tvCancel, @NonNull EditText tvContent, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.tip = tip;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogFindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogFindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dialog_find_account, parent, false);
    // The inflater is told not to attach, so attaching is done here only on request. With a null
    // parent, this addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogFindAccountBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view so its ID can be reported.
    int id;
    missingId: {
      id = R.id.tip;
      TextView tip = rootView.findViewById(id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // The field is tvContent but the layout ID is tv_content. The view must be an EditText, or
      // the assignment throws ClassCastException.
      id = R.id.tv_content;
      EditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = rootView.findViewById(id);
      if (tvSure == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind was handed a view other than a
      // RelativeLayout.
      return new ItemDialogFindAccountBinding((RelativeLayout) rootView, tip, tvCancel, tvContent,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
