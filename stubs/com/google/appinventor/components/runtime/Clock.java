// Stand-in for App Inventor's Clock component: a Timer event every TimerInterval ms while enabled, on the main looper.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

public class Clock implements Component {
  private final Handler handler = new Handler(Looper.getMainLooper());
  private final Runnable tick = this::tick;
  private int interval = 1000;
  private boolean enabled = true;

  public Clock(ComponentContainer container) { restart(); }

  public void TimerInterval(int ms) {
    interval = ms;
    restart();
  }

  public void TimerEnabled(boolean on) {
    enabled = on;
    restart();
  }

  public boolean TimerEnabled() { return enabled; }

  private void restart() {
    handler.removeCallbacks(tick);
    if (enabled) handler.postDelayed(tick, interval);
  }

  // The next tick is queued first, so a handler that disables or restarts the timer wins.
  private void tick() {
    handler.postDelayed(tick, interval);
    EventDispatcher.dispatchEvent(this, "Timer");
  }
}
