// Stand-in for Kawa's kawa.lang.Promise: only what the screens call.
package kawa.lang;

import gnu.mapping.Procedure;

// A thunk run the first time it is forced; later forces give the same value.
public class Promise {
  private Procedure thunk;
  private Object value;

  public Promise(Procedure thunk) { this.thunk = thunk; }

  public synchronized Object force() throws Throwable {
    if (thunk != null) {
      value = thunk.apply0();
      thunk = null;
    }
    return value;
  }
}
