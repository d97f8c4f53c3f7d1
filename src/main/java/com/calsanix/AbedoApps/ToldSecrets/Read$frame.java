/*
 * Dispatches calls on the Read form's procedures by integer selector, with one match/apply pair
 * for each argument count: zero, one, two and four. Each matchN checks argument types where a
 * selector needs them, then stores the arguments, the method and the argument count in the
 * CallContext and returns 0. The paired applyN then runs the call, casting again and raising
 * WrongType with the argument position on a bad value. Zero-argument selectors mostly reach static
 * component init and thunk bodies on Read, while event handlers and form-environment helpers run
 * on the $main instance. A selector added to an applyN switch needs the same case in its matchN,
 * or the call falls through to the superclass.
 */
package com.calsanix.AbedoApps.ToldSecrets;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

// Routes the form's compiled procedures to their implementations by selector.
public class Read$frame extends ModuleBody {
	/**
	 * Form instance that every selector forwards to. The calls through it need it set before any
	 * of them run, and the static body calls don't use it.
	 */
	Read $main;

	/**
	 * Runs a zero-argument selector and returns its result. The gaps in this range (131, 134, 137
	 * and every third selector after them up to 161, plus 167) are two-argument handlers, so
	 * apply2 serves them instead.
	 */
	@Override
	public Object apply0(ModuleMethod method)
		throws Throwable
	{
		switch (method.selector) {
		case 15:
			return Read.nullValue();

		// Any result of $define is dropped, and Values.empty, Kawa's no-value result, is returned
		// in its place.
		case 16:
			$main.$define();
			return Values.empty;

		case 17:
			return Read.secretTagProcBody();

		case 18:
			return Read.secretTagProcAltBody();

		case 19:
			return Read.secretTagThunkBody();

		case 20:
			return Read.countryNameInitBody();

		case 21:
			return Read.secretNumberInitBody();

		case 22:
			return Read.totalSecretsInitBody();

		case 23:
			return Read.mySecretsCountInitBody();

		case 24:
			return Read.textAlignmentInitBody();

		case 25:
			return Read.reactedInitBody();

		case 26:
			return Read.laughsTagProcBody();

		case 27:
			return Read.laughsTagProcAltBody();

		case 28:
			return Read.laughsTagThunkBody();

		case 29:
			return Read.lovesTagProcBody();

		case 30:
			return Read.lovesTagProcAltBody();

		case 31:
			return Read.lovesTagThunkBody();

		case 32:
			return Read.shocksTagProcBody();

		case 33:
			return Read.shocksTagProcAltBody();

		case 34:
			return Read.shocksTagThunkBody();

		case 35:
			return Read.nextProcBody();

		case 36:
			return Read.nextProcAltBody();

		case 37:
			return Read.nextThunkBody();

		case 38:
			return Read.previousProcBody();

		case 39:
			return Read.previousProcAltBody();

		case 40:
			return Read.previousThunkBody();

		case 41:
			return Read.secretShownProcBody();

		case 42:
			return Read.secretShownProcAltBody();

		case 43:
			return Read.secretShownThunkBody();

		case 44:
			return Read.screenPropertiesBody();

		// Form-level and component event handlers with no arguments go to the instance, not to a
		// static body.
		case 45:
			return $main.Read$Initialize();

		case 46:
			return $main.Read$BackPressed();

		// From here on, most components take two consecutive selectors, the init body and then the
		// thunk body (47 and 48 for horizontalArrangement1). A component with a handler takes a
		// third selector right after them, such as 57 for Shift_Text_Direction or 70 for
		// Enter_Secret.
		case 47:
			return Read.horizontalArrangement1InitBody();

		case 48:
			return Read.horizontalArrangement1ThunkBody();

		case 49:
			return Read.displayCountryNameInitBody();

		case 50:
			return Read.displayCountryNameThunkBody();

		case 51:
			return Read.displaySecretNumberInitBody();

		case 52:
			return Read.displaySecretNumberThunkBody();

		case 53:
			return Read.displaySecretInitBody();

		case 54:
			return Read.displaySecretThunkBody();

		case 55:
			return Read.shiftTextDirectionInitBody();

		case 56:
			return Read.shiftTextDirectionThunkBody();

		// Click handlers follow the same rule as case 45 and run on $main, so they throw a
		// NullPointerException if $main is unset, while the static bodies around them still run.
		case 57:
			return $main.Shift_Text_Direction$Click();

		case 58:
			return Read.horizontalArrangement2InitBody();

		case 59:
			return Read.horizontalArrangement2ThunkBody();

		case 60:
			return Read.horizontalArrangement3InitBody();

		case 61:
			return Read.horizontalArrangement3ThunkBody();

		case 62:
			return Read.label1InitBody();

		case 63:
			return Read.label1ThunkBody();

		case 64:
			return Read.newSecretInitBody();

		case 65:
			return Read.newSecretThunkBody();

		case 66:
			return Read.label2InitBody();

		case 67:
			return Read.label2ThunkBody();

		case 68:
			return Read.enterSecretInitBody();

		case 69:
			return Read.enterSecretThunkBody();

		case 70:
			return $main.Enter_Secret$Click();

		case 71:
			return Read.horizontalArrangement4InitBody();

		case 72:
			return Read.horizontalArrangement4ThunkBody();

		case 73:
			return Read.label3InitBody();

		case 74:
			return Read.label3ThunkBody();

		case 75:
			return Read.displayTotalInitBody();

		case 76:
			return Read.displayTotalThunkBody();

		case 77:
			return Read.horizontalArrangement5InitBody();

		case 78:
			return Read.horizontalArrangement5ThunkBody();

		case 79:
			return Read.label4InitBody();

		case 80:
			return Read.label4ThunkBody();

		case 81:
			return Read.horizontalArrangement6InitBody();

		case 82:
			return Read.horizontalArrangement6ThunkBody();

		case 83:
			return Read.horizontalArrangement7InitBody();

		case 84:
			return Read.horizontalArrangement7ThunkBody();

		case 85:
			return Read.laughsCountInitBody();

		case 86:
			return Read.laughsCountThunkBody();

		case 87:
			return Read.label5InitBody();

		case 88:
			return Read.label5ThunkBody();

		case 89:
			return Read.laughInitBody();

		case 90:
			return Read.laughThunkBody();

		case 91:
			return $main.Laugh$Click();

		case 92:
			return Read.horizontalArrangement8InitBody();

		case 93:
			return Read.horizontalArrangement8ThunkBody();

		case 94:
			return Read.lovesCountInitBody();

		case 95:
			return Read.lovesCountThunkBody();

		case 96:
			return Read.label6InitBody();

		case 97:
			return Read.label6ThunkBody();

		case 98:
			return Read.loveInitBody();

		case 99:
			return Read.loveThunkBody();

		case 100:
			return $main.Love$Click();

		case 101:
			return Read.horizontalArrangement9InitBody();

		case 102:
			return Read.horizontalArrangement9ThunkBody();

		case 103:
			return Read.shocksCountInitBody();

		case 104:
			return Read.shocksCountThunkBody();

		case 105:
			return Read.label7InitBody();

		case 106:
			return Read.label7ThunkBody();

		case 107:
			return Read.shockedInitBody();

		case 108:
			return Read.shockedThunkBody();

		case 109:
			return $main.Shocked$Click();

		case 110:
			return Read.horizontalArrangement10InitBody();

		case 111:
			return Read.horizontalArrangement10ThunkBody();

		case 112:
			return Read.horizontalArrangement11InitBody();

		case 113:
			return Read.horizontalArrangement11ThunkBody();

		case 114:
			return Read.label8InitBody();

		case 115:
			return Read.label8ThunkBody();

		case 116:
			return Read.getPreviousSecretInitBody();

		case 117:
			return Read.getPreviousSecretThunkBody();

		case 118:
			return $main.GetPreviousSecret$Click();

		case 119:
			return Read.label9InitBody();

		case 120:
			return Read.label9ThunkBody();

		case 121:
			return Read.shareInitBody();

		case 122:
			return Read.shareThunkBody();

		case 123:
			return $main.Share$Click();

		case 124:
			return Read.label10InitBody();

		case 125:
			return Read.label10ThunkBody();

		case 126:
			return Read.button1InitBody();

		case 127:
			return Read.button1ThunkBody();

		case 128:
			return $main.Button1$Click();

		// The database components keep the three-selector pattern, but their third selector (131
		// for lastSecret, 134 for nextSecret, and so on) is a two-argument GotValue handler, so it
		// is absent here and appears in apply2.
		case 129:
			return Read.lastSecretInitBody();

		case 130:
			return Read.lastSecretThunkBody();

		case 132:
			return Read.nextSecretInitBody();

		case 133:
			return Read.nextSecretThunkBody();

		case 135:
			return Read.previousSecretInitBody();

		case 136:
			return Read.previousSecretThunkBody();

		case 138:
			return Read.firstSecretInitBody();

		case 139:
			return Read.firstSecretThunkBody();

		case 141:
			return Read.addLoveDatabaseInitBody();

		case 142:
			return Read.addLoveDatabaseThunkBody();

		case 144:
			return Read.addLaughDatabaseInitBody();

		case 145:
			return Read.addLaughDatabaseThunkBody();

		case 147:
			return Read.addShockedDatabaseInitBody();

		case 148:
			return Read.addShockedDatabaseThunkBody();

		case 150:
			return Read.laughsCounterInitBody();

		case 151:
			return Read.laughsCounterThunkBody();

		case 153:
			return Read.lovesCounterInitBody();

		case 154:
			return Read.lovesCounterThunkBody();

		case 156:
			return Read.shocksCounterInitBody();

		case 157:
			return Read.shocksCounterThunkBody();

		case 159:
			return Read.totalCurrentCountrySecretsInitBody();

		case 160:
			return Read.totalCurrentCountrySecretsThunkBody();

		case 162:
			return Read.clock1InitBody();

		case 163:
			return Read.clock1ThunkBody();

		case 164:
			return $main.Clock1$Timer();

		case 165:
			return Read.adMobInterstitial1InitBody();

		case 166:
			return Read.adMobInterstitial1ThunkBody();

		// Selector 167, the two-argument AdFailedToLoad handler, sits between these cases and is
		// routed through apply2.
		case 168:
			return $main.AdMobInterstitial1$AdLoaded();

		// Selectors outside this switch, including those that take arguments, are handed to
		// ModuleBody's own apply0.
		default:
			return super.apply0(method);
		}
	}

