/*
 * Builds one App Inventor screen that pages through text entries kept in TinyDB for one country.
 * The constructor wraps each procedure, handler and component setup body in a ModuleMethod.
 * $define then calls run(CallContext), which outside the REPL only queues global variables, screen
 * properties, event names and component descriptors. $define drains those queues in a fixed order:
 * register events, evaluate globals, apply screen properties, create components, set their
 * properties, and call their Initialize. At run time a counter and a country name live in the
 * global-variable environment; Initialize and the Next and Previous handlers set or step the
 * counter and then call the tag procedure, which shows the matching entry and refreshes both arrow
 * buttons, while Go stores the shown text and opens another screen.
 */
package com.calsanix.AbedoApps.ToldSecrets;

import com.google.appinventor.components.runtime.AdMob;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TinyDB;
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
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Form subclass that holds the screen's component fields, its two environments and the setup
 * queues. As a Runnable its body is run(), which must run before the queue-draining part of
 * $define, because that part only consumes what run() has queued.
 */
public class MySecrets extends Form implements Runnable {
  /**
   * Set to null at the start of run(CallContext) and to this instance in $define once run has
   * returned, before the queues are drained.
   */
  public static MySecrets MySecrets;
  /**
   * ModuleMethod queued for the *the-null-value* global; $define queues it after every other
   * global, so it is the last one evaluated.
   */
  static ModuleMethod nullValueProc = null;
  /**
   * Procedure value for p$Previous that is bound directly in the REPL. Outside the REPL,
   * previousThunk is queued instead, and $define applies it to get the value stored under that
   * name.
   */
  static ModuleMethod previousProc = null;
  static ModuleMethod previousThunk = null;
  static ModuleMethod previousProcAlt = null;
  /**
   * Wrapped in a Promise and queued by run() outside the REPL. $define forces it after the globals
   * exist and before any component is created.
   */
  static ModuleMethod screenPropertiesProc = null;
  /**
   * Each component except TinyDB1 has an Init procedure, handed to addComponentWithinRepl in the
   * REPL, and a Thunk procedure, queued by addToComponents otherwise. Both set the same property
   * values.
   */
  static ModuleMethod horizontalArrangement3InitProc = null;
  static ModuleMethod horizontalArrangement3ThunkProc = null;
  static ModuleMethod label3InitProc = null;
  static ModuleMethod label3ThunkProc = null;
  static ModuleMethod countryLabelInitProc = null;
  static ModuleMethod countryLabelThunkProc = null;
  /**
   * Queued with counterSymbol, so $define stores its result as the counter's value before
   * Initialize runs.
   */
  static ModuleMethod counterInitProc = null;
  static ModuleMethod numberLabelInitProc = null;
  static ModuleMethod numberLabelThunkProc = null;
  static ModuleMethod horizontalArrangement1InitProc = null;
  static ModuleMethod horizontalArrangement1ThunkProc = null;
  static ModuleMethod previousButtonInitProc = null;
  static ModuleMethod previousButtonThunkProc = null;
  static ModuleMethod label1InitProc = null;
  static ModuleMethod label1ThunkProc = null;
  static ModuleMethod goButtonInitProc = null;
  static ModuleMethod goButtonThunkProc = null;
  static ModuleMethod countryInitProc = null;
  static ModuleMethod label2InitProc = null;
  static ModuleMethod label2ThunkProc = null;
  static ModuleMethod nextButtonInitProc = null;
  static ModuleMethod nextButtonThunkProc = null;
  static ModuleMethod horizontalArrangement2InitProc = null;
  static ModuleMethod horizontalArrangement2ThunkProc = null;
  static ModuleMethod adMobInitProc = null;
  static ModuleMethod adMobThunkProc = null;
  /**
   * Procedure value for p$Bring_my_Secrets_Tag in the REPL. bringTagThunk is the queued
   * alternative, and bringTagProcAlt is what that thunk returns.
   */
  static ModuleMethod bringTagProc = null;
  static ModuleMethod bringTagThunk = null;
  static ModuleMethod bringTagProcAlt = null;
  /**
   * Procedure value for p$Next in the REPL. nextThunk is queued otherwise and returns nextProcAlt
   * when applied.
   */
  static ModuleMethod nextProc = null;
  static ModuleMethod nextThunk = null;
  static ModuleMethod nextProcAlt = null;
  /**
   * The type symbols any, number, text and boolean fill the argument-type lists given to
   * callYailPrimitive and callComponentMethod. They also name the target type for
   * setAndCoerceProperty$Ex.
   */
  static final SimpleSymbol anyType;
  static final SimpleSymbol lookupHandlerSymbol;
  static final SimpleSymbol dispatchEventSymbol;
  static final SimpleSymbol sendErrorSymbol;
  static final SimpleSymbol addToFormDoAfterCreationSymbol;
  static final SimpleSymbol addToGlobalVarsSymbol;
  static final SimpleSymbol addToComponentsSymbol;
  static final SimpleSymbol addToEventsSymbol;
  static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
  static final SimpleSymbol isBoundInFormEnvironmentSymbol;
  static final SimpleSymbol lookupInFormEnvironmentSymbol;
  static final SimpleSymbol addToFormEnvironmentSymbol;
  static final SimpleSymbol androidLogFormSymbol;
  /**
   * Two FString fields hold the same class name for each component. One goes to
   * addComponentWithinRepl and the other to addToComponents, and which is which differs between
   * components.
   */
  static final FString tinyDbClass;
  static final FString tinyDbClassName;
  static final FString adMobClassName;
  static final SimpleSymbol adUnitIdProperty;
  static final SimpleSymbol adMob1Symbol;
  static final FString adMobClass;
  static final FString horizontalArrangement2ClassName;
  static final IntNum horizontalArrangement2Color;
  static final SimpleSymbol horizontalArrangement2Symbol;
  static final FString horizontalArrangement2Class;
  static final SimpleSymbol myNextClickSymbol;
  static final SimpleSymbol numberType;
  /**
   * Argument-type list (number number) for the + in My_Next$Click, so both operands are coerced to
   * numbers. The integers inside the PairWithPosition cells are source positions, not values.
   */
  static final PairWithPosition nextPlusLoc;
  static final FString nextButtonClassName;
  static final IntNum nextHeightValue;
  static final IntNum nextColor;
  static final FString label2Class;
  static final SimpleSymbol label2Symbol;
  static final FString label2ClassName;
  static final IntNum label2Width;
  static final FString nextButtonClass;
  static final FString label1ClassName;
  static final FString goButtonClassName;
  static final SimpleSymbol myGoSymbol;
  static final FString label1Class;
  static final SimpleSymbol label1Symbol;
  static final IntNum label1Width;
  static final FString previousButtonClassName;
  static final SimpleSymbol myGoClickSymbol;
  static final SimpleSymbol textType;
  /**
   * Type list for the single text argument of open another screen in My_Go$Click.
   */
  static final PairWithPosition openReadLoc;
  static final SimpleSymbol clickSymbol;
  static final SimpleSymbol myPreviousClickSymbol;
  static final PairWithPosition previousMinusLoc;
  static final FString previousButtonClass;
  static final SimpleSymbol imageProperty;
  static final FString goButtonClass;
  static final IntNum goColor;
  static final SimpleSymbol storeValueSymbol;
  /**
   * Type list (any any) for the not-equal test in My_Go$Click, so the label text is compared with
   * the empty string as it is, without coercion.
   */
  static final PairWithPosition equalLoc;
  /**
   * Type list (text any) for TinyDB StoreValue: the key is coerced to text and the stored value is
   * left as it is.
   */
  static final PairWithPosition storeCallLoc;
  /**
   * Type list (text text) for joining the country name with the fixed suffix that forms the key
   * used by StoreValue.
   */
  static final PairWithPosition storeJoinLoc;
  static final FString horizontalArrangement1ClassName;
  static final FString horizontalArrangement1Class;
  static final IntNum horizontalArrangement1Color;
  static final IntNum horizontalArrangement1Height;
  static final IntNum horizontalArrangement1Width;
  static final IntNum previousColor;
  static final IntNum previousHeightValue;
  static final SimpleSymbol horizontalArrangement1Symbol;
  static final SimpleSymbol myPreviousSymbol;
  static final SimpleSymbol textColorProperty;
  static final IntNum textColorValue;
  static final IntNum numberHeightValue;
  static final FString numberLabelClassName;
  static final FString numberLabelClass;
  static final FString countryLabelClass;
  static final IntNum countryHeightValue;
  static final IntNum fontSize24;
  static final FString countryLabelClassName;
  static final FString label3ClassName;
  static final SimpleSymbol textAlignmentProperty;
  static final SimpleSymbol widthProperty;
  static final IntNum fontSize20;
  static final SimpleSymbol fontSizeProperty;
  static final SimpleSymbol fontItalicProperty;
  static final SimpleSymbol fontBoldProperty;
  static final SimpleSymbol label3Symbol;
  static final FString label3Class;
  static final FString horizontalArrangement3ClassName;
  static final IntNum fillParentValue;
  static final SimpleSymbol heightProperty;
  static final IntNum horizontalArrangement3Color;
  static final SimpleSymbol backgroundColorProperty;
  static final SimpleSymbol horizontalArrangement3Symbol;
  static final FString horizontalArrangement3Class;
  static final SimpleSymbol backPressedSymbol;
  static final SimpleSymbol backPressedScreenSymbol;
  static final PairWithPosition openHomeLoc;
  static final SimpleSymbol initializeSymbol;
  static final SimpleSymbol initializeScreenSymbol;
  static final SimpleSymbol displayCountrySymbol;
  static final PairWithPosition getValueLoc;
  static final SimpleSymbol titleVisibleProperty;
  static final SimpleSymbol titleProperty;
  static final IntNum statusBarColorValue;
  static final SimpleSymbol statusBarColorProperty;
  static final SimpleSymbol sizingProperty;
  static final SimpleSymbol showStatusBarProperty;
  static final SimpleSymbol screenOrientationProperty;
  static final SimpleSymbol backgroundImageProperty;
  static final SimpleSymbol appNameProperty;
  static final IntNum twoValue;
  static final SimpleSymbol alignVerticalProperty;
  static final IntNum centerValue;
  static final SimpleSymbol alignHorizontalProperty;
  static final IntNum actionBarColorValue;
  static final SimpleSymbol actionBarColorProperty;
  /**
   * The Next, Previous and tag procedures each have two bodies. Each body has its own copy of a
   * type list, so these fields come in identical pairs.
   */
  static final PairWithPosition altGreaterLoc;
  static final PairWithPosition greaterLoc;
  static final PairWithPosition altTotalCompareLoc;
  static final PairWithPosition altTotalSetLoc;
  static final PairWithPosition altTotalJoinLoc;
  static final IntNum oneValue;
  /**
   * Type list (number number) for the < test in the Next procedure. It makes the label text and
   * the stored total both numbers before they are compared.
   */
  static final PairWithPosition totalCompareLoc;
  static final PairWithPosition totalSetLoc;
  /**
   * Type list (text text) for joining the fixed prefix with the country name into the key that
   * holds the total count.
   */
  static final PairWithPosition totalJoinLoc;
  static final SimpleSymbol previousSymbol;
  static final SimpleSymbol nextSymbol;
  static final SimpleSymbol booleanType;
  static final SimpleSymbol enabledProperty;
  static final SimpleSymbol myNextSymbol;
  static final PairWithPosition altSecretSetLoc;
  static final PairWithPosition altSecretJoinLoc;
  /**
   * Type list (text any) for TinyDB GetValue: the key is coerced to text and the empty-string
   * default is passed unchanged.
   */
  static final PairWithPosition secretSetLoc;
  /**
   * Type list with four text entries, one for each part of the tag key. Because of it, the numeric
   * counter is turned into text before the parts are joined.
   */
  static final PairWithPosition secretJoinLoc;
  static final SimpleSymbol getValueSymbol;
  static final SimpleSymbol tinyDbSymbol;
  static final SimpleSymbol textProperty;
  static final SimpleSymbol displayNumberSymbol;
  /**
   * The symbols for the three procedures and two variables below are the keys used with
   * lookupGlobalVarInCurrentFormEnvironment and addGlobalVarToCurrentFormEnvironment.
   */
  static final SimpleSymbol bringTagSymbol;
  static final SimpleSymbol countryNameSymbol;
  static final IntNum zeroValue;
  static final SimpleSymbol counterSymbol;
  static final SimpleSymbol nullValueSymbol;
  /**
   * Named part read from a caught exception in processException to get its message.
   */
  static final SimpleSymbol getMessageSymbol;
  static final SimpleSymbol formSymbol;
  /**
   * Set to FALSE in run(CallContext) and not read anywhere in this class.
   */
  public Boolean $Stdebug$Mnform$St;
  /**
   * List of (component . event) pairs consed onto the front, so it holds the newest entry first;
   * $define walks it in that order when registering events.
   */
  public LList events$Mnto$Mnregister;
  public Symbol form$Mnname$Mnsymbol;
  /**
   * Maps component names, full handler names and the form's own name to their values.
   * dispatchEvent, lookupHandler and the component creation pass in $define all read it.
   */
  public Environment form$Mnenvironment;
  /**
   * A separate environment, named after the form with -global-vars appended, that holds the values
   * $define computes from the queued global thunks.
   */
  public Environment global$Mnvar$Mnenvironment;
  /**
   * Promises queued by run() and forced by $define in registration order, after the globals and
   * before the components.
   */
  public LList form$Mndo$Mnafter$Mncreation;
  /**
   * Each entry is (container type name init-thunk), consed newest first. $define reverses the
   * list, so components are created in registration order and each container exists before its
   * children.
   */
  public LList components$Mnto$Mncreate;
  /**
   * Entries are (symbol thunk) lists. $define applies each thunk and stores its result in the
   * global-variable environment.
   */
  public LList global$Mnvars$Mnto$Mncreate;
  /**
   * Component fields are set to null in run() and filled in $define through SlotSet, by the queued
   * name. Each field name must therefore equal the component's symbol exactly.
   */
  public AdMob AdMob1;
  public TinyDB TinyDB1;
  public Label Display_Country_Name;
  public Label Display_my_secret_number;
  public Button My_Go;
  public HorizontalArrangement HorizontalArrangement2;
  public HorizontalArrangement HorizontalArrangement3;
  public HorizontalArrangement HorizontalArrangement1;
  public Button My_Next;
  public Button My_Previous;
  public Label Label1;
  public Label Label2;
  public Label Label3;
  /**
   * ModuleMethod wrappers built in the constructor, so that Scheme code can call these instance
   * methods by name.
   */
  public final ModuleMethod add$Mnto$Mncomponents;
  public final ModuleMethod add$Mnto$Mnevents;
  public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
  public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
  public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
  public final ModuleMethod android$Mnlog$Mnform;
  public final ModuleMethod MySecrets$BackPressed;
  public final ModuleMethod $define;
  public final ModuleMethod dispatchEvent;
  public final ModuleMethod MySecrets$Initialize;
  public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod lookup$Mnhandler;
  public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
  public final ModuleMethod My_Go$Click;
  public final ModuleMethod My_Next$Click;
  public final ModuleMethod My_Previous$Click;
  public final ModuleMethod process$Mnexception;
  public final ModuleMethod send$Mnerror;

