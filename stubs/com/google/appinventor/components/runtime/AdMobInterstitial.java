// Stand-in for the AdMobInterstitial component: no ad network here, so ads fail to load unless a test lets them fill.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import gnu.math.IntNum;

public class AdMobInterstitial implements Component {
  private static boolean fill;
  private String adUnitId;
  public boolean shown; // set by ShowInterstitialAd

  public AdMobInterstitial(ComponentContainer container) {}

  // For tests: whether LoadAd answers AdLoaded (true) or AdFailedToLoad (false, the default).
  public static void letAdsFill(boolean fills) { fill = fills; }

  public void AdUnitID(String id) { adUnitId = id; }

  public void LoadAd() {
    boolean fills = fill;
    new Handler(Looper.getMainLooper()).post(() -> {
      if (fills) EventDispatcher.dispatchEvent(this, "AdLoaded");
      else EventDispatcher.dispatchEvent(this, "AdFailedToLoad", IntNum.make(3), "No ad to show");
    });
  }

  public void ShowInterstitialAd() { shown = true; }
}
