// Stand-in for the TinyWebDB web service: tag -> value in memory, over HTTP on a free loopback port.
package com.google.appinventor.components.runtime;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TinyWebDBServer {
  private final Map<String, String> store = new ConcurrentHashMap<>();
  private HttpServer server;

  // Starts serving POST /storeavalue (tag, value) and POST /getvalue (tag) -> value, "" when absent; returns the URL.
  public String start() throws IOException {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/storeavalue", x -> {
      Map<String, String> f = form(x);
      store.put(f.getOrDefault("tag", ""), f.getOrDefault("value", ""));
      reply(x, "");
    });
    // Replies with the bare stored text, unlike App Inventor's TinyWebDB service, which answers
    // getvalue with a JSON list holding the tag and value.
    server.createContext("/getvalue", x -> reply(x, store.getOrDefault(form(x).getOrDefault("tag", ""), "")));
    server.start();
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    if (server != null) server.stop(0);
  }

  private static Map<String, String> form(HttpExchange x) throws IOException {
    Map<String, String> f = new HashMap<>();
    for (String kv : new String(x.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) f.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
    }
    return f;
  }

  private static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

  private static void reply(HttpExchange x, String body) throws IOException {
    byte[] b = body.getBytes(StandardCharsets.UTF_8);
    x.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
    x.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
    try (OutputStream out = x.getResponseBody()) {
      out.write(b);
    }
  }
}
