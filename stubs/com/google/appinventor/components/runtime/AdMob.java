// Stand-in for the AdMob banner component: no ad network here, so the banner stays blank.
package com.google.appinventor.components.runtime;

import android.widget.FrameLayout;

public class AdMob extends AndroidViewComponent {
  private String adUnitId;

  public AdMob(ComponentContainer container) { super(container, new FrameLayout(container.$form())); }

  public void AdUnitID(String id) { adUnitId = id; }
}
