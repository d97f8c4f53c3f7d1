/*
 * Robolectric tests of the Read screen against a local TinyWebDBServer, whose URL reaches
 * TinyWebDB through a system property. Before each test the server is seeded with three Egypt
 * secrets and reaction counts for the second only, and TinyDB holds the country. Tests open Read
 * at a chosen number and check navigation, telling a new secret (which raises the server total and
 * is then listed by MySecrets), one reaction per shown secret, sharing, the alignment toggle, the
 * ad timer, the screen's procedures and Back. After each test the static ad flag, the property and
 * the server are reset, so no test sees another's state.
 */
package com.calsanix.AbedoApps.ToldSecrets;

import static com.calsanix.AbedoApps.ToldSecrets.MySecretsTest.click;
import static com.calsanix.AbedoApps.ToldSecrets.MySecretsTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.TinyWebDB;
import com.google.appinventor.components.runtime.TinyWebDBServer;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ReadTest {
  private final TinyDB db = new TinyDB(RuntimeEnvironment.getApplication());
  /**
   * JUnit makes a new instance for each test, so each test gets a fresh server.
   */
  private final TinyWebDBServer server = new TinyWebDBServer();

  // Egypt has three secrets on the server; the second has 4 laughs and 5 loves.
  @Before
  public void secrets() throws Exception {
    // start() returns the server's URL; it must be set before the TinyWebDB below is created so
    // that the seeding writes reach this server.
    System.setProperty("TinyWebDB.ServiceURL", server.start());
    db.StoreValue("country", "Egypt");
    // A TinyWebDB with a null container, used only to store the seed values.
    TinyWebDB web = new TinyWebDB(null);
    // Every seed value is a string; only secret 2 has Laughs and Loves keys, so the other secrets
    // show 0 counts.
    web.StoreValue("Total secrets ofEgypt", "3");
    web.StoreValue("Secret no.1ofEgypt", "one");
    web.StoreValue("Secret no.2ofEgypt", "two");
    web.StoreValue("Secret no.3ofEgypt", "three");
    web.StoreValue("Laughs of Secret no.2ofEgypt", "4");
    web.StoreValue("Loves of Secret no.2ofEgypt", "5");
  }

  @After
  public void stop() {
    // Turns ad filling off again, so a test that enabled it cannot make later tests show ads.
    AdMobInterstitial.letAdsFill(false);
    System.clearProperty("TinyWebDB.ServiceURL");
    server.stop();
  }

  // Opens Read on the secret that MySecrets' Go chose.
  private Read openAt(int number) {
    // Written as a string under the same key that MySecrets' Go writes, standing in for a Go
    // click.
    db.StoreValue("EgyptNumber of last viewed secret", String.valueOf(number));
    return open(Read.class);
  }

  private static void assertShows(Read form, String secret, String number, boolean previous, boolean next) {
    assertEquals(secret, form.Display_Secret.Text());
    assertEquals(number, form.Display_Secret_Number.Text());
    assertEquals(previous, form.GetPreviousSecret.Enabled());
    // Button1 acts as Next here: it is off only on the last secret.
    assertEquals(next, form.Button1.Enabled());
  }

  private static void assertCounts(Read form, String laughs, String loves, String shocks) {
    assertEquals(laughs, form.Laughs_Count.Text());
    assertEquals(loves, form.Loves_Count.Text());
    assertEquals(shocks, form.Shocks_Count.Text());
  }

  @Test
  public void openShowsTheSecretGoChoseWithItsCounts() {
    Read form = openAt(2);
    assertEquals("Egypt", form.Display_Country_Name.Text());
    assertEquals("3", form.Display_Total.Text());
    assertShows(form, "two", "2", true, true);
    // Shocks shows 0 because no Shocks key was seeded.
    assertCounts(form, "4", "5", "0");
  }

  @Test
  public void withNoNumberFromGoOpenShowsTheFirstSecret() {
    // With no stored number, Read starts at secret 1 with Previous off.
    Read form = open(Read.class);
    assertShows(form, "one", "1", false, true);
  }

  @Test
  public void nextShowsTheFollowingSecretUntilTheLast() {
    Read form = openAt(2);
    click(form.Button1);
    assertShows(form, "three", "3", true, false);
    // Secret 3 has no count keys, so all three counts read 0.
    assertCounts(form, "0", "0", "0");
  }

  @Test
  public void previousShowsTheSecretBefore() {
    Read form = openAt(2);
    click(form.GetPreviousSecret);
    assertShows(form, "one", "1", false, true);
  }

  @Test
  public void enterTellsTheSecretAndMySecretsListsIt() {
    Read form = openAt(2);
    ((EditText) form.New_Secret.getView()).setText("four");
    click(form.Enter_Secret);
    // Telling the secret raises the total from 3 to 4, clears the box, and shows the new secret as
    // number 4, the last, so Next is off.
    assertEquals("4", form.Display_Total.Text());
    assertEquals("", form.New_Secret.Text());
    assertShows(form, "four", "4", true, false);
    // A freshly opened Read also shows 4, so the new total was written to the server and not just
    // displayed.
    Read again = open(Read.class);
    assertEquals("4", again.Display_Total.Text());
    MySecrets mine = open(MySecrets.class);
    assertEquals("4", mine.Display_my_secret_number.Text());
    // MySecrets lists the told secret as 4, and Next is off because it is the only one told.
    assertFalse(mine.My_Next.Enabled());
  }

  @Test
  public void enterWithAnEmptyBoxTellsNothing() {
    Read form = openAt(2);
    click(form.Enter_Secret);
    assertEquals("3", form.Display_Total.Text());
    assertShows(form, "two", "2", true, true);
    // An empty box stores no count, so GetValue falls back to its "" default.
    assertEquals("", db.GetValue("My secrets count ofEgypt", ""));
  }

  // Telling a second secret adds it after the first in MySecrets' list.
  @Test
  public void secretsToldOneAfterAnotherAreListedInOrder() {
    // Starting from 1, the two new secrets become numbers 4 and 5.
    Read form = openAt(1);
    ((EditText) form.New_Secret.getView()).setText("four");
    click(form.Enter_Secret);
    ((EditText) form.New_Secret.getView()).setText("five");
    click(form.Enter_Secret);
    MySecrets mine = open(MySecrets.class);
    assertEquals("4", mine.Display_my_secret_number.Text());
    click(mine.My_Next);
    assertEquals("5", mine.Display_my_secret_number.Text());
    assertFalse(mine.My_Next.Enabled());
  }

  @Test
  public void aReactionAddsOneOnlyOncePerShownSecret() {
    Read form = openAt(2);
    click(form.Laugh);
    // Laughs go from 4 to 5.
    assertCounts(form, "5", "5", "0");
    click(form.Laugh);
    click(form.Love);
    click(form.Shocked);
    // While secret 2 stays shown, a second Laugh and the Love and Shocked clicks change nothing.
    assertCounts(form, "5", "5", "0");
    // Reopening at 2 reads 5 laughs from the server, so the increment was stored.
    assertCounts(openAt(2), "5", "5", "0");
  }

  // A secret never reacted to starts at 1, and a newly shown secret takes a reaction again.
  @Test
  public void eachShownSecretTakesItsOwnReaction() {
    Read form = openAt(2);
    click(form.Laugh);
    click(form.Button1);
    click(form.Shocked);
    assertCounts(form, "0", "0", "1");
    click(form.GetPreviousSecret);
    click(form.Love);
    // Trace: Laugh on 2 (laughs 4 to 5), Next to 3, Shocked 0 to 1, Previous back to 2 showing 5
    // laughs, then Love 5 to 6; moving away and back lets secret 2 take a reaction again.
    assertCounts(form, "5", "6", "0");
  }

  @Test
  public void shareSendsTheSecretsText() {
    Read form = openAt(2);
    click(form.Share);
    Intent chooser = shadowOf(form).getNextStartedActivity();
    // Share starts a chooser, which carries the send intent under EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("two", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void shiftTextDirectionTogglesRightAndLeft() {
    Read form = openAt(2);
    assertEquals(0, form.Display_Secret.TextAlignment());
    click(form.Shift_Text_Direction);
    // Each click switches the alignment between 0 and 2.
    assertEquals(2, form.Display_Secret.TextAlignment());
    click(form.Shift_Text_Direction);
    assertEquals(0, form.Display_Secret.TextAlignment());
  }

  @Test
  public void everyMinuteAnAdIsTriedAndShownWhenOneLoads() {
    Read form = openAt(2);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    // Ads cannot fill yet, so after the first minute nothing is shown and the timer stays on to
    // try again.
    assertFalse(form.AdMobInterstitial1.shown);
    assertTrue(form.Clock1.TimerEnabled());
    AdMobInterstitial.letAdsFill(true);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
    assertTrue(form.AdMobInterstitial1.shown);
    // Once ads can fill, the next tick shows one and turns the timer off.
    assertFalse(form.Clock1.TimerEnabled());
  }

  // The screen's own procedures, called as the runtime calls them: dispatchEvent with the component, its
  // name, the event and its arguments; process-exception with the exception.
  @Test
  public void dispatchEventAndProcessExceptionProceduresTakeTheirArguments() throws Throwable {
    Read form = openAt(2);
    assertEquals(Boolean.TRUE, form.dispatchEvent.apply4(form.Button1, "Button1", "Click", new Object[0]));
    // Unlike the MySecretsTest case, this test idles the looper before checking the display.
    shadowOf(Looper.getMainLooper()).idle();
    assertShows(form, "three", "3", true, false);
    form.process$Mnexception.apply1(new YailRuntimeError("No secret", "Bad secret"));
    AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
    assertEquals("Bad secret", shadowOf(alert).getTitle().toString());
  }

  @Test
  public void backOpensHome() {
    Read form = openAt(2);
    form.onBackPressed();
    // Back starts Home.
    assertEquals(Home.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
  }
}
