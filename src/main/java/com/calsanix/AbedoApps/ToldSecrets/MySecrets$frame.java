/*
 * Forwards each call of a MySecrets procedure to the matching static body or to the form instance
 * in $main, choosing by the selector number its ModuleMethod was made with. A call comes in two
 * steps. First a matchN method checks the arguments of an N-argument call and records them in the
 * CallContext, together with the procedure and the count in pc. Then the applyN method with the
 * same selector runs it. Zero-argument selectors 15-57 cover the globals, screen properties,
 * components and event handlers, and selectors 1-14, which take one, two or four arguments, cover
 * the form's environment and registration helpers.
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
public class MySecrets$frame extends ModuleBody {
	/**
	 * Form instance that every selector forwards to. The calls through it need it set before any
	 * of them run, and the static body calls don't use it.
	 */
	MySecrets $main;

	/**
	 * Runs a zero-argument procedure: globals, screen properties and component inits go to static
	 * bodies, while $define and the event handlers go to the instance in $main.
	 */
	@Override
	public Object apply0(ModuleMethod method)
		throws Throwable
	{
		switch (method.selector) {
		case 15:
			return MySecrets.nullValue();

		case 16:
			// $define returns nothing, so the empty Values object stands in as the procedure's
			// result.
			$main.$define();
			return Values.empty;

		case 17:
			return MySecrets.counterInitBody();

		case 18:
			return MySecrets.countryInitBody();

		case 19:
			return MySecrets.bringTagProcBody();

		case 20:
			return MySecrets.bringTagProcAltBody();

		case 21:
			return MySecrets.bringTagThunkBody();

		case 22:
			return MySecrets.nextProcBody();

		case 23:
			return MySecrets.nextProcAltBody();

		case 24:
			return MySecrets.nextThunkBody();

		case 25:
			return MySecrets.previousProcBody();

		case 26:
			return MySecrets.previousProcAltBody();

		case 27:
			return MySecrets.previousThunkBody();

		case 28:
			return MySecrets.screenPropertiesBody();

		// Form-level and component event handlers go to the instance, not to a static body.

		case 29:
			return $main.MySecrets$Initialize();

		case 30:
			return $main.MySecrets$BackPressed();

		// Each component's pair of selectors runs its InitProc's body, then its ThunkProc's body.
		case 31:
			return MySecrets.horizontalArrangement3InitBody();

		case 32:
			return MySecrets.horizontalArrangement3ThunkBody();

		case 33:
			return MySecrets.label3InitBody();

		case 34:
			return MySecrets.label3ThunkBody();

		case 35:
			return MySecrets.countryLabelInitBody();

		case 36:
			return MySecrets.countryLabelThunkBody();

		case 37:
			return MySecrets.numberLabelInitBody();

		case 38:
			return MySecrets.numberLabelThunkBody();

		case 39:
			return MySecrets.horizontalArrangement1InitBody();

		case 40:
			return MySecrets.horizontalArrangement1ThunkBody();

		case 41:
			return MySecrets.previousButtonInitBody();

		case 42:
			return MySecrets.previousButtonThunkBody();

		case 43:
			return $main.My_Previous$Click();

		case 44:
			return MySecrets.label1InitBody();

		case 45:
			return MySecrets.label1ThunkBody();

		case 46:
			return MySecrets.goButtonInitBody();

		case 47:
			return MySecrets.goButtonThunkBody();

		case 48:
			return $main.My_Go$Click();

		case 49:
			return MySecrets.label2InitBody();

		case 50:
			return MySecrets.label2ThunkBody();

		case 51:
			return MySecrets.nextButtonInitBody();

		case 52:
			return MySecrets.nextButtonThunkBody();

		case 53:
			return $main.My_Next$Click();

		case 54:
			return MySecrets.horizontalArrangement2InitBody();

		case 55:
			return MySecrets.horizontalArrangement2ThunkBody();

		case 56:
			return MySecrets.adMobInitBody();

		case 57:
			return MySecrets.adMobThunkBody();

		default:
			return super.apply0(method);
		}
	}

	/**
	 * Accepts each zero-argument selector without checks, since none takes an argument. pc 0
	 * records the argument count, as match1, match2 and match4 record 1, 2 and 4.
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
			context.proc = method;
			context.pc = 0;
			return 0;

		default:
			return super.match0(method, context);
		}
	}

	/**
	 * Accepts the one-argument selectors. Selectors 3 and 5 must get a Symbol because apply1 casts
	 * the value to one. A rejected value returns its nonzero code before the context is touched,
	 * so the call never reaches apply1.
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
	 * Runs the one-argument procedures. Selector 3 is the one-argument form of
	 * lookup-in-form-environment, and apply2 holds its two-argument form.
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
				// The cast repeats match1's check, so a direct apply1 call with a wrong value
				// still fails with a WrongType naming the procedure and argument 1, not with a
				// bare ClassCastException.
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
			// The Java boolean is boxed to the shared Boolean.TRUE or Boolean.FALSE objects, which
			// the Scheme side tests by identity.
			return $main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
		}

		case 10:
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
	 * Checks two-argument calls. Only the first argument is type-checked, and only for selectors
	 * 2, 3 and 6, which need a Symbol. The registration helpers and lookupHandler take any
	 * values.
	 */
	@Override
	public int match2(ModuleMethod method, Object value1, Object value2, CallContext context)
	{
		switch (method.selector) {
		case 7:
		case 9:
		case 14:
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
	 * Runs a two-argument procedure: the environment lookup, the registration helpers and
	 * lookupHandler.
	 */
	@Override
	public Object apply2(ModuleMethod method, Object value1, Object value2)
		throws Throwable
	{
		switch (method.selector) {
		// This is the two-argument form of selector 3, which passes value2 on as the second
		// argument.
		case 3: {
			Symbol symbol;
			try {
				symbol = (Symbol) value1;
			} catch (ClassCastException e) {
				throw new WrongType(e, "lookup-in-form-environment", 1, value1);
			}
			return $main.lookupInFormEnvironment(symbol, value2);
		}

		case 14:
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
	 * Checks four-argument calls. Selector 8 takes any values. Selector 13 needs a Component, two
	 * Strings and an Object array in that order. Each argument is stored only after its own check
	 * passes, and each position returns its own code, so the first bad argument ends the match.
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

	/**
	 * Runs add-to-components and dispatchEvent. The four casts mirror match4's checks and give the
	 * failing position, 1 to 4, to WrongType.
	 */
	@Override
	public Object apply4(ModuleMethod method, Object value1, Object value2, Object value3, Object value4)
		throws Throwable
	{
		switch (method.selector) {
		case 8:
			$main.addToComponents(value1, value2, value3, value4);
			return Values.empty;

		case 13: {
			Component component;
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
			// Boxes whether a handler ran, the boolean that dispatchEvent returns, for the Scheme
			// caller.
			return $main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
		}

		default:
			return super.apply4(method, value1, value2, value3, value4);
		}
	}
}