	/**
	 * Accepts, with no type checks, exactly the selectors apply0 handles, since there are no
	 * arguments to check; a return of 0 means the call matched.
	 */
	@Override
	public int match0(ModuleMethod method, CallContext context)
	{
		switch (method.selector) {
		case 15:
		case 16:
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
		case 22:
		case 23:
		case 24:
		case 25:
		case 26:
		case 27:
		case 28:
		case 29:
		case 30:
		case 31:
		case 32:
		case 33:
		case 34:
		case 35:
		case 36:
		case 37:
		case 38:
		case 39:
		case 40:
		case 41:
		case 42:
		case 43:
		case 44:
		case 45:
		case 46:
		case 47:
		case 48:
		case 49:
		case 50:
		case 51:
		case 52:
		case 53:
		case 54:
		case 55:
		case 56:
		case 57:
		case 58:
		case 59:
		case 60:
		case 61:
		case 62:
		case 63:
		case 64:
		case 65:
		case 66:
		case 67:
		case 68:
		case 69:
		case 70:
		case 71:
		case 72:
		case 73:
		case 74:
		case 75:
		case 76:
		case 77:
		case 78:
		case 79:
		case 80:
		case 81:
		case 82:
		case 83:
		case 84:
		case 85:
		case 86:
		case 87:
		case 88:
		case 89:
		case 90:
		case 91:
		case 92:
		case 93:
		case 94:
		case 95:
		case 96:
		case 97:
		case 98:
		case 99:
		case 100:
		case 101:
		case 102:
		case 103:
		case 104:
		case 105:
		case 106:
		case 107:
		case 108:
		case 109:
		case 110:
		case 111:
		case 112:
		case 113:
		case 114:
		case 115:
		case 116:
		case 117:
		case 118:
		case 119:
		case 120:
		case 121:
		case 122:
		case 123:
		case 124:
		case 125:
		case 126:
		case 127:
		case 128:
		case 129:
		case 130:
		case 132:
		case 133:
		case 135:
		case 136:
		case 138:
		case 139:
		case 141:
		case 142:
		case 144:
		case 145:
		case 147:
		case 148:
		case 150:
		case 151:
		case 153:
		case 154:
		case 156:
		case 157:
		case 159:
		case 160:
		case 162:
		case 163:
		case 164:
		case 165:
		case 166:
		case 168:
			// pc records how many arguments were stored, and that count picks the applyN that
			// later runs the call.
			context.proc = method;
			context.pc = 0;
			return 0;

		default:
			// Unknown selectors go to ModuleBody.match0, which decides the no-match result.
			return super.match0(method, context);
		}
	}

