/*
 * Builds the Read screen in two stages. First, run() records the globals, screen properties,
 * components and events; in the REPL it applies them at once, otherwise it queues them in the
 * form's lists, and $define() creates everything from those queues. After that, each user action
 * changes a global such as g$Secret_Number or g$Reacted and sends a TinyWebDB request under a tag
 * built by the p$ procedures. The requesting component's GotValue handler then shows the reply,
 * and for a secret's text it runs p$Secret_Shown, which starts the count requests and updates Next
 * and Previous. dispatchEvent routes every event to the handler bound under the component's full
 * event name.
 */
package com.calsanix.AbedoApps.ToldSecrets;

import com.google.appinventor.components.runtime.AdMobInterstitial;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Clock;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Sharing;
import com.google.appinventor.components.runtime.TextBox;
import com.google.appinventor.components.runtime.TinyDB;
import com.google.appinventor.components.runtime.TinyWebDB;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.IntNum;

import java.util.HashMap;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * The Read screen, opened by MySecrets' Go: it shows the country's told secrets one at a time from
 * the TinyWebDB server, starting at the one whose number Go stored, with the country's total and
 * the shown secret's laugh, love and shock counts. The user can step to the previous or next
 * secret, tell a new one, react once to the shown one, share it and shift its text direction.
 * Read$frame calls the procedures below by the selector each ModuleMethod is made with in the
 * constructor, so the selectors, body names and handler names must stay as the frame has them.
 */
public class Read extends Form implements Runnable {
  /**
   * Null while run() builds the form, then set to this instance by $define() once run() returns
   * and before any component is created.
   */
  public static Read Read;
  // procedures[S] is the procedure made with selector S: the null value (15), the globals' initial
  // values and the procedures (17-43), the screen properties (44), and each component's REPL init
  // and queued thunk (47-166). A procedure has a REPL copy, bound directly in the REPL, and a queued
  // copy that its queued thunk returns, as in MySecrets.
  static final ModuleMethod[] procedures = new ModuleMethod[167];
  // Symbols: those of a component, global, procedure, method or event are named after it; those of
  // a property or argument type have a Property or Type suffix.
  static final SimpleSymbol anyType, textType, numberType, booleanType;
  static final SimpleSymbol nullValueSymbol, getMessageSymbol, formSymbol;
  static final SimpleSymbol secretTag, countryName, secretNumber, totalSecrets, mySecretsCount,
      textAlignment, reacted, laughsTag, lovesTag, shocksTag, next, previous, secretShown;
  static final SimpleSymbol alignHorizontalProperty, appNameProperty, backgroundImageProperty,
      screenOrientationProperty, showStatusBarProperty, sizingProperty, titleProperty,
      titleVisibleProperty, widthProperty, heightProperty, fontBoldProperty, fontSizeProperty,
      textColorProperty, textProperty, textAlignmentProperty, serviceUrlProperty,
      timerIntervalProperty, timerEnabledProperty, adUnitIdProperty, enabledProperty;
  static final SimpleSymbol getValue, storeValue, shareMessage, loadAd, showInterstitialAd;
  static final SimpleSymbol initialize, backPressed, readInitializeSymbol, readBackPressedSymbol,
      click, gotValue, timer, adFailedToLoad, adLoaded;
  // The components, in creation order.
  static final SimpleSymbol horizontalArrangement1, displayCountryName, displaySecretNumber,
      displaySecret, shiftTextDirection, horizontalArrangement2, horizontalArrangement3, label1,
      newSecret, label2, enterSecret, horizontalArrangement4, label3, displayTotal,
      horizontalArrangement5, label4, horizontalArrangement6, horizontalArrangement7, laughsCount,
      label5, laugh, horizontalArrangement8, lovesCount, label6, love, horizontalArrangement9,
      shocksCount, label7, shocked, horizontalArrangement10, horizontalArrangement11, label8,
      getPreviousSecret, label9, share, label10, button1, lastSecret, nextSecret, previousSecret,
      firstSecret, addLoveDatabase, addLaughDatabase, addShockedDatabase, laughsCounter,
      lovesCounter, shocksCounter, totalCurrentCountrySecrets, clock1, adMobInterstitial1, tinyDB1,
      sharing1;
  // One class name per component type, used by both the REPL and the queued branch.
  static final FString horizontalArrangementClass, labelClass, buttonClass, textBoxClass,
      tinyWebDbClass, clockClass, adMobInterstitialClass, tinyDbClass, sharingClass;
  // Argument type lists shared by the call sites.
  static final LList textTypes, textAnyTypes, text2Types, text4Types, numberNumberTypes,
      anyAnyTypes;
  static final IntNum zeroValue, oneValue, twoValue, centerValue, tenValue, twentyValue,
      fillParentValue, redValue, timerIntervalValue;
  // The component table: see the static block.
  static final Object[][] components;
  /**
   * Every TinyWebDB component is pointed at this one server, so only the tags keep secrets, totals
   * and reaction counts apart.
   */
  static final String serviceUrl = "http://tinywebdb.appinventor.mit.edu";
  public Boolean $Stdebug$Mnform$St;
  /**
   * Each queue grows by consing at its head, so it holds items newest first. $define() reverses
   * the globals, after-creation thunks and components back into queue order, and walks the events
   * newest first.
   */
  public LList events$Mnto$Mnregister;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Binds the form, each component and each event handler by name. dispatchEvent and $define()
   * look them up here.
   */
  public Environment form$Mnenvironment;
  /**
   * Receives each queued global's initial value when $define() calls its thunk.
   */
  public Environment global$Mnvar$Mnenvironment;
  public LList form$Mndo$Mnafter$Mncreation;
  public LList components$Mnto$Mncreate;
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Each component field is cleared in run() and set again in $define() by reflection on the name
   * of the row's symbol, so every field must keep exactly the name of its symbol.
   */
  public HorizontalArrangement HorizontalArrangement1;
  public Label Display_Country_Name;
  public Label Display_Secret_Number;
  public Label Display_Secret;
  public Button Shift_Text_Direction;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public Label Label1;
  public TextBox New_Secret;
  public Label Label2;
  public Button Enter_Secret;
  public HorizontalArrangement HorizontalArrangement4;
  public Label Label3;
  public Label Display_Total;
  public HorizontalArrangement HorizontalArrangement5;
  public Label Label4;
  public HorizontalArrangement HorizontalArrangement6;
  public HorizontalArrangement HorizontalArrangement7;
  public Label Laughs_Count;
  public Label Label5;
  public Button Laugh;
  public HorizontalArrangement HorizontalArrangement8;
  public Label Loves_Count;
  public Label Label6;
  public Button Love;
  public HorizontalArrangement HorizontalArrangement9;
  public Label Shocks_Count;
  public Label Label7;
  public Button Shocked;
  public HorizontalArrangement HorizontalArrangement10;
  public HorizontalArrangement HorizontalArrangement11;
  public Label Label8;
  public Button GetPreviousSecret;
  public Label Label9;
  public Button Share;
  public Label Label10;
  public Button Button1;
  /**
   * Each TinyWebDB component has its own GotValue handler, so a reply is routed by the component
   * that asked, not by its tag.
   */
  public TinyWebDB Last_Secret;
  public TinyWebDB Next_Secret;
  public TinyWebDB Previous_Secret;
  public TinyWebDB First_Secret;
  public TinyWebDB AddLoveDatabase;
  public TinyWebDB AddLaughDatabase;
  public TinyWebDB AddShockedDatabase;
  public TinyWebDB Laughs_counter;
  public TinyWebDB Loves_counter;
  public TinyWebDB Shocks_counter;
  public TinyWebDB Total_Current_Country_Secrets;
  public Clock Clock1;
  public AdMobInterstitial AdMobInterstitial1;
  public TinyDB TinyDB1;
  public Sharing Sharing1;
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod $define;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod send$Mnerror;
  public final ModuleMethod Read$Initialize;
  public final ModuleMethod Read$BackPressed;
  // The components' event handlers, by the name each is bound to in the form environment.
  final HashMap<Symbol, ModuleMethod> handlers = new HashMap<>();

