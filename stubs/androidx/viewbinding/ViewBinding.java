// Stand-in for androidx.viewbinding:viewbinding, which no registry reached here serves.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class generated for one layout, holding its views. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