	/**
	 * Selectors 3 and 5 need a Symbol and are refused when they get anything else, while 1, 10 and
	 * 11 accept any value.
	 */
	@Override
	public int match1(ModuleMethod method, Object value, CallContext context)
	{
		switch (method.selector) {
		case 1:
			context.value1 = value;
			context.proc = method;
			context.pc = 1;
			return 0;

		case 3:
			if (!(value instanceof Symbol)) {
				// This negative code is returned when the type check fails, before anything is
				// stored in the context, so proc and pc stay unset.
				return -786431;
			}
			context.value1 = value;
			context.proc = method;
			context.pc = 1;
			return 0;

		case 5:
			if (!(value instanceof Symbol)) {
				return -786431;
			}
			context.value1 = value;
			context.proc = method;
			context.pc = 1;
			return 0;

		case 10:
			context.value1 = value;
			context.proc = method;
			context.pc = 1;
			return 0;

		case 11:
			context.value1 = value;
			context.proc = method;
			context.pc = 1;
			return 0;

		// Here the argument must be an exception (a Throwable), which is a stricter check than apply1 case 12
		// makes before passing it on.
		case 12:
			if (!(value instanceof Throwable)) {
				return -786431;
			}
			context.value1 = value;
			context.proc = method;
			context.pc = 1;
			return 0;

		default:
			return super.match1(method, value, context);
		}
	}

