// Stand-in for App Inventor's EventDispatcher: routes a component's events to the forms registered for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.List;

public class EventDispatcher {
  private record Registration(HandlesEventDispatching form, String component, String event) {}

  private static final List<Registration> registrations = new ArrayList<>();

  public static synchronized void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    Registration r = new Registration(form, componentName, eventName);
    if (!registrations.contains(r)) registrations.add(r);
  }

  public static synchronized void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
    registrations.remove(new Registration(form, componentName, eventName));
  }

  public static String makeFullEventName(String componentName, String eventName) {
    return componentName + "$" + eventName;
  }

  // Offers the event to each registration for it (the form checks that the name is this component's);
  // while a form handles it, that form is the active one. True when one handled it.
  public static boolean dispatchEvent(Component component, String eventName, Object... args) {
    List<Registration> copy;
    synchronized (EventDispatcher.class) {
      copy = new ArrayList<>(registrations); // handlers may unregister
    }
    boolean handled = false;
    for (Registration r : copy) {
      if (!r.event.equals(eventName)) continue;
      Form previous = Form.active;
      if (r.form instanceof Form) Form.active = (Form) r.form;
      try {
        handled |= r.form.dispatchEvent(component, r.component, eventName, args);
      } finally {
        Form.active = previous;
      }
    }
    return handled;
  }
}
