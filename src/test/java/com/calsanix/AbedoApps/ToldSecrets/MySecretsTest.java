/*
 * Robolectric tests that open the MySecrets screen on a TinyDB holding the country "Egypt" and, in
 * most tests, two secret tags. They click its buttons and call its procedures directly, then check
 * the number shown, whether Previous and Next are enabled, what Go stores for Read, which activity
 * starts and which alert appears. Every key the screen reads or writes ends in the country name,
 * so the test store and the screen share one set of values. The static open and click helpers are
 * also imported by ReadTest.
 */
package com.calsanix.AbedoApps.ToldSecrets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import gnu.math.IntNum;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MySecretsTest {
  /**
   * Built on the application context, so values stored here before a screen opens are the ones
   * that screen reads.
   */
  private final TinyDB db = new TinyDB(RuntimeEnvironment.getApplication());

  @Before
  public void country() {
    // Runs before every test, including the one that calls no told(), so the country is always
    // set.
    db.StoreValue("country", "Egypt");
  }

  // Two secrets told in Egypt, the country's secrets no. 3 and 7.
  private void told() {
    db.StoreValue("Tag of my secret no.1ofEgypt", IntNum.make(3));
    db.StoreValue("Tag of my secret no.2ofEgypt", IntNum.make(7));
    // Stored as 7, the highest tag, rather than the count of two tags; with it, Next is expected
    // to turn off once 7 is shown.
    db.StoreValue("My total secrets ofEgypt", IntNum.make(7));
  }

  static <T extends android.app.Activity> T open(Class<T> screen) {
    // setup() takes the activity through create, start and resume; idling the main looper then
    // runs any work posted during startup before the test asserts.
    T form = Robolectric.buildActivity(screen).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return form;
  }

  static void click(Button button) {
    // Idling after the click lets handlers posted to the main looper finish, so the screen's state
    // is final when the caller checks it.
    button.getView().performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static void assertShows(MySecrets form, String number, boolean previous, boolean next) {
    assertEquals(number, form.Display_my_secret_number.Text());
    assertEquals(previous, form.My_Previous.Enabled());
    assertEquals(next, form.My_Next.Enabled());
  }

  @Test
  public void openShowsTheCountryAndItsFirstSecretToldHere() {
    told();
    MySecrets form = open(MySecrets.class);
    assertEquals("Egypt", form.Display_Country_Name.Text());
    assertEquals("Told Secrets", form.Title());
    // On the first of two secrets, Previous is off and Next is on.
    assertShows(form, "3", false, true);
  }

  @Test
  public void nextShowsTheFollowingSecretUntilTheLast() {
    told();
    MySecrets form = open(MySecrets.class);
    click(form.My_Next);
    assertShows(form, "7", true, false);
  }

  @Test
  public void previousGoesBackToTheFirst() {
    told();
    MySecrets form = open(MySecrets.class);
    click(form.My_Next);
    click(form.My_Previous);
    assertShows(form, "3", false, true);
  }

  @Test
  public void goKeepsTheShownNumberForReadAndOpensIt() {
    told();
    MySecrets form = open(MySecrets.class);
    click(form.My_Next);
    click(form.My_Go);
    // The key is the country name followed by a fixed label; toString compares the stored value as
    // text whatever type GetValue returns.
    assertEquals("7", db.GetValue("EgyptNumber of last viewed secret", "").toString());
    Intent read = shadowOf(form).getNextStartedActivity();
    assertEquals(Read.class.getName(), read.getComponent().getClassName());
  }

  // The screen's own procedures, called as the runtime calls them: dispatchEvent with the component, its
  // name, the event and its arguments; process-exception with the exception.
  @Test
  public void dispatchEventAndProcessExceptionProceduresTakeTheirArguments() throws Throwable {
    told();
    MySecrets form = open(MySecrets.class);
    // apply4 returns TRUE when the event is handled; the display is asserted straight after, with
    // no idle.
    assertEquals(Boolean.TRUE, form.dispatchEvent.apply4(form.My_Next, "My_Next", "Click", new Object[0]));
    assertShows(form, "7", true, false);
    // The alert's title is the second constructor argument, "Bad secret".
    form.process$Mnexception.apply1(new YailRuntimeError("No secret", "Bad secret"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad secret", shadowOf(alert).getTitle().toString());
  }

  @Test
  public void backOpensHome() {
    told();
    MySecrets form = open(MySecrets.class);
    form.onBackPressed();
    assertEquals(Home.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    // Back starts Home but leaves this screen running.
    assertFalse(form.isFinishing());
  }

  // With no secret told here the number is empty, which the Next check can't compare: the alert shows,
  // Go does nothing, and the alert's button ends the screen.
  @Test
  public void withNoSecretToldTheErrorAlertEndsTheScreen() {
    // told() is skipped, so no tag or total keys exist for Egypt.
    MySecrets form = open(MySecrets.class);
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad arguments to <", shadowOf(alert).getTitle().toString());
    assertEquals("", form.Display_my_secret_number.Text());
    click(form.My_Go);
    // A null default makes GetValue return null only if Go stored nothing.
    assertNull(db.GetValue("EgyptNumber of last viewed secret", null));
    assertNull(shadowOf(form).getNextStartedActivity());
    alert.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(form.isFinishing());
  }

  // An event reaches only the screen whose component raised it, even when another screen with the same
  // component names is open and active.
  @Test
  public void clicksGoToTheScreenOfTheClickedButton() {
    told();
    MySecrets first = open(MySecrets.class);
    // Both screens read the same store, so each starts on secret 3.
    MySecrets second = open(MySecrets.class);
    click(first.My_Next);
    assertShows(first, "7", true, false);
    assertShows(second, "3", false, true);
    click(second.My_Next);
    assertShows(second, "7", true, false);
  }
}