	/**
	 * Runs the one-argument form helpers on $main; helpers with no result give back Values.empty.
	 */
	@Override
	public Object apply1(ModuleMethod method, Object value)
		throws Throwable
	{
		switch (method.selector) {
		case 1:
			$main.androidLogForm(value);
			return Values.empty;

		case 3: {
			Symbol symbol;
			try {
				// The cast is repeated because apply1 can be reached without going through match1;
				// a failed cast becomes a WrongType that names the procedure and argument position
				// 1.
				symbol = (Symbol) value;
			} catch (ClassCastException e) {
				throw new WrongType(e, "lookup-in-form-environment", 1, value);
			}
			return $main.lookupInFormEnvironment(symbol);
		}

		case 5: {
			Symbol symbol;
			try {
				symbol = (Symbol) value;
			} catch (ClassCastException e) {
				throw new WrongType(e, "is-bound-in-form-environment", 1, value);
			}
			// The Java boolean is boxed into the shared Boolean constants so it can be returned as
			// an Object.
			return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
		}

		case 10:
			// addToFormDoAfterCreation, like androidLogForm and sendError, receives the value
			// uncast, matching match1, which accepts any value for these selectors.
			$main.addToFormDoAfterCreation(value);
			return Values.empty;

		case 11:
			$main.sendError(value);
			return Values.empty;

		case 12:
			$main.processException(value);
			return Values.empty;

		default:
			return super.apply1(method, value);
		}
	}

	/**
	 * Most two-argument selectors accept any pair: 7, 9 and 14, plus the GotValue and
	 * AdFailedToLoad handlers. Selectors 2, 3 and 6 require value1 to be a Symbol, and value2 is
	 * never checked.
	 */
	@Override
	public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
	{
		switch (method.selector) {
		case 7:
		case 9:
		case 14:
		case 131:
		case 134:
		case 137:
		case 140:
		case 143:
		case 146:
		case 149:
		case 152:
		case 155:
		case 158:
		case 161:
		case 167:
			context.value1 = value1;
			context.value2 = value2;
			context.proc = method;
			context.pc = 2;
			return 0;

		case 2:
			if (!(value1 instanceof Symbol)) {
				return -786431;
			}
			context.value1 = value1;
			context.value2 = value2;
			context.proc = method;
			context.pc = 2;
			return 0;

		// Selector 3 also appears in match1, so the same procedure takes one or two arguments;
		// this branch covers the two-argument form.
		case 3:
			if (!(value1 instanceof Symbol)) {
				return -786431;
			}
			context.value1 = value1;
			context.value2 = value2;
			context.proc = method;
			context.pc = 2;
			return 0;

		case 6:
			if (!(value1 instanceof Symbol)) {
				return -786431;
			}
			context.value1 = value1;
			context.value2 = value2;
			context.proc = method;
			context.pc = 2;
			return 0;

		default:
			return super.match2(method, value1, value2, context);
		}
	}

