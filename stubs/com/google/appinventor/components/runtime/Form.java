// Stand-in for App Inventor's Form: a screen, as an Android activity holding its components in a vertical layout.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
  static Form active; // the form whose code runs now: the newest created or resumed, or the one handling an event
  private LinearLayout layout;
  private int alignH = Gravity.LEFT, alignV = Gravity.TOP;

  public static Form getActiveForm() { return active; }

  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
    active = this;
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
    $define();
    EventDispatcher.dispatchEvent(this, "Initialize");
  }

  @Override
  protected void onResume() {
    super.onResume();
    active = this;
  }

  @Override
  public void onBackPressed() {
    if (!EventDispatcher.dispatchEvent(this, "BackPressed")) super.onBackPressed();
  }

  // A screen with no blocks creates nothing and handles nothing.
  public void $define() {}

  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    return false;
  }

  // Runs the component's public Initialize() where it has one.
  public void callInitialize(Object component) {
    try {
      component.getClass().getMethod("Initialize").invoke(component);
    } catch (NoSuchMethodException e) {
      // nothing to run
    } catch (InvocationTargetException e) {
      throw new RuntimeException(e.getCause());
    } catch (IllegalAccessException e) {
      throw new RuntimeException(e);
    }
  }

  public void $add(View view) { layout.addView(view); }
  public Form $form() { return this; }

  // An asset file as a drawable, null (logged) when it can't be read.
  Drawable asset(String name) {
    try (InputStream in = getAssets().open(name)) {
      return Drawable.createFromStream(in, name);
    } catch (IOException e) {
      Log.w("Form", "no asset " + name, e);
      return null;
    }
  }

  public void ActionBarColor(int color) {
    ActionBar bar = getActionBar();
    if (bar != null) bar.setBackgroundDrawable(new ColorDrawable(color));
  }

  // 1 left, 2 right, 3 centre.
  public void AlignHorizontal(int a) {
    alignH = a == 2 ? Gravity.RIGHT : a == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
    layout.setGravity(alignH | alignV);
  }

  // 1 top, 2 centre, 3 bottom.
  public void AlignVertical(int a) {
    alignV = a == 2 ? Gravity.CENTER_VERTICAL : a == 3 ? Gravity.BOTTOM : Gravity.TOP;
    layout.setGravity(alignH | alignV);
  }

  public void AppName(String name) {} // the launcher label comes from the manifest

  public void BackgroundImage(String asset) { layout.setBackground(asset(asset)); }

  /**
   * Only portrait and landscape are kept here; values such as "sensor" or "user", which App
   * Inventor maps, become unspecified.
   */
  public void ScreenOrientation(String o) {
    setRequestedOrientation(o.equals("portrait") ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        : o.equals("landscape") ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
  }

  public void ShowStatusBar(boolean show) {
    if (show) getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    else getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  public void Sizing(String sizing) {} // sizes are given in pixels or percent here

  public void StatusBarColor(int color) { getWindow().setStatusBarColor(color); }

  public void Title(String title) { setTitle(title); }
  public String Title() { return String.valueOf(getTitle()); }

  public void TitleVisible(boolean visible) {
    ActionBar bar = getActionBar();
    if (bar != null && visible) bar.show();
    else if (bar != null) bar.hide();
  }
}
