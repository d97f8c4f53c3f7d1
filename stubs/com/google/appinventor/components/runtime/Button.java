// Stand-in for App Inventor's Button component: an android.widget.Button whose click dispatches Click.
package com.google.appinventor.components.runtime;

public class Button extends AndroidViewComponent {
  public Button(ComponentContainer container) {
    super(container, new android.widget.Button(container.$form()));
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
  }

  private android.widget.Button button() { return (android.widget.Button) view; }

  public void Text(String text) { button().setText(text); }
  public String Text() { return button().getText().toString(); }
  public void Enabled(boolean enabled) { view.setEnabled(enabled); }
  public boolean Enabled() { return view.isEnabled(); }
  public void Image(String asset) { view.setBackground(form.asset(asset)); }
  public void BackgroundColor(int color) { view.setBackgroundColor(color); }
}
