// Stand-in for App Inventor's ComponentContainer: what a visible component's constructor is given.
package com.google.appinventor.components.runtime;

import android.view.View;

public interface ComponentContainer {
  void $add(View view); // puts a component's view in this container
  Form $form(); // the screen the container is on
}
