// Stand-in for App Inventor's AndroidViewComponent: the base of visible components, a view in its container.
package com.google.appinventor.components.runtime;

import android.util.DisplayMetrics;
import android.view.View;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
  final Form form;
  final View view;

  AndroidViewComponent(ComponentContainer container, View view) {
    this.form = container.$form();
    this.view = view;
    view.setLayoutParams(new LinearLayout.LayoutParams(-2, -2)); // wrap content
    container.$add(view);
  }

  public View getView() { return view; }

  public void Width(int w) { size(w, true); }
  public void Height(int h) { size(h, false); }

  // -1 automatic, -2 fill parent (weight 1 along the parent's direction), -1000-p p percent of the screen, else pixels.
  private void size(int s, boolean width) {
    LinearLayout.LayoutParams p = (LinearLayout.LayoutParams) view.getLayoutParams();
    DisplayMetrics m = form.getResources().getDisplayMetrics();
    boolean along = view.getParent() instanceof LinearLayout
        && (((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) == width;
    int px = s == -1 ? LinearLayout.LayoutParams.WRAP_CONTENT
        : s == -2 ? (along ? 0 : LinearLayout.LayoutParams.MATCH_PARENT)
        : s <= -1000 ? (-1000 - s) * (width ? m.widthPixels : m.heightPixels) / 100 : s;
    if (along) p.weight = s == -2 ? 1 : 0;
    if (width) p.width = px;
    else p.height = px;
    view.setLayoutParams(p);
  }
}