  static {
    try {
      anyType = misc.string$To$Symbol("any");
      textType = misc.string$To$Symbol("text");
      numberType = misc.string$To$Symbol("number");
      booleanType = misc.string$To$Symbol("boolean");
      nullValueSymbol = misc.string$To$Symbol("*the-null-value*");
      getMessageSymbol = misc.string$To$Symbol("getMessage");
      formSymbol = misc.string$To$Symbol("Read");
      secretTag = misc.string$To$Symbol("p$Secret_Tag");
      countryName = misc.string$To$Symbol("g$Country_Name");
      secretNumber = misc.string$To$Symbol("g$Secret_Number");
      totalSecrets = misc.string$To$Symbol("g$Total_Secrets");
      mySecretsCount = misc.string$To$Symbol("g$My_Secrets_Count");
      textAlignment = misc.string$To$Symbol("g$Text_Alignment");
      reacted = misc.string$To$Symbol("g$Reacted");
      laughsTag = misc.string$To$Symbol("p$Laughs_Tag");
      lovesTag = misc.string$To$Symbol("p$Loves_Tag");
      shocksTag = misc.string$To$Symbol("p$Shocks_Tag");
      next = misc.string$To$Symbol("p$Next");
      previous = misc.string$To$Symbol("p$Previous");
      secretShown = misc.string$To$Symbol("p$Secret_Shown");
      alignHorizontalProperty = misc.string$To$Symbol("AlignHorizontal");
      appNameProperty = misc.string$To$Symbol("AppName");
      backgroundImageProperty = misc.string$To$Symbol("BackgroundImage");
      screenOrientationProperty = misc.string$To$Symbol("ScreenOrientation");
      showStatusBarProperty = misc.string$To$Symbol("ShowStatusBar");
      sizingProperty = misc.string$To$Symbol("Sizing");
      titleProperty = misc.string$To$Symbol("Title");
      titleVisibleProperty = misc.string$To$Symbol("TitleVisible");
      widthProperty = misc.string$To$Symbol("Width");
      heightProperty = misc.string$To$Symbol("Height");
      fontBoldProperty = misc.string$To$Symbol("FontBold");
      fontSizeProperty = misc.string$To$Symbol("FontSize");
      textColorProperty = misc.string$To$Symbol("TextColor");
      textProperty = misc.string$To$Symbol("Text");
      textAlignmentProperty = misc.string$To$Symbol("TextAlignment");
      serviceUrlProperty = misc.string$To$Symbol("ServiceURL");
      timerIntervalProperty = misc.string$To$Symbol("TimerInterval");
      timerEnabledProperty = misc.string$To$Symbol("TimerEnabled");
      adUnitIdProperty = misc.string$To$Symbol("AdUnitID");
      enabledProperty = misc.string$To$Symbol("Enabled");
      getValue = misc.string$To$Symbol("GetValue");
      storeValue = misc.string$To$Symbol("StoreValue");
      shareMessage = misc.string$To$Symbol("ShareMessage");
      loadAd = misc.string$To$Symbol("LoadAd");
      showInterstitialAd = misc.string$To$Symbol("ShowInterstitialAd");
      initialize = misc.string$To$Symbol("Initialize");
      backPressed = misc.string$To$Symbol("BackPressed");
      readInitializeSymbol = misc.string$To$Symbol("Read$Initialize");
      readBackPressedSymbol = misc.string$To$Symbol("Read$BackPressed");
      click = misc.string$To$Symbol("Click");
      gotValue = misc.string$To$Symbol("GotValue");
      timer = misc.string$To$Symbol("Timer");
      adFailedToLoad = misc.string$To$Symbol("AdFailedToLoad");
      adLoaded = misc.string$To$Symbol("AdLoaded");
      horizontalArrangement1 = misc.string$To$Symbol("HorizontalArrangement1");
      displayCountryName = misc.string$To$Symbol("Display_Country_Name");
      displaySecretNumber = misc.string$To$Symbol("Display_Secret_Number");
      displaySecret = misc.string$To$Symbol("Display_Secret");
      shiftTextDirection = misc.string$To$Symbol("Shift_Text_Direction");
      horizontalArrangement2 = misc.string$To$Symbol("HorizontalArrangement2");
      horizontalArrangement3 = misc.string$To$Symbol("HorizontalArrangement3");
      label1 = misc.string$To$Symbol("Label1");
      newSecret = misc.string$To$Symbol("New_Secret");
      label2 = misc.string$To$Symbol("Label2");
      enterSecret = misc.string$To$Symbol("Enter_Secret");
      horizontalArrangement4 = misc.string$To$Symbol("HorizontalArrangement4");
      label3 = misc.string$To$Symbol("Label3");
      displayTotal = misc.string$To$Symbol("Display_Total");
      horizontalArrangement5 = misc.string$To$Symbol("HorizontalArrangement5");
      label4 = misc.string$To$Symbol("Label4");
      horizontalArrangement6 = misc.string$To$Symbol("HorizontalArrangement6");
      horizontalArrangement7 = misc.string$To$Symbol("HorizontalArrangement7");
      laughsCount = misc.string$To$Symbol("Laughs_Count");
      label5 = misc.string$To$Symbol("Label5");
      laugh = misc.string$To$Symbol("Laugh");
      horizontalArrangement8 = misc.string$To$Symbol("HorizontalArrangement8");
      lovesCount = misc.string$To$Symbol("Loves_Count");
      label6 = misc.string$To$Symbol("Label6");
      love = misc.string$To$Symbol("Love");
      horizontalArrangement9 = misc.string$To$Symbol("HorizontalArrangement9");
      shocksCount = misc.string$To$Symbol("Shocks_Count");
      label7 = misc.string$To$Symbol("Label7");
      shocked = misc.string$To$Symbol("Shocked");
      horizontalArrangement10 = misc.string$To$Symbol("HorizontalArrangement10");
      horizontalArrangement11 = misc.string$To$Symbol("HorizontalArrangement11");
      label8 = misc.string$To$Symbol("Label8");
      getPreviousSecret = misc.string$To$Symbol("GetPreviousSecret");
      label9 = misc.string$To$Symbol("Label9");
      share = misc.string$To$Symbol("Share");
      label10 = misc.string$To$Symbol("Label10");
      button1 = misc.string$To$Symbol("Button1");
      lastSecret = misc.string$To$Symbol("Last_Secret");
      nextSecret = misc.string$To$Symbol("Next_Secret");
      previousSecret = misc.string$To$Symbol("Previous_Secret");
      firstSecret = misc.string$To$Symbol("First_Secret");
      addLoveDatabase = misc.string$To$Symbol("AddLoveDatabase");
      addLaughDatabase = misc.string$To$Symbol("AddLaughDatabase");
      addShockedDatabase = misc.string$To$Symbol("AddShockedDatabase");
      laughsCounter = misc.string$To$Symbol("Laughs_counter");
      lovesCounter = misc.string$To$Symbol("Loves_counter");
      shocksCounter = misc.string$To$Symbol("Shocks_counter");
      totalCurrentCountrySecrets = misc.string$To$Symbol("Total_Current_Country_Secrets");
      clock1 = misc.string$To$Symbol("Clock1");
      adMobInterstitial1 = misc.string$To$Symbol("AdMobInterstitial1");
      tinyDB1 = misc.string$To$Symbol("TinyDB1");
      sharing1 = misc.string$To$Symbol("Sharing1");
      String runtimePackage = "com.google.appinventor.components.runtime.";
      horizontalArrangementClass = new FString(runtimePackage + "HorizontalArrangement");
      labelClass = new FString(runtimePackage + "Label");
      buttonClass = new FString(runtimePackage + "Button");
      textBoxClass = new FString(runtimePackage + "TextBox");
      tinyWebDbClass = new FString(runtimePackage + "TinyWebDB");
      clockClass = new FString(runtimePackage + "Clock");
      adMobInterstitialClass = new FString(runtimePackage + "AdMobInterstitial");
      tinyDbClass = new FString(runtimePackage + "TinyDB");
      sharingClass = new FString(runtimePackage + "Sharing");
      textTypes = LList.list1(textType);
      textAnyTypes = LList.list2(textType, anyType);
      text2Types = LList.list2(textType, textType);
      text4Types = LList.list4(textType, textType, textType, textType);
      numberNumberTypes = LList.list2(numberType, numberType);
      anyAnyTypes = LList.list2(anyType, anyType);
      zeroValue = IntNum.make(0);
      oneValue = IntNum.make(1);
      twoValue = IntNum.make(2);
      centerValue = IntNum.make(3);
      tenValue = IntNum.make(10);
      twentyValue = IntNum.make(20);
      fillParentValue = IntNum.make(-2);
      redValue = IntNum.make(new int[] {-65536, 0});
      // TimerInterval is in milliseconds, so Clock1 ticks once a minute.
      timerIntervalValue = IntNum.make(60000);
      // The components in creation order: container, type, name, the selector of its REPL init (its
      // queued thunk is the next one; 0 when it sets no property), then the events it handles.
      components = new Object[][] {
          {formSymbol, horizontalArrangementClass, horizontalArrangement1, 47},
          {horizontalArrangement1, labelClass, displayCountryName, 49},
          {horizontalArrangement1, labelClass, displaySecretNumber, 51},
          {formSymbol, labelClass, displaySecret, 53},
          {formSymbol, buttonClass, shiftTextDirection, 55, click},
          {formSymbol, horizontalArrangementClass, horizontalArrangement2, 58},
          {formSymbol, horizontalArrangementClass, horizontalArrangement3, 60},
          {horizontalArrangement3, labelClass, label1, 62},
          {horizontalArrangement3, textBoxClass, newSecret, 64},
          {horizontalArrangement3, labelClass, label2, 66},
          {horizontalArrangement3, buttonClass, enterSecret, 68, click},
          {formSymbol, horizontalArrangementClass, horizontalArrangement4, 71},
          {horizontalArrangement4, labelClass, label3, 73},
          {horizontalArrangement4, labelClass, displayTotal, 75},
          {formSymbol, horizontalArrangementClass, horizontalArrangement5, 77},
          {formSymbol, labelClass, label4, 79},
          {formSymbol, horizontalArrangementClass, horizontalArrangement6, 81},
          {horizontalArrangement6, horizontalArrangementClass, horizontalArrangement7, 83},
          {horizontalArrangement7, labelClass, laughsCount, 85},
          {horizontalArrangement7, labelClass, label5, 87},
          {horizontalArrangement7, buttonClass, laugh, 89, click},
          {horizontalArrangement6, horizontalArrangementClass, horizontalArrangement8, 92},
          {horizontalArrangement8, labelClass, lovesCount, 94},
          {horizontalArrangement8, labelClass, label6, 96},
          {horizontalArrangement8, buttonClass, love, 98, click},
          {horizontalArrangement6, horizontalArrangementClass, horizontalArrangement9, 101},
          {horizontalArrangement9, labelClass, shocksCount, 103},
          {horizontalArrangement9, labelClass, label7, 105},
          {horizontalArrangement9, buttonClass, shocked, 107, click},
          {formSymbol, horizontalArrangementClass, horizontalArrangement10, 110},
          {formSymbol, horizontalArrangementClass, horizontalArrangement11, 112},
          {horizontalArrangement11, labelClass, label8, 114},
          {horizontalArrangement11, buttonClass, getPreviousSecret, 116, click},
          {horizontalArrangement11, labelClass, label9, 119},
          {horizontalArrangement11, buttonClass, share, 121, click},
          {horizontalArrangement11, labelClass, label10, 124},
          {horizontalArrangement11, buttonClass, button1, 126, click},
          {formSymbol, tinyWebDbClass, lastSecret, 129, gotValue},
          {formSymbol, tinyWebDbClass, nextSecret, 132, gotValue},
          {formSymbol, tinyWebDbClass, previousSecret, 135, gotValue},
          {formSymbol, tinyWebDbClass, firstSecret, 138, gotValue},
          {formSymbol, tinyWebDbClass, addLoveDatabase, 141, gotValue},
          {formSymbol, tinyWebDbClass, addLaughDatabase, 144, gotValue},
          {formSymbol, tinyWebDbClass, addShockedDatabase, 147, gotValue},
          {formSymbol, tinyWebDbClass, laughsCounter, 150, gotValue},
          {formSymbol, tinyWebDbClass, lovesCounter, 153, gotValue},
          {formSymbol, tinyWebDbClass, shocksCounter, 156, gotValue},
          {formSymbol, tinyWebDbClass, totalCurrentCountrySecrets, 159, gotValue},
          {formSymbol, clockClass, clock1, 162, timer},
          {formSymbol, adMobInterstitialClass, adMobInterstitial1, 165, adFailedToLoad, adLoaded},
          {formSymbol, tinyDbClass, tinyDB1, 0},
          {formSymbol, sharingClass, sharing1, 0}};
    } catch (Throwable e) {
      // rethrow always throws, so the throw in front of it never runs. It ends the catch abruptly,
      // which the static final fields need in order to count as definitely assigned.
      throw rethrow(e);
    }
  }

