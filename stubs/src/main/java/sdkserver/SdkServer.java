/*
 * Stand-in for the SDK's server (the sign-in, social and share service), which can't be had.
 * A small HTTP server on 127.0.0.1 that keeps everything in memory and answers each path the
 * client code calls with results computed from what it was sent and what it holds.
 * The client names its hosts in constants; point them here with the JVM settings
 * http.proxyHost/http.proxyPort (useAsProxy()). Run alone: java sdkserver.SdkServer [port].
 */
package sdkserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SdkServer {

	/** One request: its path (no host, no query), its form and query parameters, an uploaded file. */
	public static class Request {
		public String path;
		public final Map<String, String> params = new HashMap<String, String>();
		public byte[] file;
		public String fileName;

		public String get(String key) {
			return params.get(key);
		}

		public int getInt(String key, int dflt) {
			try {
				return Integer.parseInt(params.get(key));
			} catch (RuntimeException e) {
				return dflt;
			}
		}
	}

	/** Answers one path; returns the body (JSON, or HTML for pages ending in .jsp or bind pages). */
	public interface Handler {
		String handle(Request request);
	}

	private final HttpServer server;
	private final Map<String, Handler> handlers = new LinkedHashMap<String, Handler>();

	private SdkServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/", this::serve);
		ShareSites.register(this);
		Accounts.register(this);
		server.start();
	}

	/** Starts a server on the given port (0 picks a free one). */
	public static SdkServer start(int port) throws IOException {
		return new SdkServer(port);
	}

	public int port() {
		return server.getAddress().getPort();
	}

	/** Sends every plain-http request of this JVM (the SDK's hosts) to this server. */
	public SdkServer useAsProxy() {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port()));
		return this;
	}

	public void stop() {
		server.stop(0);
		if (String.valueOf(port()).equals(System.getProperty("http.proxyPort"))) {
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}

	/** Registers the handler of a path, such as "sharesdk/weibo/weiboList.do". */
	public void on(String path, Handler handler) {
		handlers.put("/" + path, handler);
	}

	private void serve(HttpExchange ex) throws IOException {
		Request r = new Request();
		r.path = ex.getRequestURI().getPath();
		parseForm(ex.getRequestURI().getRawQuery(), r.params);
		byte[] body = readAll(ex.getRequestBody());
		String type = ex.getRequestHeaders().getFirst("Content-Type");
		if (type != null && type.startsWith("multipart/form-data")) {
			parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), r);
		} else {
			parseForm(new String(body, StandardCharsets.UTF_8), r.params);
		}
		Handler h = null;
		for (Map.Entry<String, Handler> e : handlers.entrySet()) {
			if (r.path.endsWith(e.getKey())) {
				h = e.getValue();
			}
		}
		int status = 200;
		String answer;
		if (h == null) {
			status = 404;
			answer = "not found";
		} else {
			answer = h.handle(r);
		}
		byte[] out = answer.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type",
				answer.startsWith("<") ? "text/html; charset=utf-8" : "application/json; charset=utf-8");
		ex.sendResponseHeaders(status, out.length);
		OutputStream os = ex.getResponseBody();
		os.write(out);
		os.close();
	}

	private static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		byte[] buf = new byte[8192];
		for (int n; (n = in.read(buf)) > 0;) {
			bos.write(buf, 0, n);
		}
		return bos.toByteArray();
	}

	private static void parseForm(String form, Map<String, String> into) {
		if (form == null || form.isEmpty()) {
			return;
		}
		for (String pair : form.split("&")) {
			int eq = pair.indexOf('=');
			String k = eq < 0 ? pair : pair.substring(0, eq);
			String v = eq < 0 ? "" : pair.substring(eq + 1);
			into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
		}
	}

	/** Takes the parts of a multipart body: text parts become parameters, a file part the file. */
	private static void parseMultipart(byte[] body, String boundary, Request r) {
		String text = new String(body, StandardCharsets.ISO_8859_1);
		for (String part : text.split("--" + boundary)) {
			int head = part.indexOf("\r\n\r\n");
			if (head < 0) {
				continue;
			}
			String headers = part.substring(0, head);
			String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
			String name = between(headers, "name=\"", "\"");
			String fileName = between(headers, "filename=\"", "\"");
			if (fileName != null) {
				r.fileName = fileName;
				r.file = content.getBytes(StandardCharsets.ISO_8859_1);
			} else if (name != null) {
				r.params.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
			}
		}
	}

	private static String between(String s, String from, String to) {
		int a = s.indexOf(from);
		if (a < 0) {
			return null;
		}
		a += from.length();
		return s.substring(a, s.indexOf(to, a));
	}

	public static void main(String[] args) throws IOException {
		SdkServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
		System.out.println("SDK server stand-in on 127.0.0.1:" + s.port());
	}
}
