// Stand-in for App Inventor's HandlesEventDispatching: a form that EventDispatcher offers events to.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  // True when this form has a handler for componentName's event and ran it.
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
