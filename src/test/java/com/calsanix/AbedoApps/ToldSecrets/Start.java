/*
 * Drives the app's screens under Robolectric. It starts a local TinyWebDB server, then parses and
 * runs each step, opens or drops the screens those steps start or finish, and prints the top
 * screen. The screens deque is the state they share: open pushes a screen after pausing the one
 * below it, and follow pops finished screens and resumes the one beneath. Printing only happens
 * after follow, so each printed screen is the one the step left on top.
 */
package com.calsanix.AbedoApps.ToldSecrets;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.TinyWebDBServer;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.Deque;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start: Robolectric does Android's part. Runs the steps of -Dsteps (open SCREEN, click NAME,
 * type NAME = TEXT, back, wait SECONDS, tinydb TAG = VALUE), separated by ';', and prints the
 * screen after each. Left out of the default test run; see the README.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
  /**
   * A stack with the current screen at its head, so peek() is the screen each step acts on.
   */
  private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();

  @Test
  public void start() throws Exception {
    TinyWebDBServer server = new TinyWebDBServer();
    // TinyWebDB.post reads this property before its own ServiceURL, so every screen stores and
    // reads in this in-memory server.
    System.setProperty("TinyWebDB.ServiceURL", server.start());
    try {
      String steps = System.getProperty("steps", "").trim();
      // With no steps, the launcher activity is opened. The regex keeps the text after the last
      // dot, so "com.x.Screen1" becomes "Screen1", and open then prefixes this class's package.
      if (steps.isEmpty()) {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
            .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        steps = "open " + launcher.getComponent().getShortClassName().replaceFirst(".*\\.", "");
      }
      // split drops trailing empty pieces, so "open A;" is one step, but "a;;b" gives an empty
      // verb and throws.
      for (String step : steps.split(";")) {
        step = step.trim();
        System.out.println("> " + step);
        run(step);
        // Follow runs before printing, so screens started or finished by the step show up in the
        // printout.
        follow();
        print();
      }
    } finally {
      System.clearProperty("TinyWebDB.ServiceURL");
      server.stop();
    }
  }

  /**
   * For "type Name = Ann": verb is "type", rest is "Name = Ann", name is "Name", value is "Ann".
   * The value is cut at the first '=', so "a = b=c" gives "b=c".
   */
  private void run(String step) throws Exception {
    String verb = step.replaceFirst(" .*", "");
    String rest = step.substring(verb.length()).trim();
    String name = rest.replaceFirst("\\s*=.*", "");
    String value = rest.contains("=") ? rest.substring(rest.indexOf('=') + 1).trim() : "";
    // Null when no screen is open, so click, type and back then fail with a NullPointerException.
    Activity screen = screens.isEmpty() ? null : screens.peek().get();
    switch (verb) {
      case "open":
        open(new Intent().setClassName(RuntimeEnvironment.getApplication(), getClass().getPackage().getName() + "." + rest));
        break;
      case "click":
        View button = view(screen, name);
        // A click on a disabled button is skipped silently.
        if (button.isEnabled()) {
          button.performClick();
        }
        break;
      case "type":
        ((TextView) view(screen, name)).setText(value);
        break;
      case "back":
        screen.onBackPressed();
        break;
      case "wait":
        // "wait 1.5" advances the looper clock by 1500 ms and runs tasks due in that time, such as
        // Clock ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (Double.parseDouble(rest) * 1000)));
        break;
      case "tinydb":
        // Whole numbers such as "-7" are stored as IntNum, which TinyDB marks as a number. "7.5"
        // stays text, and digits beyond int range throw NumberFormatException.
        new TinyDB(RuntimeEnvironment.getApplication()).StoreValue(name, value.matches("-?\\d+") ? (Object) gnu.math.IntNum.make(Integer.parseInt(value)) : value);
        break;
      default:
        throw new IllegalArgumentException("unknown step: " + step);
    }
  }

  /**
   * setup() creates, starts and resumes the new screen. The old one is paused first, as it would
   * be when an activity is covered.
   */
  private void open(Intent intent) throws Exception {
    if (!screens.isEmpty()) {
      screens.peek().pause();
    }
    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
    assertNotNull(controller.get());
    screens.push(controller);
  }

  // Runs the main looper, starts what the current screen opened, and drops a finished screen.
  private void follow() throws Exception {
    // Runs the tasks the step posted before checking for started activities.
    shadowOf(Looper.getMainLooper()).idle();
    while (!screens.isEmpty()) {
      Activity screen = screens.peek().get();
      Intent next = shadowOf(screen).getNextStartedActivity();
      // An intent without a component, such as Sharing's chooser, opens nothing and is only
      // printed.
      if (next != null && next.getComponent() != null) {
        open(next);
      } else if (next != null) {
        // The chooser wraps the ACTION_SEND intent in EXTRA_INTENT, and the shared text is printed
        // from it.
        Intent shared = next.getParcelableExtra(Intent.EXTRA_INTENT);
        System.out.println("  share intent: " + (shared == null ? next : shared.getStringExtra(Intent.EXTRA_TEXT)));
      } else if (screen.isFinishing()) {
        screens.pop();
        if (!screens.isEmpty()) {
          screens.peek().resume();
        }
      } else {
        break;
      }
      // Lets the newly shown screen's posted work run before the loop checks again.
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private void print() throws Exception {
    if (screens.isEmpty()) {
      System.out.println("  (no screen open)");
      return;
    }
    Activity screen = screens.peek().get();
    System.out.println("  screen " + screen.getClass().getSimpleName() + ": " + screen.getTitle());
    // Only instance fields declared on the screen class, that are non-null and typed in an App
    // Inventor package, are printed.
    for (Field field : screen.getClass().getDeclaredFields()) {
      if (Modifier.isStatic(field.getModifiers()) || field.get(screen) == null
          || !field.getType().getPackage().getName().startsWith("com.google.appinventor")) {
        continue;
      }
      Object component = field.get(screen);
      Object text = get(component, "Text");
      Object alignment = get(component, "TextAlignment");
      Object enabled = get(component, "Enabled");
      // Components without a Text() getter, such as Clock or TinyDB, are not printed.
      if (text != null) {
        // The array index follows Label's codes: 0 left prints nothing, 1 prints centred, 2 prints
        // right-aligned.
        System.out.println("  " + field.getName() + " \"" + text + "\""
            + (alignment == null ? "" : new String[] {"", " centred", " right-aligned"}[(Integer) alignment])
            + (enabled == null ? "" : (Boolean) enabled ? " enabled" : " disabled"));
      }
    }
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    // For example, a RuntimeErrorAlert still showing after the step.
    if (dialog != null && dialog.isShowing()) {
      System.out.println("  alert: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
    }
  }

  // The component's property of that name, null where it has none.
  private static Object get(Object component, String property) throws Exception {
    try {
      // getMethod finds only a public no-argument method, so setters like Text(String) are never
      // matched. An exception inside the getter escapes wrapped in InvocationTargetException.
      return component.getClass().getMethod(property).invoke(component);
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  private static View view(Activity screen, String name) throws Exception {
    // The name must be a public field on the screen, and its component must have a public getView.
    Object component = screen.getClass().getField(name).get(screen);
    return (View) component.getClass().getMethod("getView").invoke(component);
  }
}
