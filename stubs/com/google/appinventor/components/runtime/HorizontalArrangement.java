// Stand-in for App Inventor's HorizontalArrangement: a horizontal LinearLayout that holds components.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
  public HorizontalArrangement(ComponentContainer container) { super(container, new LinearLayout(container.$form())); }

  public void $add(View v) { ((LinearLayout) view).addView(v); }
  public Form $form() { return form; }
  public void BackgroundColor(int color) { view.setBackgroundColor(color); }
}
