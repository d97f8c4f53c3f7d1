// Stand-in for App Inventor's Component interface: marks the screens' components (and forms).
package com.google.appinventor.components.runtime;

public interface Component {}
