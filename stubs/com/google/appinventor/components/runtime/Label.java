// Stand-in for App Inventor's Label component: a TextView.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
  private boolean bold, italic;
  private int alignment;

  public Label(ComponentContainer container) { super(container, new TextView(container.$form())); }

  private TextView text() { return (TextView) view; }

  public void Text(String text) { text().setText(text); }
  public String Text() { return text().getText().toString(); }
  public void FontBold(boolean b) { bold = b; style(); }
  public void FontItalic(boolean i) { italic = i; style(); }
  private void style() { text().setTypeface(null, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0)); }
  public void FontSize(float size) { text().setTextSize(size); }
  public void TextColor(int color) { text().setTextColor(color); }

  // 0 left, 1 centre, 2 right.
  public void TextAlignment(int a) {
    alignment = a;
    text().setGravity(a == 1 ? Gravity.CENTER_HORIZONTAL : a == 2 ? Gravity.RIGHT : Gravity.LEFT);
  }
  public int TextAlignment() { return alignment; }
}
