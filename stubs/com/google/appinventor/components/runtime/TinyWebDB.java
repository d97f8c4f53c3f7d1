// Stand-in for App Inventor's TinyWebDB component: tag -> value on a web service, over HTTP.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.youngandroid.runtime;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class TinyWebDB implements Component {
  private String serviceUrl = "";

  public TinyWebDB(ComponentContainer container) {}

  public void ServiceURL(String url) { serviceUrl = url; }

  // Asks now, on this thread; GotValue(tag, value) comes later on the main looper ("" for a tag never stored).
  public void GetValue(String tag) {
    // Unlike App Inventor's TinyWebDB, which asks in the background, this stub blocks the caller
    // until the reply.
    String value = post("getvalue", "tag=" + encode(tag));
    new Handler(Looper.getMainLooper()).post(() -> EventDispatcher.dispatchEvent(this, "GotValue", tag, value));
  }

  public void StoreValue(String tag, Object value) {
    post("storeavalue", "tag=" + encode(tag) + "&value=" + encode(runtime.text(value)));
  }

  private static String encode(String s) { return URLEncoder.encode(s, StandardCharsets.UTF_8); }

  // POSTs the form to <url>/<path>: the system property TinyWebDB.ServiceURL when set, else ServiceURL.
  private String post(String path, String form) {
    String url = System.getProperty("TinyWebDB.ServiceURL", serviceUrl).replaceAll("/+$", "") + "/" + path;
    try {
      HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
      c.setConnectTimeout(10000);
      c.setReadTimeout(10000);
      c.setRequestMethod("POST");
      c.setDoOutput(true);
      c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      try (OutputStream out = c.getOutputStream()) {
        out.write(form.getBytes(StandardCharsets.UTF_8));
      }
      try (InputStream in = c.getInputStream()) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      }
    } catch (IOException e) {
      throw new YailRuntimeError("TinyWebDB could not reach " + url + ": " + e, "Network Error");
    }
  }
}
