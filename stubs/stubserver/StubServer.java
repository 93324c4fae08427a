// Stand-in for the app's backend, which can't be had: see the class comment below.
package stubserver;

import com.drabevex.mobile.android.true4u.utils.AES256;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.cryptonode.jncryptor.AES256JNCryptor;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in backend server for the app, whose real backend can't be had: a small working replacement
 * that answers each MyApi call the app makes (paths, parameters and reply shapes as the app's
 * parsers read them) from the data in data.json, kept in memory by Store, and serves the
 * placeholder images its data points at ("/img/RRGGBB-WxH.png", solid PNGs made here) and uploaded
 * profile photos. Encrypted fields and "data" replies use JNCryptor with the app's own
 * AES256.password, as Helper.encryptAPITrue4U / decryptAPITrue4U do. It speaks plain HTTP/1.1 on a
 * ServerSocket (one exchange per connection): the JDK's HttpServer refuses the raw "{program_id}"
 * that getSchedule's unfilled path puts in the request line.
 * Run: mvn -q exec:java -Dexec.mainClass=stubserver.StubServer [-Dserver.port=8089];
 * in tests: StubServer s = StubServer.start(0); s.port(); s.stop().
 */
public class StubServer {

	/** The streaming-token passphrase of models/StreamingTokenModel (a local there, so copied). */
	static final String TOKEN_PASSWORD = "YOUR_TOKEN_PASSWORD";
	static final String V1 = "/partner/maya/api/api/v1/", APP = "/api/app/true4u/";

	final Store store;
	private final ServerSocket socket;
	private final ExecutorService pool;
	private final Map<String, byte[]> images = new ConcurrentHashMap<>();