	/**
	 * GotValue and AdFailedToLoad events are forwarded with both values unchanged, while the
	 * environment helpers first cast value1 to Symbol and report it as argument 1 if the cast
	 * fails.
	 */
	@Override
	public Object apply2(ModuleMethod method, Object value1, Object value2)
		throws Throwable
	{
		switch (method.selector) {
		case 3: {
			Symbol symbol;
			try {
				symbol = (Symbol) value1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "lookup-in-form-environment", 1, value1);
			}
			// The two-argument overload of lookupInFormEnvironment is used here, and it receives
			// value2 as is.
			return $main.lookupInFormEnvironment(symbol, value2);
		}

		case 131:
			return $main.Last_Secret$GotValue(value1, value2);

		case 134:
			return $main.Next_Secret$GotValue(value1, value2);

		case 137:
			return $main.Previous_Secret$GotValue(value1, value2);

		case 140:
			return $main.First_Secret$GotValue(value1, value2);

		case 143:
			return $main.AddLoveDatabase$GotValue(value1, value2);

		case 146:
			return $main.AddLaughDatabase$GotValue(value1, value2);

		case 149:
			return $main.AddShockedDatabase$GotValue(value1, value2);

		case 152:
			return $main.Laughs_counter$GotValue(value1, value2);

		case 155:
			return $main.Loves_counter$GotValue(value1, value2);

		case 158:
			return $main.Shocks_counter$GotValue(value1, value2);

		case 161:
			return $main.Total_Current_Country_Secrets$GotValue(value1, value2);

		case 167:
			return $main.AdMobInterstitial1$AdFailedToLoad(value1, value2);

		case 14:
			// lookupHandler receives both values uncast, since match2 checks neither one for
			// selector 14.
			return $main.lookupHandler(value1, value2);

		case 2: {
			Symbol symbol;
			try {
				symbol = (Symbol) value1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-form-environment", 1, value1);
			}
			$main.addToFormEnvironment(symbol, value2);
			return Values.empty;
		}

		case 7:
			$main.addToEvents(value1, value2);
			return Values.empty;

		case 9:
			$main.addToGlobalVars(value1, value2);
			return Values.empty;

		case 6: {
			Symbol symbol;
			try {
				symbol = (Symbol) value1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "add-to-global-var-environment", 1, value1);
			}
			$main.addToGlobalVarEnvironment(symbol, value2);
			return Values.empty;
		}

		default:
			return super.apply2(method, value1, value2);
		}
	}

	/**
	 * Selector 8 accepts any four values, while selector 13 checks its arguments in order and
	 * stops at the first one that fails.
	 */
	@Override
	public int match4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4, CallContext context)
	{
		switch (method.selector) {
		case 8:
			context.value1 = value1;
			context.value2 = value2;
			context.value3 = value3;
			context.value4 = value4;
			context.proc = method;
			context.pc = 4;
			return 0;

		case 13:
			// Each failed check returns its own code, one higher for each later argument, from
			// -786431 for value1 to -786428 for value4. Values checked before the failure stay in
			// the context, but proc and pc are set only when all four checks pass.
			if (!(value1 instanceof Component)) {
				return -786431;
			}
			context.value1 = value1;
			if (!(value2 instanceof String)) {
				return -786430;
			}
			context.value2 = value2;
			if (!(value3 instanceof String)) {
				return -786429;
			}
			context.value3 = value3;
			if (!(value4 instanceof Object[])) {
				return -786428;
			}
			context.value4 = value4;
			context.proc = method;
			context.pc = 4;
			return 0;

		default:
			return super.match4(method, value1, value2, value3, value4, context);
		}
	}

	@Override
	public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
		throws Throwable
	{
		switch (method.selector) {
		case 8:
			// addToComponents receives all four values uncast, matching match4, which checks none
			// of them for selector 8.
			$main.addToComponents(value1, value2, value3, value4);
			return Values.empty;

		case 13: {
			Component component;
			// Each cast reports its own position, 1 to 4, in the WrongType it raises, so a
			// non-String event name shows up as argument 3 of dispatchEvent.
			try {
				component = (Component) value1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 1, value1);
			}
			String componentName;
			try {
				componentName = (String) value2;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 2, value2);
			}
			String eventName;
			try {
				eventName = (String) value3;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 3, value3);
			}
			Object[] args;
			try {
				args = (Object[]) value4;
			} catch (ClassCastException e) {
				throw new WrongType(e, "dispatchEvent", 4, value4);
			}
			// The boolean result of dispatchEvent is boxed the same way as in apply1's case 5.
			return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
		}

		default:
			return super.apply4(method, value1, value2, value3, value4);
		}
	}
}