  /**
   * Rethrows a checked Throwable without declaring it, as in MySecrets.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is unchecked, so nothing checks the inferred RuntimeException type at run
    // time, and the original Throwable, checked or not, propagates unchanged.
    throw (T) thrown;
  }

  public Read() {
    // Selectors must match Read$frame: 1-16 as in MySecrets, then 17-168 in the order below.
    ModuleInfo.register(this);
    // $main must be set before any instance selector runs, because the frame forwards the handlers
    // and the registration helpers to it.
    Read$frame frame = new Read$frame();
    frame.$main = this;
    this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, "android-log-form", 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, "add-to-form-environment", 8194);
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, "lookup-in-form-environment", 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, "is-bound-in-form-environment", 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, "add-to-global-var-environment", 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, "add-to-events", 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, "add-to-components", 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, "add-to-global-vars", 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, "add-to-form-do-after-creation", 4097);
    this.send$Mnerror = new ModuleMethod(frame, 11, "send-error", 4097);
    this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(frame, 13, "dispatchEvent", 16388);
    this.lookup$Mnhandler = new ModuleMethod(frame, 14, "lookup-handler", 8194);
    // The null-value procedure, which $define() queues last as the global *the-null-value*.
    procedures[15] = new ModuleMethod(frame, 15, null, 0);
    procedures[15].setProperty("source-location", "/tmp/runtime950120534309574409.scm:552");
    this.$define = new ModuleMethod(frame, 16, "$define", 0);
    // Selectors 17-44 in declaration order: each procedure's REPL copy, queued copy and queued
    // thunk, each global's initial value, then the screen properties.
    for (int selector = 17; selector <= 44; selector++) {
      procedures[selector] = new ModuleMethod(frame, selector, null, 0);
    }
    // Initialize and BackPressed are named by the same symbols that run() binds them to, so the
    // form's events resolve to them.
    this.Read$Initialize = new ModuleMethod(frame, 45, readInitializeSymbol, 0);
    this.Read$BackPressed = new ModuleMethod(frame, 46, readBackPressedSymbol, 0);
    // Selectors 47-168 follow the component table: each component's REPL init (the selector in its
    // row) and queued thunk, then a handler for each event it handles, named by its symbol;
    // GotValue and AdFailedToLoad pass their two arguments to it.
    for (Object[] component : components) {
      // The row's selector is an int literal autoboxed into the Object array, and the cast unboxes
      // it.
      int selector = (Integer) component[3];
      // Only TinyDB1 and Sharing1 have 0, so they get no init procedures. They list no events
      // either. An event in such a row would get selector i - 2, one of the form's own selectors 2
      // and up.
      if (selector != 0) {
        procedures[selector] = new ModuleMethod(frame, selector, null, 0);
        procedures[selector + 1] = new ModuleMethod(frame, selector + 1, null, 0);
      }
      for (int i = 4; i < component.length; i++) {
        Symbol handlerName =
            misc.string$To$Symbol(EventDispatcher.makeFullEventName(component[2].toString(), component[i].toString()));
        // Click, Timer and AdLoaded handlers take no arguments.
        int numArgs = component[i] == gotValue || component[i] == adFailedToLoad ? 8194 : 0;
        // Handler selectors continue after the row's thunk. For Shift_Text_Direction, row 55 gives
        // init 55, thunk 56 and Click 57 (55 + 4 - 2), and the next row starts at 58. For
        // AdMobInterstitial1, row 165 gives AdFailedToLoad 167 and AdLoaded 168, beyond
        // procedures' last index 166. The handlers are kept in the map, so no array slot is needed
        // for them.
        handlers.put(handlerName, new ModuleMethod(frame, selector + i - 2, handlerName, numArgs));
      }
    }
  }

  /**
   * A missing binding gives Boolean.FALSE, as in MySecrets.
   */
  public Object lookupInFormEnvironment(Symbol symbol) {
    // dispatchEvent compares this result with the component, so an unbound name gives
    // Boolean.FALSE, which never matches a component.
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  @Override
  public void run() {
    // Sends output to VoidConsumer, so the values that run(CallContext) writes are dropped. Any
    // Throwable is caught and passed with the saved consumer to ModuleBody.runCleanup.
    CallContext callContext = CallContext.getInstance();
    Consumer consumer = callContext.consumer;
    callContext.consumer = VoidConsumer.instance;
    Throwable error = null;
    try {
      run(callContext);
    } catch (Throwable thrown) {
      error = thrown;
    }
    ModuleBody.runCleanup(callContext, error, consumer);
  }

  // In the REPL everything is applied at once; otherwise it is queued for $define().
  public final void run(CallContext $ctx) throws Throwable {
    // When run() is the caller, this is the VoidConsumer it installed.
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol, "Read", and the global one gets
    // "Read-global-vars". A null name from stringAppend is checked before toString.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Stays null until $define() has run this method.
    Read = null;
    this.form$Mnname$Mnsymbol = formSymbol;
    // The queues start empty on each run, so nothing from an earlier run is created twice.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // Globals and procedures in declaration order, the screen properties, then the form's events.
    // In the REPL a procedure is bound at once; queued, its thunk is stored and $define() calls it.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // A procedure global is bound to its REPL copy (17, 26, 29, 32, 35, 38 and 41), and a value
      // global to the value itself, such as "" or 0.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(secretTag, procedures[17]), $result);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(countryName, ""), $result);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(secretNumber, zeroValue), $result);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(totalSecrets, zeroValue), $result);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(mySecretsCount, zeroValue), $result);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(textAlignment, zeroValue), $result);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(reacted, Boolean.FALSE), $result);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(laughsTag, procedures[26]), $result);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(lovesTag, procedures[29]), $result);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(shocksTag, procedures[32]), $result);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(next, procedures[35]), $result);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(previous, procedures[38]), $result);
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(secretShown, procedures[41]), $result);
      Values.writeValues(screenPropertiesBody(), $result);
      runtime.addToCurrentFormEnvironment(readInitializeSymbol, Read$Initialize);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Read", "Initialize");
      runtime.addToCurrentFormEnvironment(readBackPressedSymbol, Read$BackPressed);
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "Read", "BackPressed");
    } else {
      // Each global is queued with a thunk that $define() calls. Thunks 19, 28, 31, 34, 37, 40 and
      // 43 return a procedure (secretTagThunkBody returns procedures[18]), so the global holds
      // something to apply. Thunks 20 to 25 return the plain initial value.
      addToGlobalVars(secretTag, procedures[19]);
      addToGlobalVars(countryName, procedures[20]);
      addToGlobalVars(secretNumber, procedures[21]);
      addToGlobalVars(totalSecrets, procedures[22]);
      addToGlobalVars(mySecretsCount, procedures[23]);
      addToGlobalVars(textAlignment, procedures[24]);
      addToGlobalVars(reacted, procedures[25]);
      addToGlobalVars(laughsTag, procedures[28]);
      addToGlobalVars(lovesTag, procedures[31]);
      addToGlobalVars(shocksTag, procedures[34]);
      addToGlobalVars(next, procedures[37]);
      addToGlobalVars(previous, procedures[40]);
      addToGlobalVars(secretShown, procedures[43]);
      // Forced by $define() once, after the globals and before any component is created.
      addToFormDoAfterCreation(new Promise(procedures[44]));
      addToFormEnvironment(readInitializeSymbol, Read$Initialize);
      // Queues the pair ("Read" symbol, Initialize) for $define() to register with the event
      // dispatcher.
      addToEvents(formSymbol, initialize);
      addToFormEnvironment(readBackPressedSymbol, Read$BackPressed);
      addToEvents(formSymbol, backPressed);
    }
    // The components in creation order, each field cleared before its component is queued;
    // $define() fills it again through the field of the same name.
    for (Object[] component : components) {
      // The field is found by the name of the row's symbol, so each symbol must spell its field
      // exactly.
      SlotSet.set$Mnfield$Ex.apply3(this, component[2], null);
      addComponent($result, component);
    }
    runtime.initRuntime();
  }

  /**
   * The "REPL or queue" step of one row of the component table: in the REPL the component is
   * created at once with its REPL init, otherwise it is queued for $define() with its thunk
   * (Boolean.FALSE for both when it sets no property). Each of its handlers is then bound in the
   * form environment and its event registered, the same two ways.
   */
  private void addComponent(Consumer $result, Object[] component) throws Throwable {
    int selector = (Integer) component[3];
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(component[0], component[1], component[2],
          selector == 0 ? Boolean.FALSE : procedures[selector]), $result);
    } else {
      // The queued path passes the thunk at selector + 1, while the REPL path above uses the init
      // at the row's selector itself.
      addToComponents(component[0], component[1], component[2], selector == 0 ? Boolean.FALSE : procedures[selector + 1]);
    }
    for (int i = 4; i < component.length; i++) {
      // The name is built exactly as in the constructor, so handlers.get finds the method stored
      // there. With a different name, HashMap.get would return null and null would be bound.
      Symbol handlerName =
          misc.string$To$Symbol(EventDispatcher.makeFullEventName(component[2].toString(), component[i].toString()));
      if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
        runtime.addToCurrentFormEnvironment(handlerName, handlers.get(handlerName));
        EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St,
            component[2].toString(), component[i].toString());
      } else {
        addToFormEnvironment(handlerName, handlers.get(handlerName));
        // Queues the two symbols. $define() turns them into strings when it registers the event.
        addToEvents(component[2], component[i]);
      }
    }
  }

  /**
   * The body of selector 15, which becomes the value of *the-null-value*.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * p$Secret_Tag: the server tag of the shown secret, e.g. number 3 and country "X" give
   * "Secret no.3ofX".
   */
  static Object secretTagProcBody() throws Throwable {
    // text4Types asks for all four parts as text, so with g$Secret_Number 3 the number joins as
    // "3".
    return runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list4("Secret no.",
            runtime.lookupGlobalVarInCurrentFormEnvironment(secretNumber, runtime.$Stthe$Mnnull$Mnvalue$St),
            "of",
            runtime.lookupGlobalVarInCurrentFormEnvironment(countryName, runtime.$Stthe$Mnnull$Mnvalue$St)),
        text4Types, "join");
  }

  /**
   * Returns the queued copy itself, not its result, so the global holds a procedure. Because
   * callers apply it at each use, the tag always follows the current number and country.
   */
  static ModuleMethod secretTagThunkBody() {
    return procedures[18];
  }

  /**
   * The queued copy's body recomputes the tag exactly as the REPL copy does.
   */
  static Object secretTagProcAltBody() throws Throwable {
    return secretTagProcBody();
  }

  static String countryNameInitBody() {
    return "";
  }

  /**
   * Stays 0 until Read$Initialize reads the last viewed number.
   */
  static IntNum secretNumberInitBody() {
    return zeroValue;
  }

  static IntNum totalSecretsInitBody() {
    return zeroValue;
  }

  static IntNum mySecretsCountInitBody() {
    return zeroValue;
  }

  static IntNum textAlignmentInitBody() {
    return zeroValue;
  }

  /**
   * Set true by a reaction click and reset to false by p$Secret_Shown.
   */
  static Boolean reactedInitBody() {
    return Boolean.FALSE;
  }

  /**
   * p$Laughs_Tag: the server tag of the shown secret's laugh count, "Laughs of Secret no.3ofX".
   */
  static Object laughsTagProcBody() throws Throwable {
    // Applies p$Secret_Tag first, so number 3 and country "X" give "Laughs of Secret no.3ofX".
    return runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list2("Laughs of ",
            Scheme.applyToArgs.apply1(
                runtime.lookupGlobalVarInCurrentFormEnvironment(secretTag, runtime.$Stthe$Mnnull$Mnvalue$St))),
        text2Types, "join");
  }

  /**
   * As with p$Secret_Tag, returns the procedure, so the tag is rebuilt at each use.
   */
  static ModuleMethod laughsTagThunkBody() {
    return procedures[27];
  }

  static Object laughsTagProcAltBody() throws Throwable {
    return laughsTagProcBody();
  }

  static Object lovesTagProcBody() throws Throwable {
    // Same pattern with "Loves of ", e.g. "Loves of Secret no.3ofX".
    return runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list2("Loves of ",
            Scheme.applyToArgs.apply1(
                runtime.lookupGlobalVarInCurrentFormEnvironment(secretTag, runtime.$Stthe$Mnnull$Mnvalue$St))),
        text2Types, "join");
  }

  static ModuleMethod lovesTagThunkBody() {
    return procedures[30];
  }

  static Object lovesTagProcAltBody() throws Throwable {
    return lovesTagProcBody();
  }

  static Object shocksTagProcBody() throws Throwable {
    // Same pattern with "Shocks of ", e.g. "Shocks of Secret no.3ofX".
    return runtime.callYailPrimitive(strings.string$Mnappend,
        LList.list2("Shocks of ",
            Scheme.applyToArgs.apply1(
                runtime.lookupGlobalVarInCurrentFormEnvironment(secretTag, runtime.$Stthe$Mnnull$Mnvalue$St))),
        text2Types, "join");
  }

  static ModuleMethod shocksTagThunkBody() {
    return procedures[33];
  }

  static Object shocksTagProcAltBody() throws Throwable {
    return shocksTagProcBody();
  }

  /**
   * p$Next: Next (Button1) is enabled only while the shown number is below the country's total.
   */
  static Object nextProcBody() throws Throwable {
    // Example: number 3 with a total of 5 enables Next, while number 5 of 5 disables it. Both
    // operands are coerced to numbers first, so a total stored as text still compares.
    return runtime.callYailPrimitive(Scheme.numLss,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(secretNumber, runtime.$Stthe$Mnnull$Mnvalue$St),
            runtime.lookupGlobalVarInCurrentFormEnvironment(totalSecrets, runtime.$Stthe$Mnnull$Mnvalue$St)),
        numberNumberTypes, "<") != Boolean.FALSE
        ? runtime.setAndCoerceProperty$Ex(button1, enabledProperty, Boolean.TRUE, booleanType)
        : runtime.setAndCoerceProperty$Ex(button1, enabledProperty, Boolean.FALSE, booleanType);
  }

  static ModuleMethod nextThunkBody() {
    return procedures[36];
  }

  static Object nextProcAltBody() throws Throwable {
    return nextProcBody();
  }

  /**
   * p$Previous: Previous is enabled only above the first secret.
   */
  static Object previousProcBody() throws Throwable {
    // Example: number 1 disables Previous, and number 2 enables it.
    return runtime.callYailPrimitive(Scheme.numGrt,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(secretNumber, runtime.$Stthe$Mnnull$Mnvalue$St),
            oneValue),
        numberNumberTypes, ">") != Boolean.FALSE
        ? runtime.setAndCoerceProperty$Ex(getPreviousSecret, enabledProperty, Boolean.TRUE, booleanType)
        : runtime.setAndCoerceProperty$Ex(getPreviousSecret, enabledProperty, Boolean.FALSE, booleanType);
  }

  static ModuleMethod previousThunkBody() {
    return procedures[39];
  }

  static Object previousProcAltBody() throws Throwable {
    return previousProcBody();
  }

  /**
   * p$Secret_Shown, run once a secret's text is shown: shows its number, records it as the last
   * viewed one (the key MySecrets' Go writes), allows one new reaction, asks the server for its
   * three reaction counts and updates Next and Previous.
   */
  static Object secretShownProcBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(displaySecretNumber, textProperty,
        runtime.lookupGlobalVarInCurrentFormEnvironment(secretNumber, runtime.$Stthe$Mnnull$Mnvalue$St),
        textType);
    // Example: country "X" and number 4 store 4 under "XNumber of last viewed secret", the key
    // that Read$Initialize reads on the next visit.
    runtime.callComponentMethod(tinyDB1, storeValue,
        LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(countryName, runtime.$Stthe$Mnnull$Mnvalue$St),
                "Number of last viewed secret"),
            text2Types, "join"),
            runtime.lookupGlobalVarInCurrentFormEnvironment(secretNumber, runtime.$Stthe$Mnnull$Mnvalue$St)),
        textAnyTypes);
    // A new secret is shown, so one reaction is allowed again.
    runtime.addGlobalVarToCurrentFormEnvironment(reacted, Boolean.FALSE);
    // Three separate GetValue requests. Their replies arrive in the Laughs_counter, Loves_counter
    // and Shocks_counter GotValue handlers.
    runtime.callComponentMethod(laughsCounter, getValue,
        LList.list1(Scheme.applyToArgs.apply1(
            runtime.lookupGlobalVarInCurrentFormEnvironment(laughsTag, runtime.$Stthe$Mnnull$Mnvalue$St))),
        textTypes);
    runtime.callComponentMethod(lovesCounter, getValue,
        LList.list1(Scheme.applyToArgs.apply1(
            runtime.lookupGlobalVarInCurrentFormEnvironment(lovesTag, runtime.$Stthe$Mnnull$Mnvalue$St))),
        textTypes);
    runtime.callComponentMethod(shocksCounter, getValue,
        LList.list1(Scheme.applyToArgs.apply1(
            runtime.lookupGlobalVarInCurrentFormEnvironment(shocksTag, runtime.$Stthe$Mnnull$Mnvalue$St))),
        textTypes);
    // Next and Previous are updated right after the requests are sent, from the current number,
    // without waiting for the counts.
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(next, runtime.$Stthe$Mnnull$Mnvalue$St));
    return Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(previous, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  static ModuleMethod secretShownThunkBody() {
    return procedures[42];
  }

  static Object secretShownProcAltBody() throws Throwable {
    return secretShownProcBody();
  }

  /**
   * The screen properties; the REPL branch of run() calls this too.
   */
  static Object screenPropertiesBody() throws Throwable {
    // Runs once per creation: it is forced from the after-creation queue, or called directly by
    // the REPL branch of run().
    runtime.setAndCoerceProperty$Ex(formSymbol, alignHorizontalProperty, centerValue, numberType);
    runtime.setAndCoerceProperty$Ex(formSymbol, appNameProperty, "TRY", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, backgroundImageProperty, "Kalfia.png", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, screenOrientationProperty, "portrait", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, showStatusBarProperty, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(formSymbol, sizingProperty, "Responsive", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, titleProperty, "Told Secrets", textType);
    return runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleProperty, Boolean.FALSE, booleanType);
  }

  /**
   * Reads the country and the number of the secret to show (the one MySecrets' Go stored, 1 when
   * none), then asks the server for the country's total; its GotValue fetches the secret.
   */
  public Object Read$Initialize() throws Throwable {
    runtime.setThisForm();
    // Uses "" when TinyDB has no "country" entry.
    runtime.addGlobalVarToCurrentFormEnvironment(countryName,
        runtime.callComponentMethod(tinyDB1, getValue, LList.list2("country", ""), textAnyTypes));
    runtime.setAndCoerceProperty$Ex(displayCountryName, textProperty,
        runtime.lookupGlobalVarInCurrentFormEnvironment(countryName, runtime.$Stthe$Mnnull$Mnvalue$St),
        textType);
    // The key joins the country with "Number of last viewed secret", and 1 is the default. For
    // example, a first visit for "X" starts at secret 1, and a later visit resumes at the stored
    // number.
    runtime.addGlobalVarToCurrentFormEnvironment(secretNumber,
        runtime.callComponentMethod(tinyDB1, getValue,
            LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(countryName, runtime.$Stthe$Mnnull$Mnvalue$St),
                    "Number of last viewed secret"),
                text2Types, "join"),
                oneValue),
            textAnyTypes));
    // Example: country "X" asks for "Total secrets ofX". The reply goes to
    // Total_Current_Country_Secrets$GotValue, which continues the chain that loads the secret.
    return runtime.callComponentMethod(totalCurrentCountrySecrets, getValue,
        LList.list1(runtime.callYailPrimitive(strings.string$Mnappend,
            LList.list2("Total secrets of",
                runtime.lookupGlobalVarInCurrentFormEnvironment(countryName, runtime.$Stthe$Mnnull$Mnvalue$St)),
            text2Types, "join")),
        textTypes);
  }

  public Object Read$BackPressed() throws Throwable {
    runtime.setThisForm();
    // The screen is opened by its dotted name under the app's package.
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
        LList.list1("AbedoApps.ToldSecrets.Home"),
        textTypes,
        "open another screen");
  }

  static Object horizontalArrangement1InitBody() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1,
        widthProperty, fillParentValue, numberType);
  }

  /**
   * Each queued thunk only calls its REPL init, so both paths set the same property.
   */
  static Object horizontalArrangement1ThunkBody() {
    return horizontalArrangement1InitBody();
  }

  static Object displayCountryNameInitBody() {
    return runtime.setAndCoerceProperty$Ex(displayCountryName,
        fontBoldProperty, Boolean.TRUE, booleanType);
  }

  static Object displayCountryNameThunkBody() {
    return displayCountryNameInitBody();
  }

  static Object displaySecretNumberInitBody() {
    // The red colour is a fixed IntNum built from its int words, passed with numberType.
    return runtime.setAndCoerceProperty$Ex(displaySecretNumber,
        textColorProperty, redValue, numberType);
  }

  static Object displaySecretNumberThunkBody() {
    return displaySecretNumberInitBody();
  }

  static Object displaySecretInitBody() {
    return runtime.setAndCoerceProperty$Ex(displaySecret, fontSizeProperty, twentyValue, numberType);
  }

  static Object displaySecretThunkBody() {
    return displaySecretInitBody();
  }

  static Object shiftTextDirectionInitBody() {
    return runtime.setAndCoerceProperty$Ex(shiftTextDirection,
        textProperty, "Shift text direction", textType);
  }

  static Object shiftTextDirectionThunkBody() {
    return shiftTextDirectionInitBody();
  }

  static Object horizontalArrangement2InitBody() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2,
        heightProperty, twentyValue, numberType);
  }

  static Object horizontalArrangement2ThunkBody() {
    return horizontalArrangement2InitBody();
  }

  static Object horizontalArrangement3InitBody() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement3,
        widthProperty, fillParentValue, numberType);
  }

  static Object horizontalArrangement3ThunkBody() {
    return horizontalArrangement3InitBody();
  }

  static Object label1InitBody() {
    return runtime.setAndCoerceProperty$Ex(label1, textProperty, "Your secret:", textType);
  }

  static Object label1ThunkBody() {
    return label1InitBody();
  }

  static Object newSecretInitBody() {
    return runtime.setAndCoerceProperty$Ex(newSecret, widthProperty, fillParentValue, numberType);
  }

  static Object newSecretThunkBody() {
    return newSecretInitBody();
  }

  static Object label2InitBody() {
    return runtime.setAndCoerceProperty$Ex(label2, widthProperty, tenValue, numberType);
  }

  static Object label2ThunkBody() {
    return label2InitBody();
  }

  static Object enterSecretInitBody() {
    return runtime.setAndCoerceProperty$Ex(enterSecret, textProperty, "Enter", textType);
  }

  static Object enterSecretThunkBody() {
    return enterSecretInitBody();
  }

  static Object horizontalArrangement4InitBody() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement4,
        widthProperty, fillParentValue, numberType);
  }

  static Object horizontalArrangement4ThunkBody() {
    return horizontalArrangement4InitBody();
  }

  static Object label3InitBody() {
    return runtime.setAndCoerceProperty$Ex(label3, textProperty, "Secrets told here:", textType);
  }

  static Object label3ThunkBody() {
    return label3InitBody();
  }

  static Object displayTotalInitBody() {
    return runtime.setAndCoerceProperty$Ex(displayTotal, fontBoldProperty, Boolean.TRUE, booleanType);
  }

  static Object displayTotalThunkBody() {
    return displayTotalInitBody();
  }

  static Object horizontalArrangement5InitBody() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement5,
        heightProperty, twentyValue, numberType);
  }

  static Object horizontalArrangement5ThunkBody() {
    return horizontalArrangement5InitBody();
  }

  static Object label4InitBody() {
    return runtime.setAndCoerceProperty$Ex(label4,
        textProperty, "How does this secret make you feel?", textType);
  }

  static Object label4ThunkBody() {
    return label4InitBody();
  }

  static Object horizontalArrangement6InitBody() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement6,
        widthProperty, fillParentValue, numberType);
  }

  static Object horizontalArrangement6ThunkBody() {
    return horizontalArrangement6InitBody();
  }

  static Object horizontalArrangement7InitBody() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement7,
        widthProperty, fillParentValue, numberType);
  }

  static Object horizontalArrangement7ThunkBody() {
    return horizontalArrangement7InitBody();
  }

  static Object laughsCountInitBody() {
    return runtime.setAndCoerceProperty$Ex(laughsCount, fontBoldProperty, Boolean.TRUE, booleanType);
  }

  static Object laughsCountThunkBody() {
    return laughsCountInitBody();
  }

  static Object label5InitBody() {
    return runtime.setAndCoerceProperty$Ex(label5, textProperty, "laughs", textType);
  }

  static Object label5ThunkBody() {
    return label5InitBody();
  }

  static Object laughInitBody() {
    return runtime.setAndCoerceProperty$Ex(laugh, textProperty, "Laugh", textType);
  }

  static Object laughThunkBody() {
    return laughInitBody();
  }

  static Object horizontalArrangement8InitBody() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement8,
        widthProperty, fillParentValue, numberType);
  }

  static Object horizontalArrangement8ThunkBody() {
    return horizontalArrangement8InitBody();
  }

  static Object lovesCountInitBody() {
    return runtime.setAndCoerceProperty$Ex(lovesCount, fontBoldProperty, Boolean.TRUE, booleanType);
  }

  static Object lovesCountThunkBody() {
    return lovesCountInitBody();
  }

  static Object label6InitBody() {
    return runtime.setAndCoerceProperty$Ex(label6, textProperty, "loves", textType);
  }

  static Object label6ThunkBody() {
    return label6InitBody();
  }

  static Object loveInitBody() {
    return runtime.setAndCoerceProperty$Ex(love, textProperty, "Love", textType);
  }

  static Object loveThunkBody() {
    return loveInitBody();
  }

  static Object horizontalArrangement9InitBody() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement9,
        widthProperty, fillParentValue, numberType);
  }

  static Object horizontalArrangement9ThunkBody() {
    return horizontalArrangement9InitBody();
  }

  static Object shocksCountInitBody() {
    return runtime.setAndCoerceProperty$Ex(shocksCount, fontBoldProperty, Boolean.TRUE, booleanType);
  }

  static Object shocksCountThunkBody() {
    return shocksCountInitBody();
  }

  static Object label7InitBody() {
    return runtime.setAndCoerceProperty$Ex(label7, textProperty, "shocks", textType);
  }

  static Object label7ThunkBody() {
    return label7InitBody();
  }

  static Object shockedInitBody() {
    return runtime.setAndCoerceProperty$Ex(shocked, textProperty, "Shocked", textType);
  }

  static Object shockedThunkBody() {
    return shockedInitBody();
  }

  static Object horizontalArrangement10InitBody() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement10,
        heightProperty, twentyValue, numberType);
  }

  static Object horizontalArrangement10ThunkBody() {
    return horizontalArrangement10InitBody();
  }

  static Object horizontalArrangement11InitBody() {
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement11,
        widthProperty, fillParentValue, numberType);
  }

  static Object horizontalArrangement11ThunkBody() {
    return horizontalArrangement11InitBody();
  }

  static Object label8InitBody() {
    return runtime.setAndCoerceProperty$Ex(label8, widthProperty, tenValue, numberType);
  }

  static Object label8ThunkBody() {
    return label8InitBody();
  }

  static Object getPreviousSecretInitBody() {
    return runtime.setAndCoerceProperty$Ex(getPreviousSecret, textProperty, "Previous", textType);
  }

  static Object getPreviousSecretThunkBody() {
    return getPreviousSecretInitBody();
  }

  static Object label9InitBody() {
    return runtime.setAndCoerceProperty$Ex(label9, widthProperty, fillParentValue, numberType);
  }

  static Object label9ThunkBody() {
    return label9InitBody();
  }

  static Object shareInitBody() {
    return runtime.setAndCoerceProperty$Ex(share, textProperty, "Share", textType);
  }

  static Object shareThunkBody() {
    return shareInitBody();
  }

  static Object label10InitBody() {
    return runtime.setAndCoerceProperty$Ex(label10, widthProperty, fillParentValue, numberType);
  }

  static Object label10ThunkBody() {
    return label10InitBody();
  }

  static Object button1InitBody() {
    return runtime.setAndCoerceProperty$Ex(button1, textProperty, "Next", textType);
  }

  static Object button1ThunkBody() {
    return button1InitBody();
  }

  static Object lastSecretInitBody() {
    // All eleven TinyWebDB components use the same serviceUrl.
    return runtime.setAndCoerceProperty$Ex(lastSecret, serviceUrlProperty, serviceUrl, textType);
  }

  static Object lastSecretThunkBody() {
    return lastSecretInitBody();
  }

  static Object nextSecretInitBody() {
    return runtime.setAndCoerceProperty$Ex(nextSecret, serviceUrlProperty, serviceUrl, textType);
  }

  static Object nextSecretThunkBody() {
    return nextSecretInitBody();
  }

  static Object previousSecretInitBody() {
    return runtime.setAndCoerceProperty$Ex(previousSecret, serviceUrlProperty, serviceUrl, textType);
  }

  static Object previousSecretThunkBody() {
    return previousSecretInitBody();
  }

  static Object firstSecretInitBody() {
    return runtime.setAndCoerceProperty$Ex(firstSecret, serviceUrlProperty, serviceUrl, textType);
  }

  static Object firstSecretThunkBody() {
    return firstSecretInitBody();
  }

  static Object addLoveDatabaseInitBody() {
    return runtime.setAndCoerceProperty$Ex(addLoveDatabase, serviceUrlProperty, serviceUrl, textType);
  }

  static Object addLoveDatabaseThunkBody() {
    return addLoveDatabaseInitBody();
  }

  static Object addLaughDatabaseInitBody() {
    return runtime.setAndCoerceProperty$Ex(addLaughDatabase, serviceUrlProperty, serviceUrl, textType);
  }

  static Object addLaughDatabaseThunkBody() {
    return addLaughDatabaseInitBody();
  }

  static Object addShockedDatabaseInitBody() {
    return runtime.setAndCoerceProperty$Ex(addShockedDatabase,
        serviceUrlProperty, serviceUrl, textType);
  }

  static Object addShockedDatabaseThunkBody() {
    return addShockedDatabaseInitBody();
  }

  static Object laughsCounterInitBody() {
    return runtime.setAndCoerceProperty$Ex(laughsCounter, serviceUrlProperty, serviceUrl, textType);
  }

  static Object laughsCounterThunkBody() {
    return laughsCounterInitBody();
  }

  static Object lovesCounterInitBody() {
    return runtime.setAndCoerceProperty$Ex(lovesCounter, serviceUrlProperty, serviceUrl, textType);
  }

  static Object lovesCounterThunkBody() {
    return lovesCounterInitBody();
  }

  static Object shocksCounterInitBody() {
    return runtime.setAndCoerceProperty$Ex(shocksCounter, serviceUrlProperty, serviceUrl, textType);
  }

  static Object shocksCounterThunkBody() {
    return shocksCounterInitBody();
  }

  static Object totalCurrentCountrySecretsInitBody() {
    return runtime.setAndCoerceProperty$Ex(totalCurrentCountrySecrets,
        serviceUrlProperty, serviceUrl, textType);
  }

  static Object totalCurrentCountrySecretsThunkBody() {
    return totalCurrentCountrySecretsInitBody();
  }

  static Object clock1InitBody() {
    // 60000 milliseconds between Clock1 ticks.
    return runtime.setAndCoerceProperty$Ex(clock1,
        timerIntervalProperty, timerIntervalValue, numberType);
  }

  static Object clock1ThunkBody() {
    return clock1InitBody();
  }

  static Object adMobInterstitial1InitBody() {
    return runtime.setAndCoerceProperty$Ex(adMobInterstitial1,
        adUnitIdProperty, "YOUR_ADMOB_AD_UNIT_ID", textType);
  }

  static Object adMobInterstitial1ThunkBody() {
    return adMobInterstitial1InitBody();
  }

  /**
   * Flips the shown secret between left (0) and right (2) alignment.
   */
  public Object Shift_Text_Direction$Click() throws Throwable {
    runtime.setThisForm();
    // Example: alignment 0 makes "not =" false, so 2 is stored, and alignment 2 makes it true, so
    // 0 is stored. Any other value also goes to 0.
    runtime.addGlobalVarToCurrentFormEnvironment(textAlignment,
        runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(textAlignment, runtime.$Stthe$Mnnull$Mnvalue$St),
                zeroValue),
            anyAnyTypes, "not =") != Boolean.FALSE ? zeroValue : twoValue);
    // Reads the global back instead of reusing the computed value, so the label always shows what
    // is stored.
    return runtime.setAndCoerceProperty$Ex(displaySecret, textAlignmentProperty,
        runtime.lookupGlobalVarInCurrentFormEnvironment(textAlignment, runtime.$Stthe$Mnnull$Mnvalue$St),
        numberType);
  }

  /**
   * Tells New_Secret's text as the country's next secret: stores it and the new total on the
   * server, records it in TinyDB under the keys MySecrets reads ("Tag of my secret no.N", "My
   * secrets count of", "My total secrets of", each followed by the country), clears the box and
   * fetches it back to show it. With an empty box nothing happens.
   */
  public Object Enter_Secret$Click() throws Throwable {
    runtime.setThisForm();
    Object result;
    // Only a non-empty box goes on. With "", the method returns Values.empty without any server or
    // TinyDB call.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
        LList.list2(runtime.getProperty$1(newSecret, textProperty), ""),
        anyAnyTypes, "not =") != Boolean.FALSE) {
      // Adds 1 to the total that the last GotValue fetched, e.g. 5 becomes 6. The new secret's
      // number is that total.
      runtime.addGlobalVarToCurrentFormEnvironment(totalSecrets,
          runtime.callYailPrimitive(AddOp.$Pl,
              LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(totalSecrets, runtime.$Stthe$Mnnull$Mnvalue$St),
                  oneValue),
              numberNumberTypes, "+"));
      runtime.addGlobalVarToCurrentFormEnvironment(secretNumber,
          runtime.lookupGlobalVarInCurrentFormEnvironment(totalSecrets, runtime.$Stthe$Mnnull$Mnvalue$St));
      // Stores the text under the new tag, e.g. "Secret no.6ofX". It goes through the total's
      // TinyWebDB component, which reaches the same server as the others.
      runtime.callComponentMethod(totalCurrentCountrySecrets, storeValue,
          LList.list2(Scheme.applyToArgs.apply1(
              runtime.lookupGlobalVarInCurrentFormEnvironment(secretTag, runtime.$Stthe$Mnnull$Mnvalue$St)),
              runtime.getProperty$1(newSecret, textProperty)),
          textAnyTypes);
      // Saves the new total, e.g. 6 under "Total secrets ofX", so the next Read$Initialize sees
      // it.
      runtime.callComponentMethod(totalCurrentCountrySecrets, storeValue,
          LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list2("Total secrets of",
                  runtime.lookupGlobalVarInCurrentFormEnvironment(countryName, runtime.$Stthe$Mnnull$Mnvalue$St)),
              text2Types, "join"),
              runtime.lookupGlobalVarInCurrentFormEnvironment(totalSecrets, runtime.$Stthe$Mnnull$Mnvalue$St)),
          textAnyTypes);
      runtime.setAndCoerceProperty$Ex(displayTotal, textProperty,
          runtime.lookupGlobalVarInCurrentFormEnvironment(totalSecrets, runtime.$Stthe$Mnnull$Mnvalue$St),
          textType);
      // This device's count of secrets told for the country, read with 0 as the default, plus 1.
      // For example, no earlier entry gives 1.
      runtime.addGlobalVarToCurrentFormEnvironment(mySecretsCount,
          runtime.callYailPrimitive(AddOp.$Pl,
              LList.list2(runtime.callComponentMethod(tinyDB1, getValue,
                  LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
                      LList.list2("My secrets count of",
                          runtime.lookupGlobalVarInCurrentFormEnvironment(countryName, runtime.$Stthe$Mnnull$Mnvalue$St)),
                      text2Types, "join"),
                      zeroValue),
                  textAnyTypes),
                  oneValue),
              numberNumberTypes, "+"));
      // Maps this device's count to the server number, e.g. "Tag of my secret no.1ofX" gets 6.
      runtime.callComponentMethod(tinyDB1, storeValue,
          LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list4("Tag of my secret no.",
                  runtime.lookupGlobalVarInCurrentFormEnvironment(mySecretsCount, runtime.$Stthe$Mnnull$Mnvalue$St),
                  "of",
                  runtime.lookupGlobalVarInCurrentFormEnvironment(countryName, runtime.$Stthe$Mnnull$Mnvalue$St)),
              text4Types, "join"),
              runtime.lookupGlobalVarInCurrentFormEnvironment(secretNumber, runtime.$Stthe$Mnnull$Mnvalue$St)),
          textAnyTypes);
      runtime.callComponentMethod(tinyDB1, storeValue,
          LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list2("My secrets count of",
                  runtime.lookupGlobalVarInCurrentFormEnvironment(countryName, runtime.$Stthe$Mnnull$Mnvalue$St)),
              text2Types, "join"),
              runtime.lookupGlobalVarInCurrentFormEnvironment(mySecretsCount, runtime.$Stthe$Mnnull$Mnvalue$St)),
          textAnyTypes);
      // Example: "My total secrets ofX" gets 6, the number of the newest secret told from this
      // device.
      runtime.callComponentMethod(tinyDB1, storeValue,
          LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list2("My total secrets of",
                  runtime.lookupGlobalVarInCurrentFormEnvironment(countryName, runtime.$Stthe$Mnnull$Mnvalue$St)),
              text2Types, "join"),
              runtime.lookupGlobalVarInCurrentFormEnvironment(secretNumber, runtime.$Stthe$Mnnull$Mnvalue$St)),
          textAnyTypes);
      // Cleared only after all the stores have read the box's text.
      runtime.setAndCoerceProperty$Ex(newSecret, textProperty, "", textType);
      // Fetches the new secret back. Last_Secret$GotValue shows it and runs p$Secret_Shown, which
      // records 6 as the last viewed number.
      result = runtime.callComponentMethod(lastSecret, getValue,
          LList.list1(Scheme.applyToArgs.apply1(
              runtime.lookupGlobalVarInCurrentFormEnvironment(secretTag, runtime.$Stthe$Mnnull$Mnvalue$St))),
          textTypes);
    } else {
      result = Values.empty;
    }
    return result;
  }

  /**
   * Laugh, Love and Shocked: one reaction per shown secret (p$Secret_Shown resets g$Reacted); the
   * count is read from the server and raised in the Add*Database GotValue handlers.
   */
  public Object Laugh$Click() throws Throwable {
    runtime.setThisForm();
    Object result;
    // The identity check passes only while g$Reacted is exactly Boolean.FALSE. The flag is set
    // before the request goes out, so quick repeated clicks send only one.
    if (runtime.lookupGlobalVarInCurrentFormEnvironment(reacted, runtime.$Stthe$Mnnull$Mnvalue$St) == Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(reacted, Boolean.TRUE);
      // Only reads the current count. AddLaughDatabase$GotValue adds 1 and stores it.
      result = runtime.callComponentMethod(addLaughDatabase, getValue,
          LList.list1(Scheme.applyToArgs.apply1(
              runtime.lookupGlobalVarInCurrentFormEnvironment(laughsTag, runtime.$Stthe$Mnnull$Mnvalue$St))),
          textTypes);
    } else {
      result = Values.empty;
    }
    return result;
  }

  public Object Love$Click() throws Throwable {
    runtime.setThisForm();
    Object result;
    if (runtime.lookupGlobalVarInCurrentFormEnvironment(reacted, runtime.$Stthe$Mnnull$Mnvalue$St) == Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(reacted, Boolean.TRUE);
      // Same as Laugh, but through AddLoveDatabase and p$Loves_Tag.
      result = runtime.callComponentMethod(addLoveDatabase, getValue,
          LList.list1(Scheme.applyToArgs.apply1(
              runtime.lookupGlobalVarInCurrentFormEnvironment(lovesTag, runtime.$Stthe$Mnnull$Mnvalue$St))),
          textTypes);
    } else {
      result = Values.empty;
    }
    return result;
  }

  public Object Shocked$Click() throws Throwable {
    runtime.setThisForm();
    Object result;
    if (runtime.lookupGlobalVarInCurrentFormEnvironment(reacted, runtime.$Stthe$Mnnull$Mnvalue$St) == Boolean.FALSE) {
      runtime.addGlobalVarToCurrentFormEnvironment(reacted, Boolean.TRUE);
      // Same as Laugh, but through AddShockedDatabase and p$Shocks_Tag.
      result = runtime.callComponentMethod(addShockedDatabase, getValue,
          LList.list1(Scheme.applyToArgs.apply1(
              runtime.lookupGlobalVarInCurrentFormEnvironment(shocksTag, runtime.$Stthe$Mnnull$Mnvalue$St))),
          textTypes);
    } else {
      result = Values.empty;
    }
    return result;
  }

  public Object GetPreviousSecret$Click() throws Throwable {
    runtime.setThisForm();
    // Lowers the number with no bound here. p$Previous disables this button at 1, and the number
    // is already changed when the reply arrives.
    runtime.addGlobalVarToCurrentFormEnvironment(secretNumber,
        runtime.callYailPrimitive(AddOp.$Mn,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(secretNumber, runtime.$Stthe$Mnnull$Mnvalue$St),
                oneValue),
            numberNumberTypes, "-"));
    // The reply arrives at Previous_Secret$GotValue, which shows it and runs p$Secret_Shown with
    // the lowered number.
    return runtime.callComponentMethod(previousSecret, getValue,
        LList.list1(Scheme.applyToArgs.apply1(
            runtime.lookupGlobalVarInCurrentFormEnvironment(secretTag, runtime.$Stthe$Mnnull$Mnvalue$St))),
        textTypes);
  }

  public Object Share$Click() throws Throwable {
    runtime.setThisForm();
    // Shares the label's current text, so the secret on screen is what gets shared.
    return runtime.callComponentMethod(sharing1, shareMessage,
        LList.list1(runtime.getProperty$1(displaySecret, textProperty)),
        textTypes);
  }

  /**
   * Next: fetches the following secret.
   */
  public Object Button1$Click() throws Throwable {
    runtime.setThisForm();
    // Raises the number before the request, so p$Secret_Tag builds the following secret's tag.
    // p$Next keeps this button disabled at the total.
    runtime.addGlobalVarToCurrentFormEnvironment(secretNumber,
        runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(secretNumber, runtime.$Stthe$Mnnull$Mnvalue$St),
                oneValue),
            numberNumberTypes, "+"));
    return runtime.callComponentMethod(nextSecret, getValue,
        LList.list1(Scheme.applyToArgs.apply1(
            runtime.lookupGlobalVarInCurrentFormEnvironment(secretTag, runtime.$Stthe$Mnnull$Mnvalue$St))),
        textTypes);
  }

  // Last_Secret, Next_Secret, Previous_Secret and First_Secret: show the fetched secret.
  public Object Last_Secret$GotValue(Object tag, Object value) throws Throwable {
    runtime.setThisForm();
    // The server's value is coerced to text for the label.
    runtime.setAndCoerceProperty$Ex(displaySecret, textProperty, value, textType);
    // Runs p$Secret_Shown for the number already set by whichever action made the request.
    return Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(secretShown, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object Next_Secret$GotValue(Object tag, Object value) throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(displaySecret, textProperty, value, textType);
    return Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(secretShown, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object Previous_Secret$GotValue(Object tag, Object value) throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(displaySecret, textProperty, value, textType);
    return Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(secretShown, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  public Object First_Secret$GotValue(Object tag, Object value) throws Throwable {
    runtime.setThisForm();
    runtime.setAndCoerceProperty$Ex(displaySecret, textProperty, value, textType);
    return Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(secretShown, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  // AddLoveDatabase, AddLaughDatabase and AddShockedDatabase: store one more reaction under the
  // tag just read (1 for a secret never reacted to) and show the new count.
  public Object AddLoveDatabase$GotValue(Object tag, Object value) throws Throwable {
    runtime.setThisForm();
    // An empty reply means no reaction stored yet, so the count becomes 1. Otherwise the reply is
    // added to, e.g. "4" becomes 5.
    Object count = runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
        LList.list2(value, ""), anyAnyTypes, "not =") != Boolean.FALSE
        ? runtime.callYailPrimitive(AddOp.$Pl, LList.list2(value, oneValue), numberNumberTypes, "+")
        : oneValue;
    // Stores under the tag from the reply, which is the tag that Love$Click asked for.
    runtime.callComponentMethod(addLoveDatabase, storeValue, LList.list2(tag, count), textAnyTypes);
    return runtime.setAndCoerceProperty$Ex(lovesCount, textProperty, count, textType);
  }

  public Object AddLaughDatabase$GotValue(Object tag, Object value) throws Throwable {
    runtime.setThisForm();
    // Same counting as AddLoveDatabase: "" gives 1, and "4" gives 5.
    Object count = runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
        LList.list2(value, ""), anyAnyTypes, "not =") != Boolean.FALSE
        ? runtime.callYailPrimitive(AddOp.$Pl, LList.list2(value, oneValue), numberNumberTypes, "+")
        : oneValue;
    runtime.callComponentMethod(addLaughDatabase, storeValue, LList.list2(tag, count), textAnyTypes);
    return runtime.setAndCoerceProperty$Ex(laughsCount, textProperty, count, textType);
  }

  public Object AddShockedDatabase$GotValue(Object tag, Object value) throws Throwable {
    runtime.setThisForm();
    // Same counting as AddLoveDatabase: "" gives 1, and "4" gives 5.
    Object count = runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
        LList.list2(value, ""), anyAnyTypes, "not =") != Boolean.FALSE
        ? runtime.callYailPrimitive(AddOp.$Pl, LList.list2(value, oneValue), numberNumberTypes, "+")
        : oneValue;
    runtime.callComponentMethod(addShockedDatabase, storeValue, LList.list2(tag, count), textAnyTypes);
    return runtime.setAndCoerceProperty$Ex(shocksCount, textProperty, count, textType);
  }

  // Laughs_counter, Loves_counter and Shocks_counter: show the shown secret's count, 0 when none.
  public Object Laughs_counter$GotValue(Object tag, Object value) throws Throwable {
    runtime.setThisForm();
    // An empty reply shows 0. Any other value is shown as stored.
    return runtime.setAndCoerceProperty$Ex(laughsCount, textProperty,
        runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(value, ""), anyAnyTypes, "not =")
            != Boolean.FALSE ? value : zeroValue,
        textType);
  }

  public Object Loves_counter$GotValue(Object tag, Object value) throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(lovesCount, textProperty,
        runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(value, ""), anyAnyTypes, "not =")
            != Boolean.FALSE ? value : zeroValue,
        textType);
  }

  public Object Shocks_counter$GotValue(Object tag, Object value) throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(shocksCount, textProperty,
        runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(value, ""), anyAnyTypes, "not =")
            != Boolean.FALSE ? value : zeroValue,
        textType);
  }

  /**
   * The country's total (0 when the server has none): shown, then the secret to show is fetched.
   */
  public Object Total_Current_Country_Secrets$GotValue(Object tag, Object value) throws Throwable {
    runtime.setThisForm();
    // An empty reply, meaning no secret has been told for the country, makes the total 0.
    runtime.addGlobalVarToCurrentFormEnvironment(totalSecrets,
        runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu, LList.list2(value, ""), anyAnyTypes, "not =")
            != Boolean.FALSE ? value : zeroValue);
    runtime.setAndCoerceProperty$Ex(displayTotal, textProperty,
        runtime.lookupGlobalVarInCurrentFormEnvironment(totalSecrets, runtime.$Stthe$Mnnull$Mnvalue$St),
        textType);
    // Fetches the secret numbered g$Secret_Number, which Read$Initialize set, e.g. "Secret
    // no.1ofX" on a first visit.
    return runtime.callComponentMethod(firstSecret, getValue,
        LList.list1(Scheme.applyToArgs.apply1(
            runtime.lookupGlobalVarInCurrentFormEnvironment(secretTag, runtime.$Stthe$Mnnull$Mnvalue$St))),
        textTypes);
  }

  /**
   * Each tick loads an interstitial; the timer stays off until loading fails.
   */
  public Object Clock1$Timer() throws Throwable {
    runtime.setThisForm();
    // The timer is disabled before loading, so later ticks start no new load while this one is
    // pending. AdLoaded leaves it off.
    runtime.setAndCoerceProperty$Ex(clock1, timerEnabledProperty, Boolean.FALSE, booleanType);
    return runtime.callComponentMethod(adMobInterstitial1, loadAd, LList.Empty, LList.Empty);
  }

  /**
   * No ad: the timer is enabled again, to try at the next tick.
   */
  public Object AdMobInterstitial1$AdFailedToLoad(Object errorCode, Object errorMessage) throws Throwable {
    runtime.setThisForm();
    return runtime.setAndCoerceProperty$Ex(clock1, timerEnabledProperty, Boolean.TRUE, booleanType);
  }

  public Object AdMobInterstitial1$AdLoaded() throws Throwable {
    runtime.setThisForm();
    // Shows the interstitial as soon as it has loaded.
    return runtime.callComponentMethod(adMobInterstitial1, showInterstitialAd, LList.Empty, LList.Empty);
  }

  public void androidLogForm(Object message) {
  }

  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0,
        "Adding ~A to env ~A with value ~A",
        symbol,
        this.form$Mnenvironment,
        value));
    // put replaces any earlier binding of the same symbol.
    this.form$Mnenvironment.put(symbol, value);
  }

  // Falls back to defaultValue when the environment is missing or the symbol is unbound.
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    // A form environment not yet made by run() gives defaultValue instead of failing.
    boolean bound = this.form$Mnenvironment != null;
    if (bound) {
      bound = this.form$Mnenvironment.isBound(symbol);
    }
    return bound ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }

  public boolean isBoundInFormEnvironment(Symbol symbol) {
    // dispatchEvent uses this to tell an unknown component name from a bound one.
    return this.form$Mnenvironment.isBound(symbol);
  }

  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0,
        "Adding ~A to env ~A with value ~A",
        symbol,
        this.global$Mnvar$Mnenvironment,
        value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  public void addToEvents(Object componentName, Object eventName) {
    // Each entry is a pair with the component name as car and the event name as cdr, the shape
    // $define() reads back.
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    // Element positions matter: $define() reads the container with car, the type with cadr, the
    // name with caddr and the thunk with cadddr.
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  public void addToGlobalVars(Object var, Object valThunk) {
    // Pairs the global's symbol with its thunk. $define() reads them back with car and cadr.
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  public void sendError(Object errorMessage) {
    // A null message is passed on as null. Any other is turned into text.
    RetValManager.sendError(errorMessage == null ? null : errorMessage.toString());
  }

  public void processException(Object exception) {
    try {
      // Calls getMessage on the exception through Kawa's named-part lookup.
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
      // The alert title is the error type for a YailRuntimeError and "Runtime Error" otherwise.
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled = false;
    Symbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      // The handler runs only when the name is bound to this very component object. A different
      // object leaves handled false and unregisters nothing.
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event's arguments are passed on, so the GotValue handlers get (tag, value) and
          // AdFailedToLoad (error code, message).
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          // A failing handler is reported through processException and the method returns false.
          // The exception does not reach the dispatcher.
          processException(exception);
        }
      }
    } else {
      // An unbound name is unregistered, so the dispatcher stops sending this event to the form.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return handled;
  }

  public Object lookupHandler(Object componentName, Object eventName) {
    // Builds the full event name the same way the constructor did. For example, "Laugh" and
    // "Click" give the symbol that Laugh's handler was bound under.
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  // Registers the events, then creates the globals, form properties and components queued by run().
  @Override
  public void $define() {
    try {
      // Makes Scheme the default language before run() applies any procedure.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An Exception from run() is reported, but creation still goes on with whatever was
        // queued.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      Read = this;
      // Top-level components are queued with the form as container, so it is bound first.
      addToFormEnvironment(formSymbol, this);
      // Registers each queued (component . event) pair, newest first.
      for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair) events).getCdr()) {
        Object eventInfo = ((Pair) events).getCar();
        Object componentName = lists.car.apply1(eventInfo);
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(),
            eventName == null ? null : eventName.toString());
      }
      try {
        // Queued last, so after the reverse the null value is created after run()'s globals.
        addToGlobalVars(nullValueSymbol, procedures[15]);
        for (Object vars = lists.reverse(this.global$Mnvars$Mnto$Mncreate); vars != LList.Empty;
            vars = ((Pair) vars).getCdr()) {
          Object varVal = ((Pair) vars).getCar();
          // The queued thunk is called only now, so a global's initial value is computed here.
          addToGlobalVarEnvironment((Symbol) lists.car.apply1(varVal),
              Scheme.applyToArgs.apply1(lists.cadr.apply1(varVal)));
        }
        for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty;
            thunks = ((Pair) thunks).getCdr()) {
          // Forces each queued Promise, here the screen properties, after every global exists.
          misc.force(((Pair) thunks).getCar());
        }
        // Three passes in queue order: construct each component in its container (queued before it)
        // and store it in its field and the form environment; then run the init thunks, skipping
        // Boolean.FALSE; then call each component's Initialize.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        for (Object components = componentDescriptors; components != LList.Empty;
            components = ((Pair) components).getCdr()) {
          Object componentInfo = ((Pair) components).getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          // Looks up the container created earlier in queue order. The table lists each container
          // before the rows it holds, e.g. HorizontalArrangement6 before HorizontalArrangement7. A
          // child listed first would get the Boolean.FALSE default as its container.
          Object container = lookupInFormEnvironment((Symbol) lists.car.apply1(componentInfo));
          // Constructs the class named by the row's type string, with the container as its
          // argument.
          Object component = Invoke.make.apply2(lists.cadr.apply1(componentInfo), container);
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          addToFormEnvironment((Symbol) componentName, component);
        }
        for (Object components = componentDescriptors; components != LList.Empty;
            components = ((Pair) components).getCdr()) {
          Object initThunk = lists.cadddr.apply1(((Pair) components).getCar());
          // Boolean.FALSE marks a component with no init, TinyDB1 and Sharing1 here.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
        }
        for (Object components = componentDescriptors; components != LList.Empty;
            components = ((Pair) components).getCdr()) {
          // Runs last, so when any component's Initialize runs, every component exists and has its
          // properties set.
          callInitialize(SlotGet.field.apply2(this, lists.caddr.apply1(((Pair) components).getCar())));
        }
      } catch (YailRuntimeError e) {
        // A YailRuntimeError during creation is shown through processException. Any other
        // Throwable is rethrown below.
        processException(e);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }
}