  static {
    try {
      // Symbols must be interned so that comparisons by identity inside the runtime match the
      // symbols it creates itself.
      anyType = (SimpleSymbol) new SimpleSymbol("any").readResolve();
      lookupHandlerSymbol = (SimpleSymbol) new SimpleSymbol("lookup-handler").readResolve();
      dispatchEventSymbol = (SimpleSymbol) new SimpleSymbol("dispatchEvent").readResolve();
      sendErrorSymbol = (SimpleSymbol) new SimpleSymbol("send-error").readResolve();
      addToFormDoAfterCreationSymbol =
          (SimpleSymbol) new SimpleSymbol("add-to-form-do-after-creation").readResolve();
      addToGlobalVarsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-global-vars").readResolve();
      addToComponentsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-components").readResolve();
      addToEventsSymbol = (SimpleSymbol) new SimpleSymbol("add-to-events").readResolve();
      addToGlobalVarEnvironmentSymbol =
          (SimpleSymbol) new SimpleSymbol("add-to-global-var-environment").readResolve();
      isBoundInFormEnvironmentSymbol =
          (SimpleSymbol) new SimpleSymbol("is-bound-in-form-environment").readResolve();
      lookupInFormEnvironmentSymbol =
          (SimpleSymbol) new SimpleSymbol("lookup-in-form-environment").readResolve();
      addToFormEnvironmentSymbol =
          (SimpleSymbol) new SimpleSymbol("add-to-form-environment").readResolve();
      androidLogFormSymbol = (SimpleSymbol) new SimpleSymbol("android-log-form").readResolve();
      // These class names are passed to Invoke.make in $define, which creates an instance of the
      // named class with the container as its argument.
      tinyDbClass = new FString("com.google.appinventor.components.runtime.TinyDB");
      tinyDbClassName = new FString("com.google.appinventor.components.runtime.TinyDB");
      adMobClassName = new FString("com.google.appinventor.components.runtime.AdMob");
      adUnitIdProperty = (SimpleSymbol) new SimpleSymbol("AdUnitID").readResolve();
      adMob1Symbol = (SimpleSymbol) new SimpleSymbol("AdMob1").readResolve();
      adMobClass = new FString("com.google.appinventor.components.runtime.AdMob");
      horizontalArrangement2ClassName =
          new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement2Color = IntNum.make(16777215);
      horizontalArrangement2Symbol =
          (SimpleSymbol) new SimpleSymbol("HorizontalArrangement2").readResolve();
      horizontalArrangement2Class =
          new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      myNextClickSymbol = (SimpleSymbol) new SimpleSymbol("My_Next$Click").readResolve();
      numberType = (SimpleSymbol) new SimpleSymbol("number").readResolve();
      nextPlusLoc =
          PairWithPosition.make(
              numberType,
              PairWithPosition.make(
                  numberType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  667817),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              667809);
      nextButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
      nextHeightValue = IntNum.make(-1008);
      nextColor = IntNum.make(16777215);
      nextButtonClass = new FString("com.google.appinventor.components.runtime.Button");
      label2Class = new FString("com.google.appinventor.components.runtime.Label");
      label2Width = IntNum.make(-1010);
      label2Symbol = (SimpleSymbol) new SimpleSymbol("Label2").readResolve();
      label2ClassName = new FString("com.google.appinventor.components.runtime.Label");
      myGoClickSymbol = (SimpleSymbol) new SimpleSymbol("My_Go$Click").readResolve();
      textType = (SimpleSymbol) new SimpleSymbol("text").readResolve();
      openReadLoc =
          PairWithPosition.make(
              textType,
              LList.Empty,
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              578030);
      storeCallLoc =
          PairWithPosition.make(
              textType,
              PairWithPosition.make(
                  anyType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  577933),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              577927);
      storeJoinLoc =
          PairWithPosition.make(
              textType,
              PairWithPosition.make(
                  textType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  577862),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              577856);
      storeValueSymbol = (SimpleSymbol) new SimpleSymbol("StoreValue").readResolve();
      equalLoc =
          PairWithPosition.make(
              anyType,
              PairWithPosition.make(
                  anyType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  577659),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              577654);
      goButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
      goColor = IntNum.make(16777215);
      myGoSymbol = (SimpleSymbol) new SimpleSymbol("My_Go").readResolve();
      goButtonClass = new FString("com.google.appinventor.components.runtime.Button");
      label1ClassName = new FString("com.google.appinventor.components.runtime.Label");
      label1Width = IntNum.make(-1010);
      label1Symbol = (SimpleSymbol) new SimpleSymbol("Label1").readResolve();
      label1Class = new FString("com.google.appinventor.components.runtime.Label");
      clickSymbol = (SimpleSymbol) new SimpleSymbol("Click").readResolve();
      myPreviousClickSymbol = (SimpleSymbol) new SimpleSymbol("My_Previous$Click").readResolve();
      previousMinusLoc =
          PairWithPosition.make(
              numberType,
              PairWithPosition.make(
                  numberType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  487592),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              487584);
      previousButtonClass = new FString("com.google.appinventor.components.runtime.Button");
      imageProperty = (SimpleSymbol) new SimpleSymbol("Image").readResolve();
      previousHeightValue = IntNum.make(-1008);
      previousColor = IntNum.make(16777215);
      previousButtonClassName = new FString("com.google.appinventor.components.runtime.Button");
      horizontalArrangement1ClassName =
          new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      horizontalArrangement1Width = IntNum.make(-1055);
      horizontalArrangement1Height = IntNum.make(-1010);
      horizontalArrangement1Color = IntNum.make(16777215);
      horizontalArrangement1Symbol =
          (SimpleSymbol) new SimpleSymbol("HorizontalArrangement1").readResolve();
      horizontalArrangement1Class =
          new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      numberLabelClassName = new FString("com.google.appinventor.components.runtime.Label");
      textColorValue = IntNum.make(new int[] {-65536, 0});
      textColorProperty = (SimpleSymbol) new SimpleSymbol("TextColor").readResolve();
      numberHeightValue = IntNum.make(-1008);
      numberLabelClass = new FString("com.google.appinventor.components.runtime.Label");
      countryLabelClass = new FString("com.google.appinventor.components.runtime.Label");
      countryHeightValue = IntNum.make(-1012);
      fontSize24 = IntNum.make(24);
      countryLabelClassName = new FString("com.google.appinventor.components.runtime.Label");
      label3ClassName = new FString("com.google.appinventor.components.runtime.Label");
      textAlignmentProperty =
          (SimpleSymbol) new SimpleSymbol("TextAlignment").readResolve();
      widthProperty = (SimpleSymbol) new SimpleSymbol("Width").readResolve();
      fontSize20 = IntNum.make(20);
      fontSizeProperty = (SimpleSymbol) new SimpleSymbol("FontSize").readResolve();
      fontItalicProperty = (SimpleSymbol) new SimpleSymbol("FontItalic").readResolve();
      fontBoldProperty = (SimpleSymbol) new SimpleSymbol("FontBold").readResolve();
      label3Symbol = (SimpleSymbol) new SimpleSymbol("Label3").readResolve();
      label3Class = new FString("com.google.appinventor.components.runtime.Label");
      horizontalArrangement3ClassName =
          new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      fillParentValue = IntNum.make(-2);
      heightProperty = (SimpleSymbol) new SimpleSymbol("Height").readResolve();
      horizontalArrangement3Color = IntNum.make(16777215);
      backgroundColorProperty =
          (SimpleSymbol) new SimpleSymbol("BackgroundColor").readResolve();
      horizontalArrangement3Symbol =
          (SimpleSymbol) new SimpleSymbol("HorizontalArrangement3").readResolve();
      horizontalArrangement3Class =
          new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
      backPressedSymbol = (SimpleSymbol) new SimpleSymbol("BackPressed").readResolve();
      backPressedScreenSymbol = (SimpleSymbol) new SimpleSymbol("MySecrets$BackPressed").readResolve();
      openHomeLoc =
          PairWithPosition.make(
              textType,
              LList.Empty,
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              127073);
      initializeSymbol = (SimpleSymbol) new SimpleSymbol("Initialize").readResolve();
      initializeScreenSymbol =
          (SimpleSymbol) new SimpleSymbol("MySecrets$Initialize").readResolve();
      displayCountrySymbol =
          (SimpleSymbol) new SimpleSymbol("Display_Country_Name").readResolve();
      getValueLoc =
          PairWithPosition.make(
              textType,
              PairWithPosition.make(
                  anyType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  118898),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              118892);
      titleVisibleProperty = (SimpleSymbol) new SimpleSymbol("TitleVisible").readResolve();
      titleProperty = (SimpleSymbol) new SimpleSymbol("Title").readResolve();
      statusBarColorValue = IntNum.make(16777215);
      statusBarColorProperty = (SimpleSymbol) new SimpleSymbol("StatusBarColor").readResolve();
      sizingProperty = (SimpleSymbol) new SimpleSymbol("Sizing").readResolve();
      showStatusBarProperty = (SimpleSymbol) new SimpleSymbol("ShowStatusBar").readResolve();
      screenOrientationProperty =
          (SimpleSymbol) new SimpleSymbol("ScreenOrientation").readResolve();
      backgroundImageProperty =
          (SimpleSymbol) new SimpleSymbol("BackgroundImage").readResolve();
      appNameProperty = (SimpleSymbol) new SimpleSymbol("AppName").readResolve();
      twoValue = IntNum.make(2);
      alignVerticalProperty = (SimpleSymbol) new SimpleSymbol("AlignVertical").readResolve();
      centerValue = IntNum.make(3);
      alignHorizontalProperty = (SimpleSymbol) new SimpleSymbol("AlignHorizontal").readResolve();
      actionBarColorValue = IntNum.make(16777215);
      actionBarColorProperty = (SimpleSymbol) new SimpleSymbol("ActionBarColor").readResolve();
      altGreaterLoc =
          PairWithPosition.make(
              numberType,
              PairWithPosition.make(
                  numberType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  49286),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              49278);
      myPreviousSymbol = (SimpleSymbol) new SimpleSymbol("My_Previous").readResolve();
      greaterLoc =
          PairWithPosition.make(
              numberType,
              PairWithPosition.make(
                  numberType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  49286),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              49278);
      oneValue = IntNum.make(1);
      altTotalCompareLoc =
          PairWithPosition.make(
              numberType,
              PairWithPosition.make(
                  numberType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  45382),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              45374);
      altTotalSetLoc =
          PairWithPosition.make(
              textType,
              PairWithPosition.make(
                  anyType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  45366),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              45360);
      altTotalJoinLoc =
          PairWithPosition.make(
              textType,
              PairWithPosition.make(
                  textType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  45340),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              45334);
      booleanType = (SimpleSymbol) new SimpleSymbol("boolean").readResolve();
      enabledProperty = (SimpleSymbol) new SimpleSymbol("Enabled").readResolve();
      myNextSymbol = (SimpleSymbol) new SimpleSymbol("My_Next").readResolve();
      totalCompareLoc =
          PairWithPosition.make(
              numberType,
              PairWithPosition.make(
                  numberType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  45382),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              45374);
      totalSetLoc =
          PairWithPosition.make(
              textType,
              PairWithPosition.make(
                  anyType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  45366),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              45360);
      totalJoinLoc =
          PairWithPosition.make(
              textType,
              PairWithPosition.make(
                  textType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  45340),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              45334);
      secretSetLoc =
          PairWithPosition.make(
              textType,
              PairWithPosition.make(
                  anyType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  41321),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              41315);
      altSecretJoinLoc =
          PairWithPosition.make(
              textType,
              PairWithPosition.make(
                  textType,
                  PairWithPosition.make(
                      textType,
                      PairWithPosition.make(
                          textType,
                          LList.Empty,
                          "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                          41294),
                      "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                      41289),
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  41284),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              41278);
      previousSymbol = (SimpleSymbol) new SimpleSymbol("p$Previous").readResolve();
      nextSymbol = (SimpleSymbol) new SimpleSymbol("p$Next").readResolve();
      altSecretSetLoc =
          PairWithPosition.make(
              textType,
              PairWithPosition.make(
                  anyType,
                  LList.Empty,
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  41321),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              41315);
      secretJoinLoc =
          PairWithPosition.make(
              textType,
              PairWithPosition.make(
                  textType,
                  PairWithPosition.make(
                      textType,
                      PairWithPosition.make(
                          textType,
                          LList.Empty,
                          "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                          41294),
                      "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                      41289),
                  "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
                  41284),
              "/tmp/1551553785021_0.7735999899001549-0/youngandroidproject/../src/com/calsanix/AbedoApps/ToldSecrets/MySecrets.yail",
              41278);
      getValueSymbol = (SimpleSymbol) new SimpleSymbol("GetValue").readResolve();
      tinyDbSymbol = (SimpleSymbol) new SimpleSymbol("TinyDB1").readResolve();
      textProperty = (SimpleSymbol) new SimpleSymbol("Text").readResolve();
      displayNumberSymbol =
          (SimpleSymbol) new SimpleSymbol("Display_my_secret_number").readResolve();
      bringTagSymbol = (SimpleSymbol) new SimpleSymbol("p$Bring_my_Secrets_Tag").readResolve();
      countryNameSymbol = (SimpleSymbol) new SimpleSymbol("g$Country_Name").readResolve();
      zeroValue = IntNum.make(0);
      // Key of the counter global. Initialize sets it to 1, My_Next$Click adds 1 to it and
      // My_Previous$Click subtracts 1; the tag procedure puts it into the lookup key.
      counterSymbol =
          (SimpleSymbol)
              new SimpleSymbol("g$My_Secrets_Counter_of_the_current_country").readResolve();
      nullValueSymbol = (SimpleSymbol) new SimpleSymbol("*the-null-value*").readResolve();
      getMessageSymbol = (SimpleSymbol) new SimpleSymbol("getMessage").readResolve();
      formSymbol = (SimpleSymbol) new SimpleSymbol("MySecrets").readResolve();
    } catch (Throwable e) {
      throw rethrow(e);
    }
  }

  /**
   * Throws any Throwable, checked or not, without declaring it. T is inferred at the call site,
   * and the RuntimeException return type lets callers write throw rethrow(e), so Java treats that
   * branch as ending.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // In the REPL everything is applied at once; otherwise it is queued for $define().
  public final void run(CallContext $ctx) throws Throwable {
    // Values passed to writeValues below go to this consumer. The no-argument run() installs a
    // VoidConsumer first, so in that path they are dropped.
    Consumer $result = $ctx.consumer;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    this.$Stdebug$Mnform$St = Boolean.FALSE;
    // The form environment is named after the form symbol. Globals get their own environment, so
    // they are kept apart from component and handler bindings.
    this.form$Mnenvironment = Environment.make(misc.symbol$To$String(formSymbol));
    FString globalVarsName = strings.stringAppend(misc.symbol$To$String(formSymbol), "-global-vars");
    this.global$Mnvar$Mnenvironment = Environment.make(globalVarsName == null ? null : globalVarsName.toString());
    // Cleared here and set again in $define after run returns.
    MySecrets = null;
    this.form$Mnname$Mnsymbol = formSymbol;
    // Resetting the four queues to empty means each call of run builds them afresh, and nothing
    // queued by an earlier call is processed twice.
    this.events$Mnto$Mnregister = LList.Empty;
    this.components$Mnto$Mncreate = LList.Empty;
    this.global$Mnvars$Mnto$Mncreate = LList.Empty;
    this.form$Mndo$Mnafter$Mncreation = LList.Empty;
    ((Runnable) require.find("com.google.youngandroid.runtime")).run();
    // The REPL branch binds the counter to 0 at once. Otherwise the pair (counter,
    // counterInitProc) is queued for $define. Each block below follows this same split on the REPL
    // flag.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(counterSymbol, zeroValue), $result);
    } else {
      addToGlobalVars(counterSymbol, counterInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(countryNameSymbol, ""), $result);
    } else {
      addToGlobalVars(countryNameSymbol, countryInitProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // In the REPL the procedure object is bound directly. Outside it the queued thunk returns a
      // procedure when $define applies it, so both paths leave a callable under the name.
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(bringTagSymbol, bringTagProc), $result);
    } else {
      addToGlobalVars(bringTagSymbol, bringTagThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(nextSymbol, nextProc), $result);
    } else {
      addToGlobalVars(nextSymbol, nextThunk);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(previousSymbol, previousProc), $result);
    } else {
      addToGlobalVars(previousSymbol, previousThunk);
    }
    // Screen properties are applied in place in the REPL. Otherwise they are wrapped in a Promise,
    // so $define can force them once the global variables exist.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.setAndCoerceProperty$Ex(formSymbol, actionBarColorProperty, actionBarColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(formSymbol, alignHorizontalProperty, centerValue, numberType);
      runtime.setAndCoerceProperty$Ex(formSymbol, alignVerticalProperty, twoValue, numberType);
      runtime.setAndCoerceProperty$Ex(formSymbol, appNameProperty, "TRY", textType);
      runtime.setAndCoerceProperty$Ex(formSymbol, backgroundImageProperty, "Kalfia.png", textType);
      runtime.setAndCoerceProperty$Ex(formSymbol, screenOrientationProperty, "portrait", textType);
      runtime.setAndCoerceProperty$Ex(formSymbol, showStatusBarProperty, Boolean.FALSE, booleanType);
      runtime.setAndCoerceProperty$Ex(formSymbol, sizingProperty, "Responsive", textType);
      runtime.setAndCoerceProperty$Ex(formSymbol, statusBarColorProperty, statusBarColorValue, numberType);
      runtime.setAndCoerceProperty$Ex(formSymbol, titleProperty, "Told Secrets", textType);
      Values.writeValues(runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleProperty, Boolean.FALSE, booleanType), $result);
    } else {
      addToFormDoAfterCreation(new Promise(screenPropertiesProc));
    }
    // Handler setup has two steps. The ModuleMethod is bound under its full handler name so
    // lookupHandler can find it, and the (component . event) pair is recorded so $define registers
    // it with EventDispatcher.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(initializeScreenSymbol, MySecrets$Initialize);
    } else {
      addToFormEnvironment(initializeScreenSymbol, MySecrets$Initialize);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MySecrets", "Initialize");
    } else {
      addToEvents(formSymbol, initializeSymbol);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(backPressedScreenSymbol, MySecrets$BackPressed);
    } else {
      addToFormEnvironment(backPressedScreenSymbol, MySecrets$BackPressed);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "MySecrets", "BackPressed");
    } else {
      addToEvents(formSymbol, backPressedSymbol);
    }
    // Each component field is set to null before the component is queued. $define later fills it
    // through SlotSet, using the queued name.
    this.HorizontalArrangement3 = null;
    // The first four components use formSymbol as their container. That symbol is bound to the
    // form itself in $define before the creation pass.
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, horizontalArrangement3Class, horizontalArrangement3Symbol, horizontalArrangement3InitProc), $result);
    } else {
      addToComponents(formSymbol, horizontalArrangement3ClassName, horizontalArrangement3Symbol, horizontalArrangement3ThunkProc);
    }
    this.Label3 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, label3Class, label3Symbol, label3InitProc), $result);
    } else {
      addToComponents(formSymbol, label3ClassName, label3Symbol, label3ThunkProc);
    }
    this.Display_Country_Name = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, countryLabelClassName, displayCountrySymbol, countryLabelInitProc), $result);
    } else {
      addToComponents(formSymbol, countryLabelClass, displayCountrySymbol, countryLabelThunkProc);
    }
    this.Display_my_secret_number = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, numberLabelClass, displayNumberSymbol, numberLabelInitProc), $result);
    } else {
      addToComponents(formSymbol, numberLabelClassName, displayNumberSymbol, numberLabelThunkProc);
    }
    this.HorizontalArrangement1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, horizontalArrangement1Class, horizontalArrangement1Symbol, horizontalArrangement1InitProc), $result);
    } else {
      addToComponents(formSymbol, horizontalArrangement1ClassName, horizontalArrangement1Symbol, horizontalArrangement1ThunkProc);
    }
    this.My_Previous = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // My_Previous, Label1, My_Go, Label2 and My_Next are queued with HorizontalArrangement1 as
      // container and after it. The creation pass therefore finds the arrangement in the form
      // environment when it builds each child.
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, previousButtonClassName, myPreviousSymbol, previousButtonInitProc), $result);
    } else {
      addToComponents(horizontalArrangement1Symbol, previousButtonClass, myPreviousSymbol, previousButtonThunkProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(myPreviousClickSymbol, My_Previous$Click);
    } else {
      addToFormEnvironment(myPreviousClickSymbol, My_Previous$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "My_Previous", "Click");
    } else {
      addToEvents(myPreviousSymbol, clickSymbol);
    }
    this.Label1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, label1Class, label1Symbol, label1InitProc), $result);
    } else {
      addToComponents(horizontalArrangement1Symbol, label1ClassName, label1Symbol, label1ThunkProc);
    }
    this.My_Go = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, goButtonClass, myGoSymbol, goButtonInitProc), $result);
    } else {
      addToComponents(horizontalArrangement1Symbol, goButtonClassName, myGoSymbol, goButtonThunkProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(myGoClickSymbol, My_Go$Click);
    } else {
      addToFormEnvironment(myGoClickSymbol, My_Go$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "My_Go", "Click");
    } else {
      addToEvents(myGoSymbol, clickSymbol);
    }
    this.Label2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, label2ClassName, label2Symbol, label2InitProc), $result);
    } else {
      addToComponents(horizontalArrangement1Symbol, label2Class, label2Symbol, label2ThunkProc);
    }
    this.My_Next = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(horizontalArrangement1Symbol, nextButtonClass, myNextSymbol, nextButtonInitProc), $result);
    } else {
      addToComponents(horizontalArrangement1Symbol, nextButtonClassName, myNextSymbol, nextButtonThunkProc);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      runtime.addToCurrentFormEnvironment(myNextClickSymbol, My_Next$Click);
    } else {
      addToFormEnvironment(myNextClickSymbol, My_Next$Click);
    }
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      EventDispatcher.registerEventForDelegation((HandlesEventDispatching) runtime.$Stthis$Mnform$St, "My_Next", "Click");
    } else {
      addToEvents(myNextSymbol, clickSymbol);
    }
    this.HorizontalArrangement2 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, horizontalArrangement2Class, horizontalArrangement2Symbol, horizontalArrangement2InitProc), $result);
    } else {
      addToComponents(formSymbol, horizontalArrangement2ClassName, horizontalArrangement2Symbol, horizontalArrangement2ThunkProc);
    }
    this.AdMob1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, adMobClass, adMob1Symbol, adMobInitProc), $result);
    } else {
      addToComponents(formSymbol, adMobClassName, adMob1Symbol, adMobThunkProc);
    }
    this.TinyDB1 = null;
    if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
      // TinyDB1 has no property thunk; Boolean.FALSE marks that, and $define skips FALSE entries
      // in its property pass.
      Values.writeValues(runtime.addComponentWithinRepl(formSymbol, tinyDbClassName, tinyDbSymbol, Boolean.FALSE), $result);
    } else {
      addToComponents(formSymbol, tinyDbClass, tinyDbSymbol, Boolean.FALSE);
    }
    // initRuntime runs last, after every REPL binding or queue entry above is in place.
    runtime.initRuntime();
  }

  /**
   * Counter value held between global creation and Initialize. Initialize replaces it with 1.
   */
  static IntNum counterInitBody() {
    return zeroValue;
  }

  /**
   * Country name held until Initialize reads the stored one from TinyDB.
   */
  static String countryInitBody() {
    return "";
  }

  /**
   * Builds the key by joining four parts with no separator and reads it from TinyDB, defaulting to
   * an empty string. For example, counter 2 and country Peru give Tag of my secret no.2ofPeru. The
   * result goes into Display_my_secret_number. The Next procedure runs after the label is set,
   * because its test reads that label text; the Previous procedure then tests the counter, and its
   * result is returned.
   */
  static Object bringTagProcBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol,
        textProperty,
        runtime.callComponentMethod(tinyDbSymbol,
            getValueSymbol,
            LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list4("Tag of my secret no.",
                    runtime.lookupGlobalVarInCurrentFormEnvironment(counterSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), "of",
                    runtime.lookupGlobalVarInCurrentFormEnvironment(countryNameSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
                secretJoinLoc, "join"),
                ""),
            secretSetLoc),
        textType);
    // Both procedures are looked up in the global environment at call time and applied with no
    // arguments, so whatever is bound to the name at that moment is what runs.
    Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(nextSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
    return Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(previousSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Thunk queued outside the REPL. Applying it returns the procedure object, which $define then
   * stores as the value of the tag global.
   */
  static Procedure bringTagThunkBody() {
    return bringTagProcAlt;
  }

  /**
   * Same steps as bringTagProcBody, using the second set of type lists: join the key, show the
   * stored entry, then update the Next and then the Previous state.
   */
  static Object bringTagProcAltBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol,
        textProperty,
        runtime.callComponentMethod(tinyDbSymbol,
            getValueSymbol,
            LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
                LList.list4("Tag of my secret no.",
                    runtime.lookupGlobalVarInCurrentFormEnvironment(counterSymbol, runtime.$Stthe$Mnnull$Mnvalue$St), "of",
                    runtime.lookupGlobalVarInCurrentFormEnvironment(countryNameSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
                altSecretJoinLoc, "join"),
                ""),
            altSecretSetLoc),
        textType);
    Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(nextSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
    return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(previousSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Enables My_Next only when the shown entry, read as a number, is less than the total stored
   * under My total secrets of joined with the country name, which defaults to 0. For example,
   * shown 3 with total 5 gives 3 < 5, so Next is enabled; shown 5 with total 5 disables it.
   */
  static Object nextProcAltBody() throws Throwable {
    return runtime.callYailPrimitive(Scheme.numLss,
        LList.list2(runtime.getProperty$1(displayNumberSymbol, textProperty),
            runtime.callComponentMethod(tinyDbSymbol,
                getValueSymbol,
                LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("My total secrets of",
                        runtime.lookupGlobalVarInCurrentFormEnvironment(countryNameSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    altTotalJoinLoc, "join"),
                    zeroValue),
                altTotalSetLoc)),
        altTotalCompareLoc,
        "<") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(myNextSymbol,
            enabledProperty,
            Boolean.TRUE,
            booleanType) : runtime.setAndCoerceProperty$Ex(myNextSymbol,
                enabledProperty,
                Boolean.FALSE,
                booleanType);
  }

  /**
   * Same < test and the same two outcomes as nextProcAltBody, using the first set of type lists.
   */
  static Object nextProcBody() throws Throwable {
    return runtime.callYailPrimitive(Scheme.numLss,
        LList.list2(runtime.getProperty$1(displayNumberSymbol, textProperty),
            runtime.callComponentMethod(tinyDbSymbol,
                getValueSymbol,
                LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
                    LList.list2("My total secrets of",
                        runtime.lookupGlobalVarInCurrentFormEnvironment(countryNameSymbol, runtime.$Stthe$Mnnull$Mnvalue$St)),
                    totalJoinLoc, "join"),
                    zeroValue),
                totalSetLoc)),
        totalCompareLoc,
        "<") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(myNextSymbol,
            enabledProperty,
            Boolean.TRUE,
            booleanType) : runtime.setAndCoerceProperty$Ex(myNextSymbol,
                enabledProperty,
                Boolean.FALSE,
                booleanType);
  }

  /**
   * Queued thunk for the Next global. It returns the procedure object instead of running the test.
   */
  static Procedure nextThunkBody() {
    return nextProcAlt;
  }

  /**
   * Enables My_Previous only while the counter is greater than 1. Counter 2 gives 2 > 1, so the
   * button is enabled; counter 1 disables it, so while this state is current a click cannot take
   * the counter below 1.
   */
  static Object previousProcBody() throws Throwable {
    return runtime.callYailPrimitive(Scheme.numGrt,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(counterSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
            oneValue),
        greaterLoc,
        ">") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(myPreviousSymbol,
            enabledProperty,
            Boolean.TRUE,
            booleanType) : runtime.setAndCoerceProperty$Ex(myPreviousSymbol,
                enabledProperty,
                Boolean.FALSE,
                booleanType);
  }

  /**
   * Queued thunk for the Previous global. It returns the procedure object instead of running the
   * test.
   */
  static Procedure previousThunkBody() {
    return previousProcAlt;
  }

  /**
   * Same counter > 1 test as previousProcBody, using the second type list.
   */
  static Object previousProcAltBody() throws Throwable {
    return runtime.callYailPrimitive(Scheme.numGrt,
        LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(counterSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
            oneValue),
        altGreaterLoc,
        ">") != Boolean.FALSE ? runtime.setAndCoerceProperty$Ex(myPreviousSymbol,
            enabledProperty,
            Boolean.TRUE,
            booleanType) : runtime.setAndCoerceProperty$Ex(myPreviousSymbol,
                enabledProperty,
                Boolean.FALSE,
                booleanType);
  }

  /**
   * Applies the same screen property values as the REPL branch of run, in the same order, and
   * returns the result of the last setter. $define forces it through a Promise.
   */
  static Object screenPropertiesBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(formSymbol, actionBarColorProperty, actionBarColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(formSymbol, alignHorizontalProperty, centerValue, numberType);
    runtime.setAndCoerceProperty$Ex(formSymbol, alignVerticalProperty, twoValue, numberType);
    runtime.setAndCoerceProperty$Ex(formSymbol, appNameProperty, "TRY", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, backgroundImageProperty, "Kalfia.png", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, screenOrientationProperty, "portrait", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, showStatusBarProperty, Boolean.FALSE, booleanType);
    runtime.setAndCoerceProperty$Ex(formSymbol, sizingProperty, "Responsive", textType);
    runtime.setAndCoerceProperty$Ex(formSymbol, statusBarColorProperty, statusBarColorValue, numberType);
    runtime.setAndCoerceProperty$Ex(formSymbol, titleProperty, "Told Secrets", textType);
    return runtime.setAndCoerceProperty$Ex(formSymbol, titleVisibleProperty, Boolean.FALSE, booleanType);
  }

  /**
   * Reads the TinyDB key country, defaulting to empty, into the country global and the country
   * label. It then sets the counter to 1 and calls the tag procedure, so the first entry and both
   * arrow states are shown. The country must be set before that call, because the key built there
   * includes it.
   */
  public Object MySecrets$Initialize() throws Throwable {
    // Makes this screen the runtime's current form before any global lookup, since those lookups
    // resolve against the current form.
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(countryNameSymbol,
        runtime.callComponentMethod(tinyDbSymbol,
            getValueSymbol,
            LList.list2("country", ""),
            getValueLoc));
    runtime.setAndCoerceProperty$Ex(displayCountrySymbol,
        textProperty,
        runtime.lookupGlobalVarInCurrentFormEnvironment(countryNameSymbol, runtime.$Stthe$Mnnull$Mnvalue$St),
        textType);
    runtime.addGlobalVarToCurrentFormEnvironment(counterSymbol, oneValue);
    return Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(bringTagSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Handles BackPressed by opening the screen named AbedoApps.ToldSecrets.Home, and returns the
   * result of that primitive.
   */
  public Object MySecrets$BackPressed() throws Throwable {
    runtime.setThisForm();
    return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
        LList.list1("AbedoApps.ToldSecrets.Home"),
        openHomeLoc,
        "open another screen");
  }

  /**
   * Sets BackgroundColor and then Height. This Init body and the Thunk below set the same values;
   * the first is used in the REPL and the second by $define.
   */
  static Object horizontalArrangement3InitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol,
        backgroundColorProperty,
        horizontalArrangement3Color,
        numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol,
        heightProperty,
        fillParentValue,
        numberType);
  }

  static Object horizontalArrangement3ThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol,
        backgroundColorProperty,
        horizontalArrangement3Color,
        numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement3Symbol,
        heightProperty,
        fillParentValue,
        numberType);
  }

  /**
   * Fixed styling for Label3, including its constant text. The two display labels, unlike it, get
   * their text from handlers.
   */
  static Object label3InitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontItalicProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeProperty, fontSize20, numberType);
    runtime.setAndCoerceProperty$Ex(label3Symbol, widthProperty, fillParentValue, numberType);
    runtime.setAndCoerceProperty$Ex(label3Symbol, textProperty, "Your Secrets in", textType);
    return runtime.setAndCoerceProperty$Ex(label3Symbol,
        textAlignmentProperty,
        oneValue,
        numberType);
  }

  static Object label3ThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontItalicProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(label3Symbol, fontSizeProperty, fontSize20, numberType);
    runtime.setAndCoerceProperty$Ex(label3Symbol, widthProperty, fillParentValue, numberType);
    runtime.setAndCoerceProperty$Ex(label3Symbol, textProperty, "Your Secrets in", textType);
    return runtime.setAndCoerceProperty$Ex(label3Symbol,
        textAlignmentProperty,
        oneValue,
        numberType);
  }

  /**
   * Styles the country label. Its Text is left unset here, because Initialize fills it from
   * TinyDB.
   */
  static Object countryLabelInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(displayCountrySymbol, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(displayCountrySymbol, fontItalicProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(displayCountrySymbol, fontSizeProperty, fontSize24, numberType);
    runtime.setAndCoerceProperty$Ex(displayCountrySymbol, heightProperty, countryHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(displayCountrySymbol, widthProperty, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(displayCountrySymbol,
        textAlignmentProperty,
        oneValue,
        numberType);
  }

  static Object countryLabelThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(displayCountrySymbol, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(displayCountrySymbol, fontItalicProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(displayCountrySymbol, fontSizeProperty, fontSize24, numberType);
    runtime.setAndCoerceProperty$Ex(displayCountrySymbol, heightProperty, countryHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(displayCountrySymbol, widthProperty, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(displayCountrySymbol,
        textAlignmentProperty,
        oneValue,
        numberType);
  }

  /**
   * Same styling steps as the country label, with font size 20, its own height and an added
   * TextColor. Its Text comes from the tag procedure.
   */
  static Object numberLabelInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol, fontBoldProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol, fontItalicProperty, Boolean.TRUE, booleanType);
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol, fontSizeProperty, fontSize20, numberType);
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol, heightProperty, numberHeightValue, numberType);
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol, widthProperty, fillParentValue, numberType);
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol,
        textAlignmentProperty,
        oneValue,
        numberType);
    return runtime.setAndCoerceProperty$Ex(displayNumberSymbol,
        textColorProperty,
        textColorValue,
        numberType);
  }

  static Object numberLabelThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol,
        fontBoldProperty,
        Boolean.TRUE,
        booleanType);
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol,
        fontItalicProperty,
        Boolean.TRUE,
        booleanType);
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol,
        fontSizeProperty,
        fontSize20,
        numberType);
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol,
        heightProperty,
        numberHeightValue,
        numberType);
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol,
        widthProperty,
        fillParentValue,
        numberType);
    runtime.setAndCoerceProperty$Ex(displayNumberSymbol,
        textAlignmentProperty,
        oneValue,
        numberType);
    return runtime.setAndCoerceProperty$Ex(displayNumberSymbol,
        textColorProperty,
        textColorValue,
        numberType);
  }

  /**
   * Sets BackgroundColor, Height and Width on the arrangement that holds the three buttons and two
   * labels.
   */
  static Object horizontalArrangement1InitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol,
        backgroundColorProperty,
        horizontalArrangement1Color,
        numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol,
        heightProperty,
        horizontalArrangement1Height,
        numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol,
        widthProperty,
        horizontalArrangement1Width,
        numberType);
  }

  static Object horizontalArrangement1ThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol,
        backgroundColorProperty,
        horizontalArrangement1Color,
        numberType);
    runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol,
        heightProperty,
        horizontalArrangement1Height,
        numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement1Symbol,
        widthProperty,
        horizontalArrangement1Width,
        numberType);
  }

  /**
   * Sets background, height, width and the Image file of the Previous button. The Thunk below sets
   * identical values.
   */
  static Object previousButtonInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(myPreviousSymbol,
        backgroundColorProperty,
        previousColor,
        numberType);
    runtime.setAndCoerceProperty$Ex(myPreviousSymbol,
        heightProperty,
        previousHeightValue,
        numberType);
    runtime.setAndCoerceProperty$Ex(myPreviousSymbol,
        widthProperty,
        fillParentValue,
        numberType);
    return runtime.setAndCoerceProperty$Ex(myPreviousSymbol,
        imageProperty,
        "RedPrevious.png",
        textType);
  }

  static Object previousButtonThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(myPreviousSymbol,
        backgroundColorProperty,
        previousColor,
        numberType);
    runtime.setAndCoerceProperty$Ex(myPreviousSymbol,
        heightProperty,
        previousHeightValue,
        numberType);
    runtime.setAndCoerceProperty$Ex(myPreviousSymbol,
        widthProperty,
        fillParentValue,
        numberType);
    return runtime.setAndCoerceProperty$Ex(myPreviousSymbol,
        imageProperty,
        "RedPrevious.png",
        textType);
  }

  /**
   * Subtracts 1 from the counter and calls the tag procedure, which shows the new entry and
   * refreshes both buttons. For example, counter 3 becomes 2, and the key is rebuilt with 2. This
   * method does not check the counter itself; the enabled state set by the Previous procedure
   * decides whether the click can happen.
   */
  public Object My_Previous$Click() throws Throwable {
    runtime.setThisForm();
    // addGlobalVarToCurrentFormEnvironment also overwrites an existing global, here replacing the
    // counter with its decremented value.
    runtime.addGlobalVarToCurrentFormEnvironment(counterSymbol,
        runtime.callYailPrimitive(AddOp.$Mn,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(counterSymbol,
                runtime.$Stthe$Mnnull$Mnvalue$St),
                oneValue),
            previousMinusLoc,
            "-"));
    return Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(bringTagSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Label1 and Label2 get only a Width, with no text.
   */
  static Object label1InitBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol,
        widthProperty,
        label1Width,
        numberType);
  }

  static Object label1ThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label1Symbol,
        widthProperty,
        label1Width,
        numberType);
  }

  /**
   * Sets background color, height, width and Image of the Go button.
   */
  static Object goButtonInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(myGoSymbol, backgroundColorProperty, goColor, numberType);
    runtime.setAndCoerceProperty$Ex(myGoSymbol,
        heightProperty,
        fillParentValue,
        numberType);
    runtime.setAndCoerceProperty$Ex(myGoSymbol, widthProperty, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(myGoSymbol, imageProperty, "Go.png", textType);
  }

  static Object goButtonThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(myGoSymbol, backgroundColorProperty, goColor, numberType);
    runtime.setAndCoerceProperty$Ex(myGoSymbol,
        heightProperty,
        fillParentValue,
        numberType);
    runtime.setAndCoerceProperty$Ex(myGoSymbol, widthProperty, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(myGoSymbol, imageProperty, "Go.png", textType);
  }

  /**
   * Acts only when the shown entry text is not empty. It stores that text under the country name
   * joined with Number of last viewed secret, for example PeruNumber of last viewed secret, and
   * then opens AbedoApps.ToldSecrets.Read. With empty text nothing is stored and Values.empty is
   * returned.
   */
  public Object My_Go$Click() throws Throwable {
    runtime.setThisForm();
    Object result;
    // The primitive called here is yail-not-equal?; the "=" string is only the name passed along
    // with it.
    if (runtime.callYailPrimitive(runtime.yail$Mnnot$Mnequal$Qu,
        LList.list2(runtime.getProperty$1(displayNumberSymbol, textProperty), ""),
        equalLoc,
        "=") != Boolean.FALSE) {
      // The store runs before the screen switch, in the same handler call.
      runtime.callComponentMethod(tinyDbSymbol,
          storeValueSymbol,
          LList.list2(runtime.callYailPrimitive(strings.string$Mnappend,
              LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(countryNameSymbol,
                  runtime.$Stthe$Mnnull$Mnvalue$St),
                  "Number of last viewed secret"),
              storeJoinLoc,
              "join"),
              runtime.getProperty$1(displayNumberSymbol, textProperty)),
          storeCallLoc);
      result = runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen,
          LList.list1("AbedoApps.ToldSecrets.Read"),
          openReadLoc,
          "open another screen");
    } else {
      result = Values.empty;
    }
    return result;
  }

  static Object label2InitBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Symbol,
        widthProperty,
        label2Width,
        numberType);
  }

  static Object label2ThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(label2Symbol,
        widthProperty,
        label2Width,
        numberType);
  }

  /**
   * Sets background color, height, width and Image of the Next button.
   */
  static Object nextButtonInitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(myNextSymbol, backgroundColorProperty, nextColor, numberType);
    runtime.setAndCoerceProperty$Ex(myNextSymbol,
        heightProperty,
        nextHeightValue,
        numberType);
    runtime.setAndCoerceProperty$Ex(myNextSymbol, widthProperty, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(myNextSymbol,
        imageProperty,
        "RedNext.png",
        textType);
  }

  static Object nextButtonThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(myNextSymbol, backgroundColorProperty, nextColor, numberType);
    runtime.setAndCoerceProperty$Ex(myNextSymbol,
        heightProperty,
        nextHeightValue,
        numberType);
    runtime.setAndCoerceProperty$Ex(myNextSymbol, widthProperty, fillParentValue, numberType);
    return runtime.setAndCoerceProperty$Ex(myNextSymbol,
        imageProperty,
        "RedNext.png",
        textType);
  }

  /**
   * Adds 1 to the counter and calls the tag procedure; for example, counter 2 becomes 3, and the
   * new key uses 3. There is no upper limit here; the enabled state set by the Next procedure
   * decides whether the click can happen.
   */
  public Object My_Next$Click() throws Throwable {
    runtime.setThisForm();
    runtime.addGlobalVarToCurrentFormEnvironment(counterSymbol,
        runtime.callYailPrimitive(AddOp.$Pl,
            LList.list2(runtime.lookupGlobalVarInCurrentFormEnvironment(counterSymbol,
                runtime.$Stthe$Mnnull$Mnvalue$St),
                oneValue),
            nextPlusLoc,
            "+"));
    return Scheme.applyToArgs.apply1(
        runtime.lookupGlobalVarInCurrentFormEnvironment(bringTagSymbol, runtime.$Stthe$Mnnull$Mnvalue$St));
  }

  /**
   * Sets BackgroundColor and Height of the arrangement placed directly on the form after
   * HorizontalArrangement1.
   */
  static Object horizontalArrangement2InitBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol,
        backgroundColorProperty,
        horizontalArrangement2Color,
        numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol,
        heightProperty,
        fillParentValue,
        numberType);
  }

  static Object horizontalArrangement2ThunkBody() throws Throwable {
    runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol,
        backgroundColorProperty,
        horizontalArrangement2Color,
        numberType);
    return runtime.setAndCoerceProperty$Ex(horizontalArrangement2Symbol,
        heightProperty,
        fillParentValue,
        numberType);
  }

  /**
   * Sets AdUnitID, the only AdMob property this screen sets.
   */
  static Object adMobInitBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(adMob1Symbol,
        adUnitIdProperty,
        "YOUR_ADMOB_AD_UNIT_ID",
        textType);
  }

  static Object adMobThunkBody() throws Throwable {
    return runtime.setAndCoerceProperty$Ex(adMob1Symbol,
        adUnitIdProperty,
        "YOUR_ADMOB_AD_UNIT_ID",
        textType);
  }

  public void androidLogForm(Object message) {
  }

  /**
   * Binds or rebinds the symbol in the form environment. Components, handlers and the form itself
   * are all stored this way, and a later put on the same name replaces the earlier value.
   */
  public void addToFormEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0,
        "Adding ~A to env ~A with value ~A",
        symbol,
        this.form$Mnenvironment,
        value));
    this.form$Mnenvironment.put(symbol, value);
  }

  // Falls back to defaultValue when the environment is missing or the symbol is unbound.
  public Object lookupInFormEnvironment(Symbol symbol, Object defaultValue) {
    // The check is split in two steps so that a null environment is never dereferenced.
    boolean bound = this.form$Mnenvironment != null;
    if (bound) {
      bound = this.form$Mnenvironment.isBound(symbol);
    }
    return bound ? this.form$Mnenvironment.get(symbol) : defaultValue;
  }

  /**
   * Used by dispatchEvent to decide whether a component name still belongs to this form.
   */
  public boolean isBoundInFormEnvironment(Symbol symbol) {
    return this.form$Mnenvironment.isBound(symbol);
  }

  /**
   * Called by $define with each thunk's result, so globals hold computed values and not thunks.
   */
  public void addToGlobalVarEnvironment(Symbol symbol, Object value) {
    androidLogForm(Format.formatToString(0,
        "Adding ~A to env ~A with value ~A",
        symbol,
        this.global$Mnvar$Mnenvironment,
        value));
    this.global$Mnvar$Mnenvironment.put(symbol, value);
  }

  /**
   * Conses (component . event) onto the front of the list; this only changes the order in which
   * $define registers the events.
   */
  public void addToEvents(Object componentName, Object eventName) {
    this.events$Mnto$Mnregister = lists.cons(lists.cons(componentName, eventName), this.events$Mnto$Mnregister);
  }

  /**
   * The entry order (container type name thunk) is what $define reads with car, cadr, caddr and
   * cadddr.
   */
  public void addToComponents(Object containerName, Object componentType, Object componentName, Object initThunk) {
    this.components$Mnto$Mncreate = lists.cons(LList.list4(containerName, componentType, componentName, initThunk), this.components$Mnto$Mncreate);
  }

  /**
   * Stores the pair as a two-element list. $define reads the symbol with car and the thunk with
   * cadr.
   */
  public void addToGlobalVars(Object var, Object valThunk) {
    this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, valThunk), this.global$Mnvars$Mnto$Mncreate);
  }

  /**
   * The thunk is queued unevaluated. $define forces the entries in registration order.
   */
  public void addToFormDoAfterCreation(Object thunk) {
    this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
  }

  /**
   * Passes the message text to RetValManager, or null when the message itself is null.
   */
  public void sendError(Object errorMessage) {
    RetValManager.sendError(errorMessage == null ? null : errorMessage.toString());
  }

  /**
   * Calls the exception's getMessage through a named-part lookup. It then shows a runtime error
   * alert with that message, the YailRuntimeError's own error type or Runtime Error otherwise, and
   * End Application as the button label. Anything thrown while doing so is rethrown unchecked.
   */
  public void processException(Object exception) {
    try {
      Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(exception, getMessageSymbol));
      RuntimeErrorAlert.alert(this,
          message == null ? null : message.toString(),
          exception instanceof YailRuntimeError ? ((YailRuntimeError) exception).getErrorType() : "Runtime Error",
          "End Application");
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Runs the handler only when the name is bound in this form and bound to the very component that
   * fired, compared by identity. It returns true only when the handler finishes; a handler
   * exception is logged, printed, shown through processException and gives false. An unbound name
   * unregisters the event for this form, while a name bound to another object just returns false.
   */
  @Override
  public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
    boolean handled = false;
    Symbol componentSymbol = misc.string$To$Symbol(componentName);
    if (isBoundInFormEnvironment(componentSymbol)) {
      if (lookupInFormEnvironment(componentSymbol) == component) {
        Object handler = lookupHandler(componentName, eventName);
        try {
          // The event arguments are turned into a Scheme list and spread as the handler's
          // arguments.
          Scheme.apply.apply2(handler, LList.makeList(args, 0));
          handled = true;
        } catch (Throwable exception) {
          androidLogForm(exception.getMessage());
          exception.printStackTrace();
          processException(exception);
        }
      }
    } else {
      // Unregistering here stops later events of this kind from being routed to a form that no
      // longer defines the component.
      EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
    }
    return handled;
  }

  /**
   * Handler symbols come from EventDispatcher.makeFullEventName. The names bound in run, such as
   * My_Go$Click, must therefore equal what it builds from the component and event names. A null
   * part is passed as null.
   */
  public Object lookupHandler(Object componentName, Object eventName) {
    return lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
  }

  // Registers events, then creates globals, form properties and components queued by run().
  @Override
  public void $define() {
    try {
      // Scheme is made the default language before run, so the Kawa calls made there have their
      // language context.
      Language.setDefaults(Scheme.getInstance());
      try {
        // An exception from run is reported but does not stop setup. Whatever was queued before
        // the failure is still processed below.
        run();
      } catch (Exception exception) {
        androidLogForm(exception.getMessage());
        processException(exception);
      }
      MySecrets = this;
      // Binding the form under its own name lets queued components whose container is formSymbol
      // find this form during the creation pass.
      addToFormEnvironment(formSymbol, this);
      Object events = this.events$Mnto$Mnregister;
      // Walks the events list newest first, as it was queued, and registers each pair with
      // EventDispatcher as two strings.
      while (events != LList.Empty) {
        Pair pair;
        try {
          pair = (Pair) events;
        } catch (ClassCastException e) {
          // A tail that is not a pair raises WrongType instead of a bare ClassCastException. The
          // same guard appears in every loop below.
          throw new WrongType(e, "arg0", -2, events);
        }
        Object eventInfo = pair.getCar();
        Object componentName = lists.car.apply1(eventInfo);
        String componentNameText = componentName == null ? null : componentName.toString();
        Object eventName = lists.cdr.apply1(eventInfo);
        EventDispatcher.registerEventForDelegation(this, componentNameText, eventName == null ? null : eventName.toString());
        events = pair.getCdr();
      }
      try {
        // Queued here and then reversed with the rest, so it becomes the last global evaluated,
        // after the counter, the country and the three procedures.
        addToGlobalVars(nullValueSymbol, nullValueProc);
        Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate);
        while (varValPairs != LList.Empty) {
          Pair pair2;
          try {
            pair2 = (Pair) varValPairs;
          } catch (ClassCastException e2) {
            throw new WrongType(e2, "arg0", -2, varValPairs);
          }
          Object varVal = pair2.getCar();
          Object var = lists.car.apply1(varVal);
          Object valThunk = lists.cadr.apply1(varVal);
          Symbol symbol;
          try {
            symbol = (Symbol) var;
          } catch (ClassCastException e3) {
            throw new WrongType(e3, "add-to-global-var-environment", 0, var);
          }
          // The thunk's result is stored, not the thunk. For the procedure globals that result is
          // the procedure object.
          addToGlobalVarEnvironment(symbol, Scheme.applyToArgs.apply1(valThunk));
          varValPairs = pair2.getCdr();
        }
        // Screen-property promises run after the globals exist and before any component is
        // created.
        Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation);
        while (thunks != LList.Empty) {
          Pair pair4;
          try {
            pair4 = (Pair) thunks;
          } catch (ClassCastException e4) {
            throw new WrongType(e4, "arg0", -2, thunks);
          }
          misc.force(pair4.getCar());
          thunks = pair4.getCdr();
        }
        // Reversed once and reused by all three passes, so each pass follows registration order.
        LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
        Object components = componentDescriptors;
        while (components != LList.Empty) {
          Pair pair5;
          try {
            pair5 = (Pair) components;
          } catch (ClassCastException e5) {
            throw new WrongType(e5, "arg0", -2, components);
          }
          Object componentInfo = pair5.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          Object componentType = lists.cadr.apply1(componentInfo);
          Object containerName = lists.car.apply1(componentInfo);
          Symbol containerSymbol;
          try {
            containerSymbol = (Symbol) containerName;
          } catch (ClassCastException e6) {
            throw new WrongType(e6, "lookup-in-form-environment", 0, containerName);
          }
          Object container = lookupInFormEnvironment(containerSymbol);
          // Creates an instance of the class named in the entry, passing the container looked up
          // just above. That container is already bound because every container was queued before
          // its children.
          Object component = Invoke.make.apply2(componentType, container);
          // Stores the new object in the field named by the entry, for example My_Go, which is why
          // each field name must match its symbol.
          SlotSet.set$Mnfield$Ex.apply3(this, componentName, component);
          Symbol componentSymbol;
          try {
            componentSymbol = (Symbol) componentName;
          } catch (ClassCastException e7) {
            throw new WrongType(e7, "add-to-form-environment", 0, componentName);
          }
          // Binding each component under its name lets later entries use it as a container and
          // lets dispatchEvent match it by identity.
          addToFormEnvironment(componentSymbol, component);
          components = pair5.getCdr();
        }
        // Second pass: every component exists before any property thunk runs.
        components = componentDescriptors;
        while (components != LList.Empty) {
          Pair pair6;
          try {
            pair6 = (Pair) components;
          } catch (ClassCastException e8) {
            throw new WrongType(e8, "arg0", -2, components);
          }
          Object componentInfo = pair6.getCar();
          Object initThunk = lists.cadddr.apply1(componentInfo);
          // FALSE marks a component with no property thunk, which here is TinyDB1.
          if (initThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initThunk);
          }
          components = pair6.getCdr();
        }
        // Third pass: each component field goes to callInitialize only after all properties on all
        // components are set.
        components = componentDescriptors;
        while (components != LList.Empty) {
          Pair pair7;
          try {
            pair7 = (Pair) components;
          } catch (ClassCastException e9) {
            throw new WrongType(e9, "arg0", -2, components);
          }
          Object componentInfo = pair7.getCar();
          Object componentName = lists.caddr.apply1(componentInfo);
          callInitialize(SlotGet.field.apply2(this, componentName));
          components = pair7.getCdr();
        }
      } catch (YailRuntimeError e10) {
        processException(e10);
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Joins symbol names into one symbol; for example, the symbols Label and 1 give Label1. Names
   * are collected in reverse, reversed in place and passed to string-append. An argument that is
   * not a symbol throws WrongType naming symbol->string.
   */
  public static SimpleSymbol symbolAppend(Object[] argsArray) throws Throwable {
    LList symbols = LList.makeList(argsArray, 0);
    Procedure apply = Scheme.apply;
    ModuleMethod moduleMethod = strings.string$Mnappend;
    LList names = LList.Empty;
    Object rest = symbols;
    while (rest != LList.Empty) {
      Pair pair;
      try {
        pair = (Pair) rest;
      } catch (ClassCastException e) {
        throw new WrongType(e, "arg0", -2, rest);
      }
      rest = pair.getCdr();
      Object car = pair.getCar();
      Symbol symbol;
      try {
        symbol = (Symbol) car;
      } catch (ClassCastException e2) {
        throw new WrongType(e2, "symbol->string", 1, car);
      }
      names = Pair.make(misc.symbol$To$String(symbol), names);
    }
    Object joined = apply.apply2(moduleMethod, LList.reverseInPlace(names));
    CharSequence sequence;
    try {
      sequence = (CharSequence) joined;
    } catch (ClassCastException e3) {
      throw new WrongType(e3, "string->symbol", 1, joined);
    }
    return misc.string$To$Symbol(sequence);
  }

  /**
   * Returns Java null.
   */
  static Object nullValue() {
    return null;
  }

  /**
   * Registers the module, then creates one frame object that points back at this form. It builds a
   * ModuleMethod for each callable with its own selector number, which Kawa hands back to the
   * frame when the method is applied.
   */
  public MySecrets() {
    ModuleInfo.register(this);
    MySecrets$frame MySecrets_frame = new MySecrets$frame();
    MySecrets_frame.$main = this;
    // The last argument packs the argument counts, with the minimum in the low 12 bits and the
    // maximum above them. So 4097 means exactly one, 8194 exactly two, 16388 four and 0 none.
    this.android$Mnlog$Mnform = new ModuleMethod(MySecrets_frame, 1, androidLogFormSymbol, 4097);
    this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(MySecrets_frame, 2, addToFormEnvironmentSymbol, 8194);
    // 8193 means one or two arguments, matching the two overloads of lookupInFormEnvironment.
    this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(MySecrets_frame, 3, lookupInFormEnvironmentSymbol, 8193);
    this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(MySecrets_frame, 5, isBoundInFormEnvironmentSymbol, 4097);
    this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(MySecrets_frame, 6, addToGlobalVarEnvironmentSymbol, 8194);
    this.add$Mnto$Mnevents = new ModuleMethod(MySecrets_frame, 7, addToEventsSymbol, 8194);
    this.add$Mnto$Mncomponents = new ModuleMethod(MySecrets_frame, 8, addToComponentsSymbol, 16388);
    this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(MySecrets_frame, 9, addToGlobalVarsSymbol, 8194);
    this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(MySecrets_frame, 10, addToFormDoAfterCreationSymbol, 4097);
    this.send$Mnerror = new ModuleMethod(MySecrets_frame, 11, sendErrorSymbol, 4097);
    this.process$Mnexception = new ModuleMethod(MySecrets_frame, 12, "process-exception", 4097);
    this.dispatchEvent = new ModuleMethod(MySecrets_frame, 13, dispatchEventSymbol, 16388);
    this.lookup$Mnhandler = new ModuleMethod(MySecrets_frame, 14, lookupHandlerSymbol, 8194);
    // The static ModuleMethod fields are assigned again by every construction, so they always
    // refer to the frame of the most recent instance.
    nullValueProc = new ModuleMethod(MySecrets_frame, 15, null, 0);
    nullValueProc.setProperty("source-location", "/tmp/runtime950120534309574409.scm:552");
    this.$define = new ModuleMethod(MySecrets_frame, 16, "$define", 0);
    counterInitProc = new ModuleMethod(MySecrets_frame, 17, null, 0);
    this.countryInitProc = new ModuleMethod(MySecrets_frame, 18, null, 0);
    this.bringTagProc = new ModuleMethod(MySecrets_frame, 19, null, 0);
    this.bringTagProcAlt = new ModuleMethod(MySecrets_frame, 20, null, 0);
    this.bringTagThunk = new ModuleMethod(MySecrets_frame, 21, null, 0);
    this.nextProc = new ModuleMethod(MySecrets_frame, 22, null, 0);
    this.nextProcAlt = new ModuleMethod(MySecrets_frame, 23, null, 0);
    this.nextThunk = new ModuleMethod(MySecrets_frame, 24, null, 0);
    this.previousProc = new ModuleMethod(MySecrets_frame, 25, null, 0);
    this.previousProcAlt = new ModuleMethod(MySecrets_frame, 26, null, 0);
    this.previousThunk = new ModuleMethod(MySecrets_frame, 27, null, 0);
    this.screenPropertiesProc = new ModuleMethod(MySecrets_frame, 28, null, 0);
    this.MySecrets$Initialize = new ModuleMethod(MySecrets_frame, 29, initializeScreenSymbol, 0);
    this.MySecrets$BackPressed = new ModuleMethod(MySecrets_frame, 30, backPressedScreenSymbol, 0);
    this.horizontalArrangement3InitProc = new ModuleMethod(MySecrets_frame, 31, null, 0);
    this.horizontalArrangement3ThunkProc = new ModuleMethod(MySecrets_frame, 32, null, 0);
    this.label3InitProc = new ModuleMethod(MySecrets_frame, 33, null, 0);
    this.label3ThunkProc = new ModuleMethod(MySecrets_frame, 34, null, 0);
    this.countryLabelInitProc = new ModuleMethod(MySecrets_frame, 35, null, 0);
    this.countryLabelThunkProc = new ModuleMethod(MySecrets_frame, 36, null, 0);
    this.numberLabelInitProc = new ModuleMethod(MySecrets_frame, 37, null, 0);
    this.numberLabelThunkProc = new ModuleMethod(MySecrets_frame, 38, null, 0);
    this.horizontalArrangement1InitProc = new ModuleMethod(MySecrets_frame, 39, null, 0);
    this.horizontalArrangement1ThunkProc = new ModuleMethod(MySecrets_frame, 40, null, 0);
    this.previousButtonInitProc = new ModuleMethod(MySecrets_frame, 41, null, 0);
    this.previousButtonThunkProc = new ModuleMethod(MySecrets_frame, 42, null, 0);
    this.My_Previous$Click = new ModuleMethod(MySecrets_frame, 43, myPreviousClickSymbol, 0);
    this.label1InitProc = new ModuleMethod(MySecrets_frame, 44, null, 0);
    this.label1ThunkProc = new ModuleMethod(MySecrets_frame, 45, null, 0);
    this.goButtonInitProc = new ModuleMethod(MySecrets_frame, 46, null, 0);
    this.goButtonThunkProc = new ModuleMethod(MySecrets_frame, 47, null, 0);
    this.My_Go$Click = new ModuleMethod(MySecrets_frame, 48, myGoClickSymbol, 0);
    this.label2InitProc = new ModuleMethod(MySecrets_frame, 49, null, 0);
    this.label2ThunkProc = new ModuleMethod(MySecrets_frame, 50, null, 0);
    this.nextButtonInitProc = new ModuleMethod(MySecrets_frame, 51, null, 0);
    this.nextButtonThunkProc = new ModuleMethod(MySecrets_frame, 52, null, 0);
    this.My_Next$Click = new ModuleMethod(MySecrets_frame, 53, myNextClickSymbol, 0);
    this.horizontalArrangement2InitProc = new ModuleMethod(MySecrets_frame, 54, null, 0);
    this.horizontalArrangement2ThunkProc = new ModuleMethod(MySecrets_frame, 55, null, 0);
    this.adMobInitProc = new ModuleMethod(MySecrets_frame, 56, null, 0);
    this.adMobThunkProc = new ModuleMethod(MySecrets_frame, 57, null, 0);
  }

  /**
   * One-argument form used by dispatchEvent and $define. It returns Boolean.FALSE for a name that
   * is not bound.
   */
  public Object lookupInFormEnvironment(Symbol symbol){
    return lookupInFormEnvironment(symbol, Boolean.FALSE);
  }

  /**
   * Runs the body with a VoidConsumer, so values it writes are discarded. It catches any Throwable
   * and passes it, with the saved consumer, to ModuleBody.runCleanup.
   */
  @Override
  public void run() {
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
}