	private StubServer(int port) throws IOException {
		InputStream in = StubServer.class.getResourceAsStream("data.json");
		if (in == null) in = new FileInputStream("stubs/stubserver/data.json");
		try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
			store = new Store(r);
		}
		pool = Executors.newCachedThreadPool(r -> {
			Thread t = new Thread(r, "stubserver");
			t.setDaemon(true);
			return t;
		});
		socket = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		pool.execute(() -> {
			while (!socket.isClosed()) {
				try {
					Socket s = socket.accept();
					pool.execute(() -> serve(s));
				} catch (IOException e) {
					// closed by stop()
				}
			}
		});
	}

	/** Starts on the port (0 = any free one); port() tells the one bound. */
	public static StubServer start(int port) throws IOException {
		return new StubServer(port);
	}

	public int port() {
		return socket.getLocalPort();
	}

	public void stop() throws IOException {
		socket.close();
		pool.shutdownNow();
	}

	public static void main(String[] args) throws Exception {
		StubServer s = start(Integer.getInteger("server.port", 8089));
		System.out.println("stub server listening on port " + s.port());
		Thread.currentThread().join();
	}

	/** One HTTP/1.1 exchange, then the connection is closed. */
	private void serve(Socket s) {
		try (Socket c = s; InputStream in = new BufferedInputStream(c.getInputStream()); OutputStream out = c.getOutputStream()) {
			String target = line(in).split(" ")[1];
			Map<String, String> headers = new HashMap<>();
			for (String h = line(in); !h.isEmpty(); h = line(in)) {
				headers.put(h.substring(0, h.indexOf(':')).trim().toLowerCase(Locale.ROOT), h.substring(h.indexOf(':') + 1).trim());
			}
			if ("100-continue".equalsIgnoreCase(headers.get("expect"))) out.write("HTTP/1.1 100 Continue\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
			byte[] body = in.readNBytes((int) Store.num(headers.get("content-length")));
			String type = headers.get("content-type");
			Map<String, byte[]> parts = type != null && type.startsWith("multipart/") ? multipart(body, type) : new HashMap<>();
			Map<String, String> f = parts.isEmpty() ? form(new String(body, StandardCharsets.UTF_8)) : new HashMap<>();
			parts.forEach((k, v) -> f.put(k, new String(v, StandardCharsets.UTF_8)));
			String base = "http://" + headers.getOrDefault("host", "localhost:" + port());
			int q = target.indexOf('?');
			Object r;
			try {
				synchronized (store) {
					r = route(q < 0 ? target : target.substring(0, q), form(q < 0 ? null : target.substring(q + 1)), f,
							parts.get("display_image"), base);
				}
			} catch (RuntimeException e) {
				e.printStackTrace();
				r = 500;
			}
			byte[] data = r instanceof Integer ? new byte[0] : r instanceof byte[] ? (byte[]) r : json(r, base).getBytes(StandardCharsets.UTF_8);
			int status = r instanceof Integer ? (Integer) r : 200;
			out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : status == 401 ? " Unauthorized" : status == 404 ? " Not Found" : " Server Error")
					+ "\r\nContent-Type: " + (!(r instanceof byte[]) ? "application/json; charset=utf-8" : data[0] == (byte) 0x89 ? "image/png" : "image/jpeg")
					+ "\r\nContent-Length: " + data.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
			out.write(data);
		} catch (Exception e) {
			// the client went away or sent no request line
		}
	}

	static String line(InputStream in) throws IOException {
		StringBuilder b = new StringBuilder();
		for (int c = in.read(); c != -1 && c != '\n'; c = in.read()) {
			if (c != '\r') b.append((char) c);
		}
		return b.toString();
	}

	/** The reply to one request: a JSON object, image bytes, or an HTTP status with no body. */
	private Object route(String path, Map<String, String> q, Map<String, String> f, byte[] photo, String base) {
		JsonObject p = params(q.get("params"));
		String uid = Store.str(p, "user_id");
		Matcher m;
		// start-up and accounts
		if (path.equals("/partner/maya/mobile_version")) return store.d.mobile_version;
		if (path.equals(V1 + "data/init")) return Store.ok(store.d.init);
		if (path.equals(V1 + "users/login-access-token")) {
			Map<String, Object> r = store.loginToken(f.get("access_token"));
			return r == null ? (Object) 401 : seal(r, base);
		}
		if (path.equals(V1 + "users/login")) return seal(store.login(open(f.get("email")), open(f.get("password"))), base);
		if (path.equals(V1 + "users/login-facebook")) return seal(store.loginFacebook(f), base);
		if (path.equals(V1 + "users")) {
			return seal(store.register(open(f.get("email")), open(f.get("password")), f.get("display_name"), f.get("mobile")), base);
		}
		if (path.equals(V1 + "users/daily_login")) return seal(store.dailyLogin(f.get("user_id")), base);
		if ((m = match(V1 + "users/([^/]+)/favorite_reminder", path)) != null) {
			return store.setFavorite(m.group(1), Store.num(f.get("program_id")), (int) Store.num(f.get("is_set_favorite")),
					(int) Store.num(f.get("is_set_reminder")));
		}
		if ((m = match(V1 + "users/([^/]+)/profile/update", path)) != null) return store.updateProfile(m.group(1), f, photo);
		// activities
		if (path.equals(V1 + "activities")) return store.activities(false);
		if (path.equals(V1 + "activities/active")) return store.activities(true);
		if ((m = match(V1 + "activities/([^/]+)(/verify_tv_code|/submit_answer|/share_activity)?", path)) != null) {
			Store.Activity a = store.findActivity(m.group(1));
			if (a == null) return 404;
			if (m.group(2) == null) return seal(store.activity(a, q.get("user_id")), base);
			if (m.group(2).equals("/verify_tv_code")) return store.verifyTvCode(a, open(f.get("tv_code")));
			if (m.group(2).equals("/submit_answer")) {
				return seal(store.submit(a, f.get("user_id"), open(f.get("tv_code")), f.get("selected_choice_id")), base);
			}
			return seal(store.share(a, f.get("user_id")), base);
		}
		// catalogue
		if (path.equals(APP + "page/home")) return store.home(uid);
		if (path.equals(APP + "page/show")) return store.show(uid);
		if (path.equals(APP + "schedule")) return store.schedule(Store.dayStart(Store.num(q.get("startdate"))), 1, uid);
		if (path.startsWith(APP + "schedule/")) {
			long start = Store.num(Store.str(p, "startdate")), end = Store.num(Store.str(p, "enddate"));
			return store.schedule(start, (int) Math.max(1, Math.min(14, (end - start) / 86400 + 1)), uid);
		}
		if ((m = match(APP + "program_category/(\\d+)", path)) != null) return store.category(Long.parseLong(m.group(1)));
		if (path.equals(APP + "program")) return store.programs(p);
		if ((m = match(APP + "program/(\\d+)", path)) != null) return store.program(Long.parseLong(m.group(1)), uid);
		if ((m = match(APP + "program/(\\d+)/video", path)) != null) {
			return Store.ok(store.videos(Long.parseLong(m.group(1)), (int) Store.num(q.get("offset"))));
		}
		if ((m = match(APP + "program/(\\d+)/script/(\\d*)", path)) != null) {
			long pid = Long.parseLong(m.group(1));
			return m.group(2).isEmpty() ? store.scripts(pid) : store.script(pid, Long.parseLong(m.group(2)));
		}
		if (path.equals(APP + "photo")) return store.photos(Store.str(p, "album_ids"));
		if (path.equals(APP + "news")) return Store.ok(Store.m("data", store.news(0)));
		if ((m = match(APP + "news/([^/]+)", path)) != null) return store.newsDetail(m.group(1));
		if (path.equals(APP + "favorite")) return store.favorites(uid);
		if (path.equals(APP + "about")) return Store.ok(Store.m("desc", Store.escape(store.d.about)));
		if (path.equals(APP + "help")) return Store.ok(Store.m("desc", Store.escape(store.d.help)));
		if (path.equals(APP + "privacy")) return Store.ok(Store.m("desc", store.d.privacy));
		// streaming and push
		if (path.equals(APP + "streaming/token")) return store.streamToken();
		if (path.equals(APP + "streaming/url")) {
			String token = q.getOrDefault("token", "");
			if (!store.streamTokens.containsKey(token)) token = open(token.replace(' ', '+'), TOKEN_PASSWORD);
			return store.streamUrl(token, q.get("langid"));
		}
		if (path.equals("/partner/maya/cronsjob/noti/push_set.php")) return store.push(q);
		// images
		if ((m = match("/img/([0-9a-fA-F]{6})-(\\d{1,3})x(\\d{1,3})\\.png", path)) != null) {
			Matcher g = m;
			return images.computeIfAbsent(path, k -> png(Integer.parseInt(g.group(1), 16), Integer.parseInt(g.group(2)), Integer.parseInt(g.group(3))));
		}
		if ((m = match("/avatar/([^/]+)", path)) != null) {
			Store.User u = store.findTrueId(m.group(1));
			return u != null && u.photo != null ? u.photo : images.computeIfAbsent("avatar", k -> png(0x95a5a6, 200, 200));
		}
		return 404;
	}

	static Matcher match(String regex, String path) {
		Matcher m = Pattern.compile(regex).matcher(path);
		return m.matches() ? m : null;
	}

	/** Serialises a reply, writing the request's own origin for "{base}". */
	static String json(Object o, String base) {
		return Store.GSON.toJson(o).replace("{base}", base);
	}

	/** Encrypts the reply's "data" as the app's decryptAPITrue4U reads it. */
	static Map<String, Object> seal(Map<String, Object> r, String base) {
		if (r.get("data") != null) r.put("data", seal(json(r.get("data"), base), AES256.password));
		return r;
	}

	static String seal(String plain, String password) {
		try {
			return Base64.getEncoder().encodeToString(new AES256JNCryptor().encryptData(plain.getBytes(StandardCharsets.UTF_8), password.toCharArray()));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Decrypts a field sent by Helper.encryptAPITrue4U (Base64 with line breaks); "" if it can't. */
	static String open(String base64) {
		return open(base64, AES256.password);
	}

	static String open(String base64, String password) {
		try {
			return new String(new AES256JNCryptor().decryptData(Base64.getMimeDecoder().decode(base64), password.toCharArray()), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return "";
		}
	}

	/** A "params" query: URL-encoded JSON, encoded twice for loadAlbum. */
	static JsonObject params(String v) {
		try {
			if (!v.trim().startsWith("{")) v = decode(v);
			JsonElement e = new JsonParser().parse(v);
			return e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
		} catch (Exception e) {
			return new JsonObject();
		}
	}

	static Map<String, String> form(String s) {
		Map<String, String> r = new HashMap<>();
		if (s != null) {
			for (String kv : s.split("&")) {
				int i = kv.indexOf('=');
				if (i > 0) r.put(decode(kv.substring(0, i)), decode(kv.substring(i + 1)));
			}
		}
		return r;
	}

	static String decode(String s) {
		try {
			return URLDecoder.decode(s, "UTF-8");
		} catch (Exception e) {
			return s;
		}
	}

	/** The parts of a multipart/form-data body, by name. */
	static Map<String, byte[]> multipart(byte[] body, String type) {
		Map<String, byte[]> r = new HashMap<>();
		String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
		for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote(boundary))) {
			int h = part.indexOf("\r\n\r\n");
			Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(h < 0 ? "" : part.substring(0, h));
			if (name.find()) r.put(name.group(1), part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
		}
		return r;
	}

	/** A solid-colour RGB PNG of w x h. */
	static byte[] png(int rgb, int w, int h) {
		try {
			ByteArrayOutputStream pixels = new ByteArrayOutputStream();
			for (int y = 0; y < h; y++) {
				pixels.write(0);
				for (int i = 0; i < w; i++) {
					pixels.write(rgb >> 16);
					pixels.write(rgb >> 8);
					pixels.write(rgb);
				}
			}
			ByteArrayOutputStream z = new ByteArrayOutputStream();
			try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
				pixels.writeTo(d);
			}
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			out.write(new byte[] { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 26, '\n' });
			chunk(out, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 2).array());
			chunk(out, "IDAT", z.toByteArray());
			chunk(out, "IEND", new byte[0]);
			return out.toByteArray();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
		CRC32 crc = new CRC32();
		byte[] t = type.getBytes(StandardCharsets.ISO_8859_1);
		crc.update(t);
		crc.update(data);
		out.write(ByteBuffer.allocate(4).putInt(data.length).array());
		out.write(t);
		out.write(data);
		out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
	}
}
