/*
 * Stand-in for the app's back end, which can't be had: the news API (api.news-app.example/index.php with m, c, a and
 * more parameters), the update server (download/android/*.xml and *.apk), the device report (a=setDev on
 * api.jokes.example) and the images their data names. The hosts reach it through stubs/hosts (-Djdk.net.hosts.file).
 * It answers from the data set in stubs/data/news.txt and keeps what the app sends (comments, votes, favourites, logins,
 * feedback, device reports) in memory. A plain socket server rather than com.sun.net.httpserver, because the app puts
 * raw, unencoded text (Chinese titles, spaces) into its URLs, which that server refuses with 400.
 * Start: NewsServer.start() (idempotent) or main(); 127.0.0.1:80, or -Dstubserver.port / -Dstubserver.data.
 */
package stubserver;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

public final class NewsServer {

	static final String HOST = "http://api.news-app.example";
	static final String JSON = "application/json; charset=utf-8";
	private static ServerSocket socket;
	/** The running server's data and what the app has sent to it. */
	public static NewsServer instance;

	/** An article (A line) or a photo album (G line) of the data set. */
	static final class Item {
		String id, chan, title, desc, keys = "", links = "";
		int state, pv, love, hate;
		long time;
		boolean album;
		String[] pages = {}, caps = {};

		Item(String[] f, long time) {
			album = f[0].equals("G");
			id = f[1]; chan = f[2]; state = Integer.parseInt(f[3]); pv = Integer.parseInt(f[4]);
			this.time = time;
			if (album) {
				title = f[5]; desc = f[6]; caps = f[7].split("~");
			} else {
				love = Integer.parseInt(f[5]); hate = Integer.parseInt(f[6]);
				title = f[7]; desc = f[8]; keys = f[9]; pages = f[10].split("\\^"); links = f[11];
			}
		}

		int images() {
			return album ? caps.length : Math.max(1, String.join("", pages).replaceAll("[^*]", "").length());
		}

		String image(int n) {
			return HOST + "/uploads/" + id + "_" + n + ".png";
		}

		String url() {
			return HOST + "/html/" + id + ".html";
		}
	}

	static final class Comment {
		int id;
		String item, user, name, content;
		long time;
	}

	static final class User {
		String id, name, head, token, openId;
	}

	final Map<String, String> versions = new HashMap<>();
	final List<String[]> chans = new ArrayList<>();
	final Map<String, Item> items = new LinkedHashMap<>();
	final Map<String, List<String>> banners = new HashMap<>(), sections = new HashMap<>();
	final Map<String, String[]> topics = new LinkedHashMap<>();
	final List<Comment> comments = new ArrayList<>();
	int lastComment;
	final Map<String, User> users = new LinkedHashMap<>();
	/** user id → "itemId" → favourite time, newest last. */
	final Map<String, LinkedHashMap<String, Long>> favourites = new HashMap<>();
	/** {uid, suggestContent, contact, time} and {channel, user, time, deviceid, appid}. */
	public final List<String[]> feedback = new ArrayList<>(), devices = new ArrayList<>();
	final byte[][] pngs;
	final byte[] apk;
	final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

	NewsServer(File dir) throws IOException {
		dateFormat.setTimeZone(TimeZone.getTimeZone("GMT+8"));
		long time = 1718000000L;
		for (String line : Files.readAllLines(new File(dir, "news.txt").toPath(), UTF_8)) {
			String[] f = line.split("\\|", -1);
			switch (f[0]) {
			case "V": versions.put(f[1], f[2]); break;
			case "C": chans.add(f); break;
			case "A": case "G": items.put(f[1], new Item(f, time += 5437)); break;
			case "B": banners.computeIfAbsent(f[1], k -> new ArrayList<>()).add(f[2]); break;
			case "T": topics.put(f[1], f); break;
			case "S": sections.put(f[1] + "/" + f[2], Arrays.asList(f[3].split("~"))); break;
			case "M": addComment(items.get(f[1]), null, f[2], f[3], items.get(f[1]).time + 600L * (comments.size() + 1)); break;
			}
		}
		pngs = new byte[][] { Files.readAllBytes(new File(dir, "a.png").toPath()), Files.readAllBytes(new File(dir, "b.png").toPath()) };
		apk = "Stand-in update package served by stubserver.NewsServer.\n".repeat(40).getBytes(UTF_8);
	}

	public static synchronized void start() {
		if (socket != null) return;
		try {
			NewsServer server = new NewsServer(new File(System.getProperty("stubserver.data", "stubs/data")));
			ServerSocket ss = new ServerSocket();
			ss.setReuseAddress(true);
			ss.bind(new InetSocketAddress("127.0.0.1", Integer.getInteger("stubserver.port", 80)));
			ExecutorService pool = Executors.newCachedThreadPool(r -> {
				Thread t = new Thread(r, "stubserver");
				t.setDaemon(true);
				return t;
			});
			pool.execute(() -> {
				while (true) {
					try {
						Socket client = ss.accept();
						pool.execute(() -> server.serve(client));
					} catch (IOException e) {
						return;
					}
				}
			});
			socket = ss;
			instance = server;
			// Under Robolectric, a host is found from Volley's threads only once another thread has looked it up.
			for (String host : new String(Files.readAllBytes(new File("stubs/hosts").toPath()), UTF_8).trim().split("\\s+")) {
				InetAddress.getByName(host);
			}
		} catch (BindException e) {
			System.err.println("stubserver: port in use, another instance is taken to be serving: " + e);
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
	}

	public static void main(String[] args) throws InterruptedException {
		start();
		Thread.currentThread().join();
	}

	// ---- HTTP ----

	static final class Reply {
		int code;
		String type;
		byte[] body;

		Reply(int code, String type, byte[] body) {
			this.code = code; this.type = type; this.body = body;
		}
	}

	void serve(Socket client) {
		try (Socket c = client) {
			c.setSoTimeout(15000);
			InputStream in = new BufferedInputStream(c.getInputStream());
			String line = readLine(in);
			if (line == null || line.indexOf(' ') < 0) return;
			int length = 0;
			// Only a Content-Length header sizes the request body. A body sent with chunked
			// transfer coding is left unread here, unlike an HTTP/1.1 server, which has to decode
			// chunked requests.
			for (String h = readLine(in); h != null && !h.isEmpty(); h = readLine(in)) {
				if (h.toLowerCase().startsWith("content-length:")) length = Integer.parseInt(h.substring(15).trim());
			}
			byte[] body = in.readNBytes(length);
			// The target runs to the last space: the app's raw values may hold spaces.
			int a = line.indexOf(' '), b = line.lastIndexOf(" HTTP/");
			String target = line.substring(a + 1, b > a ? b : line.length()).replaceFirst("^https?://[^/]*", "");
			int q = target.indexOf('?');
			Map<String, String> p = new HashMap<>();
			parse(q < 0 ? "" : target.substring(q + 1), p);
			parse(new String(body, ISO_8859_1), p);
			Reply r;
			try {
				r = route(q < 0 ? target : target.substring(0, q), p);
			} catch (RuntimeException e) {
				e.printStackTrace();
				r = new Reply(500, JSON, "{\"state\":\"0\"}".getBytes(UTF_8));
			}
			OutputStream out = c.getOutputStream();
			// Every reply names the connection closed, and the try-with-resources closes the
			// socket after one answer. There is no keep-alive, unlike HTTP/1.1's default
			// persistent connections. Any code other than 200 also gets the reason phrase "Error"
			// rather than its standard phrase, such as "Not Found" for 404 or "Internal Server
			// Error" for 500.
			out.write(("HTTP/1.1 " + r.code + (r.code == 200 ? " OK" : " Error") + "\r\nContent-Type: " + r.type
					+ "\r\nContent-Length: " + r.body.length + "\r\nCache-Control: no-cache\r\nConnection: close\r\n\r\n").getBytes(ISO_8859_1));
			out.write(r.body);
			out.flush();
		} catch (IOException | RuntimeException e) {
			// the client went away
		}
	}

	static String readLine(InputStream in) throws IOException {
		ByteArrayOutputStream line = new ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != '\n') {
			if (c < 0) return line.size() == 0 ? null : line.toString(ISO_8859_1);
			if (c != '\r') line.write(c);
		}
		return line.toString(ISO_8859_1);
	}

	/** Form decoding that also takes the raw UTF-8 bytes the app sends unencoded. */
	static void parse(String query, Map<String, String> p) {
		for (String pair : query.split("&")) {
			int i = pair.indexOf('=');
			if (i > 0) {
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				String s = pair.substring(i + 1);
				for (int k = 0; k < s.length(); k++) {
					char ch = s.charAt(k);
					if (ch == '%' && k + 2 < s.length() && s.substring(k + 1, k + 3).matches("[0-9a-fA-F]{2}")) {
						out.write(Integer.parseInt(s.substring(k + 1, k + 3), 16));
						k += 2;
					} else {
						out.write(ch == '+' ? ' ' : ch);
					}
				}
				p.put(pair.substring(0, i), out.toString(UTF_8));
			}
		}
	}

	Reply route(String path, Map<String, String> p) {
		if (path.equals("/index.php")) {
			synchronized (this) {
				return "setDev".equals(p.get("a")) ? device(p) : api(p);
			}
		}
		String name = path.substring(path.lastIndexOf('/') + 1);
		if (name.endsWith(".xml") && versions.containsKey(name.replace(".xml", ""))) {
			return new Reply(200, "text/xml; charset=utf-8", ("<?xml version=\"1.0\" encoding=\"utf-8\"?><update><version>"
					+ versions.get(name.replace(".xml", "")) + "</version></update>").getBytes(UTF_8));
		}
		if (name.endsWith(".apk")) return new Reply(200, "application/vnd.android.package-archive", apk);
		if (name.endsWith(".png")) return new Reply(200, "image/png", pngs[path.hashCode() & 1]);
		// web links of the data (articles, topics, the site)
		String key = name.replaceAll("^topic|\\.html$", "");
		String[] t = items.containsKey(key) ? new String[] { items.get(key).title, items.get(key).desc } : topics.containsKey(key)
				? new String[] { topics.get(key)[3], topics.get(key)[4] } : path.equals("/") ? new String[] { "新闻", "新闻客户端" } : null;
		if (t != null) return new Reply(200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + t[0]
				+ "</title></head><body><h1>" + t[0] + "</h1><p>" + t[1] + "</p></body></html>").getBytes(UTF_8));
		return notFound();
	}

	static Reply ok(Object o) {
		StringBuilder b = new StringBuilder();
		json(b, o);
		return new Reply(200, JSON, b.toString().getBytes(UTF_8));
	}

	/** Unknown ids and actions: a non-2xx answer, which Volley hands to the request's error listener. */
	static Reply notFound() {
		return new Reply(404, JSON, "{\"state\":\"0\"}".getBytes(UTF_8));
	}

	// ---- JSON text ----

	static Map<String, Object> obj(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) {
			m.put((String) kv[i], kv[i + 1]);
		}
		return m;
	}

	static void json(StringBuilder b, Object o) {
		if (o instanceof Map) {
			b.append('{');
			for (Map.Entry<?, ?> e : ((Map<?, ?>) o).entrySet()) {
				json(b.append(b.charAt(b.length() - 1) == '{' ? "" : ","), e.getKey());
				json(b.append(':'), e.getValue());
			}
			b.append('}');
		} else if (o instanceof List) {
			b.append('[');
			for (Object e : (List<?>) o) {
				json(b.append(b.charAt(b.length() - 1) == '[' ? "" : ","), e);
			}
			b.append(']');
		} else if (o instanceof Number) {
			b.append(o);
		} else {
			b.append('"');
			for (char c : String.valueOf(o).toCharArray()) {
				b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : "" + c);
			}
			b.append('"');
		}
	}

	// ---- the API ----

	Reply api(Map<String, String> p) {
		String a = p.getOrDefault("a", ""), type = p.getOrDefault("type", ""), id = p.getOrDefault("id", "");
		boolean topicApi = "api".equals(p.get("c"));
		Item it = items.get(id);
		switch (a) {
		case "getCatNameV3": {
			// every channel is a category of its own, with itself as its one item
			List<Object> out = new ArrayList<>();
			for (String[] c : chans) {
				if (!p.containsKey("catid") || c[1].equals(p.get("catid"))) {
					out.add(obj("catid", c[1], "catname", c[2], "item",
							List.of(obj("keyid", c[4], "catid", c[1], "catname", c[2], "bannerid", c[3], "itemid", c[4]))));
				}
			}
			return ok(out);
		}
		case "getListV3":
			return topicApi ? topicList(p) : "1".equals(type) ? pictureList(p) : feed(p);
		case "getBannerV3": {
			List<Object> out = new ArrayList<>();
			for (String bid : banners.getOrDefault(p.getOrDefault("bannerid", ""), Collections.emptyList())) {
				Item b = items.get(bid);
				out.add(obj("id", b.id, "title", b.title, "thumb", b.image(1)));
			}
			return out.isEmpty() ? notFound() : ok(out);
		}
		case "getContentV4":
			return it == null || it.album ? notFound() : ok(List.of(article(it)));
		case "getInfo": {
			if (it == null) return notFound();
			List<Object> out = new ArrayList<>();
			for (Item r : select(x -> !x.album && x != it && x.chan.equals(it.chan), null, 4)) {
				out.add(obj("id", r.id, "title", r.title, "keywords", r.keys, "updatetime", "" + r.time, "inputtime", "" + r.time,
						"state", "" + r.state, "thumb", r.image(1), "description", r.desc));
			}
			return ok(out);
		}
		case "getCheckPic": {
			List<Object> out = new ArrayList<>();
			for (Item r : select(x -> x.album, null, Math.min(6, num(p, 6)))) {
				out.add(obj("id", r.id, "title", r.title, "inputtime", "" + r.time, "thumb", r.image(1), "imgsize", obj("0", "300", "1", "200")));
			}
			return ok(out);
		}
		case "getCommentV3": {
			if (it == null) return notFound();
			List<Comment> all = commentsOf(it.id, null);
			int size = num(p, 5), from = Math.max(0, (int) number(p.get("slide"), 1) - 1) * size;
			List<Object> out = new ArrayList<>();
			for (Comment c : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) {
				out.add(obj("total", "" + all.size(), "commentid", "" + c.id, "support", "0", "anti", "0", "status", "1",
						"direction", "0", "userid", c.user == null ? "0" : c.user, "neutral", "0", "inputtime", "" + c.time,
						"url", it.url(), "ip", "127.0.0.1", "content", c.content, "creat_at", dateFormat.format(new Date(c.time * 1000)),
						"id", "" + c.id, "lastupdate", "" + c.time, "username", c.name, "title", it.title, "tableid", "0",
						"reply", "0", "siteid", "1", "square", "0", "display_type", "0"));
			}
			return ok(out);
		}
		case "setMemberCommont": {
			if (it == null) return notFound();
			String content = p.getOrDefault("content", "").trim();
			if (content.isEmpty()) return ok(obj("state", "0"));
			User u = null;
			for (String k : new String[] { "userToken", "openId", "userId", "username" }) {
				u = u != null ? u : user(p.get(k));
			}
			String name = u != null ? u.name : p.getOrDefault("username", "").isEmpty() ? "新闻网友" : p.get("username");
			addComment(it, u == null ? null : u.id, name, content, System.currentTimeMillis() / 1000);
			return ok(obj("state", "1"));
		}
		case "getContentV3": {
			if (topicApi) {
				String[] t = topics.get(p.getOrDefault("catid", ""));
				return t == null ? notFound() : ok(List.of(obj("catid", t[1], "catname", t[3], "image", HOST + "/uploads/topic" + t[1] + ".png",
						"description", t[4], "url", HOST + "/html/topic" + t[1] + ".html")));
			}
			if (it == null || !it.album) return notFound();
			List<Object> thumbs = new ArrayList<>();
			for (int n = 1; n <= it.caps.length; n++) {
				thumbs.add(obj("url", it.image(n), "alt", it.caps[n - 1]));
			}
			return ok(List.of(obj("id", it.id, "title", it.title, "url", it.url(), "thumb", thumbs)));
		}
		case "getArticleCommonNum":
			return it == null ? notFound() : ok(obj("state", "1", "num", "" + commentsOf(it.id, null).size()));
		case "getAlbumRecommendV3": {
			// The app sends the album it shows as "random".
			List<Object> out = new ArrayList<>();
			for (Item r : select(x -> x.album && !x.id.equals(p.get("random")), null, num(p, 5))) {
				out.add(obj("title", r.title, "description", r.desc, "inputtime", "" + r.time, "style", "", "id", r.id,
						"state", "" + r.state, "thumb", r.image(1), "thumbnum", "" + r.images()));
			}
			return ok(out);
		}
		case "getSpecialContentNews": {
			String catid = p.getOrDefault("catid", "");
			if (!topics.containsKey(catid)) return notFound();
			List<String> ids = sections.getOrDefault(catid + "/" + p.get("cid"), Collections.emptyList());
			boolean pictures = "2".equals(p.get("cid"));
			List<Object> out = new ArrayList<>();
			for (Item r : select(x -> ids.contains(x.id), "1".equals(p.get("slide")) ? p : null, num(p, 10))) {
				out.add(pictures ? pictureRow(r) : feedRow(r, dateFormat.format(new Date(r.time * 1000))));
			}
			return ok(out);
		}
		case "loveArticle": {
			if (it == null) return notFound();
			String way = p.getOrDefault("way", "");
			if (way.equals("1") || way.equals("2")) {
				if (way.equals("1")) it.love++; else it.hate++;
				return ok(obj("state", "1"));
			}
			String uid = userKey(p.get("userId"));
			if (!way.equals("3") || uid.isEmpty()) return ok(obj("state", "2"));
			Map<String, Long> favs = favourites.computeIfAbsent(uid, k -> new LinkedHashMap<>());
			return ok(obj("state", favs.putIfAbsent(it.id, System.currentTimeMillis() / 1000) == null ? "1" : "3"));
		}
		case "myArticle": {
			String uid = userKey(p.get("userId"));
			if (uid.isEmpty()) return notFound();
			// userCowryId "1" is the user's comments list, anything else the favourites.
			boolean commented = "1".equals(p.get("userCowryId"));
			Map<String, Long> favs = favourites.computeIfAbsent(uid, k -> new LinkedHashMap<>());
			if (p.containsKey("idList")) {
				boolean removed = false;
				for (String entry : p.get("idList").split(",")) {
					String del = entry.replaceFirst("-\\d*$", "");
					removed |= commented ? comments.removeIf(c -> uid.equals(c.user) && c.item.equals(del)) : favs.remove(del) != null;
				}
				return ok(obj("state", removed ? "1" : "0"));
			}
			Map<String, Long> list = new LinkedHashMap<>();
			if (commented) {
				for (Comment c : commentsOf(null, uid)) {
					list.putIfAbsent(c.item, c.time);
				}
			} else {
				List<String> keys = new ArrayList<>(favs.keySet());
				Collections.reverse(keys);
				for (String k : keys) {
					list.put(k, favs.get(k));
				}
			}
			List<Object> out = new ArrayList<>();
			for (Map.Entry<String, Long> e : list.entrySet()) {
				out.add(feedRow(items.get(e.getKey()), dateFormat.format(new Date(e.getValue() * 1000))));
			}
			return ok(out);
		}
		case "login": {
			String openId = p.getOrDefault("openId", ""), code = p.getOrDefault("userCodeId", "0");
			if (openId.isEmpty()) return ok(obj("state", "0"));
			User u = users.get(code + "/" + openId);
			if (u == null) {
				u = new User();
				u.id = "" + (10001 + users.size());
				u.openId = openId;
				u.name = (code.equals("1") ? "腾讯微博网友" : code.equals("2") ? "新浪微博网友" : "QQ网友") + u.id;
				u.head = HOST + "/uploads/head" + u.id + ".png";
				u.token = Long.toHexString(((code + "/" + openId).hashCode() & 0xffffffffL) * 2654435761L + 0x5deece66dL);
				users.put(code + "/" + openId, u);
			}
			return ok(obj("state", "1", "userId", u.id, "userName", u.name, "userHead", u.head, "userToken", u.token));
		}
		case "setFeedback": {
			String text = p.getOrDefault("suggestContent", "").trim();
			if (!text.isEmpty()) {
				feedback.add(new String[] { p.getOrDefault("uid", ""), text, p.getOrDefault("contact", ""), "" + System.currentTimeMillis() / 1000 });
			}
			return ok(obj("state", text.isEmpty() ? "0" : "1"));
		}
		default:
			return notFound();
		}
	}

	Reply device(Map<String, String> p) {
		if (p.getOrDefault("deviceid", "").isEmpty() || p.getOrDefault("user", "").isEmpty()) return ok(obj("status", -1));
		devices.add(new String[] { p.get("channel"), p.get("user"), p.get("time"), p.get("deviceid"), p.get("appid") });
		return ok(obj("status", 0));
	}

	/** Channel news feed: articles and albums, each stream paged by its own cursor (id/time, picid/pictime). */
	Reply feed(Map<String, String> p) {
		String[] ch = channel(p);
		if (ch == null) return notFound();
		long ta = cursor(p.get("id"), p.get("time")), tp = cursor(p.get("picid"), p.get("pictime"));
		long a = ta == 0 ? tp : ta, g = tp == 0 ? ta : tp;
		boolean older = "1".equals(p.get("slide"));
		List<Object> out = new ArrayList<>();
		for (Item r : select(x -> inChannel(ch, x) && past(x.album ? g : a, older, x), null, num(p, 10))) {
			out.add(feedRow(r, dateFormat.format(new Date(r.time * 1000)).substring(5)));
		}
		return ok(out);
	}

	/** Picture channel: albums, paged by id/time. */
	Reply pictureList(Map<String, String> p) {
		String[] ch = channel(p);
		if (ch == null) return notFound();
		List<Object> out = new ArrayList<>();
		for (Item r : select(x -> x.album && inChannel(ch, x), p, num(p, 5))) {
			out.add(pictureRow(r));
		}
		return ok(out);
	}

	/** Topics, newest (highest catid) first; catid is the paging cursor. */
	Reply topicList(Map<String, String> p) {
		long cur = number(p.get("catid"), 0);
		boolean older = "1".equals(p.get("slide"));
		List<String> ids = new ArrayList<>(topics.keySet());
		ids.sort((x, y) -> Long.compare(Long.parseLong(y), Long.parseLong(x)));
		List<Object> out = new ArrayList<>();
		for (String k : ids) {
			long c = Long.parseLong(k);
			if ((cur == 0 || (older ? c < cur : c > cur)) && out.size() < num(p, 10)) {
				String[] t = topics.get(k);
				out.add(obj("catid", t[1], "title", t[3], "description", t[4], "thumb", List.of(obj("url", HOST + "/uploads/topic" + t[1] + ".png")),
						"url", HOST + "/html/topic" + t[1] + ".html", "state", t[2]));
			}
		}
		return ok(out);
	}

	/** Newest first, those passing the filter and, with a cursor in p (id/time, slide 1 older, else newer), past it. */
	List<Item> select(Predicate<Item> filter, Map<String, String> p, int num) {
		long cur = p == null ? 0 : cursor(p.get("id"), p.get("time"));
		boolean older = p != null && "1".equals(p.get("slide"));
		List<Item> out = new ArrayList<>();
		List<Item> list = new ArrayList<>(items.values());
		Collections.reverse(list);
		for (Item x : list) {
			if (filter.test(x) && past(cur, older, x) && out.size() < num) {
				out.add(x);
			}
		}
		return out;
	}

	static boolean past(long cursor, boolean older, Item x) {
		return cursor == 0 || (older ? x.time < cursor : x.time > cursor);
	}

	String[] channel(Map<String, String> p) {
		for (String[] c : chans) {
			if (p.containsKey("itemid") ? c[4].equals(p.get("itemid")) : c[1].equals(p.get("catid"))) return c;
		}
		return null;
	}

	static boolean inChannel(String[] ch, Item x) {
		return ch[5].equals("*") || (ch[5].equals("G") ? x.album : x.chan.equals(ch[1]));
	}

	long cursor(String id, String time) {
		long t = number(time, 0);
		return t != 0 || id == null || !items.containsKey(id) ? t : items.get(id).time;
	}

	static long number(String s, long fallback) {
		try {
			return Long.parseLong(s.trim());
		} catch (RuntimeException e) {
			return fallback;
		}
	}

	static int num(Map<String, String> p, int fallback) {
		return (int) Math.max(1, number(p.get("num"), fallback));
	}

	/** List row read by JsonParser.parseGallery (feed, favourites, topic text sections). */
	Map<String, Object> feedRow(Item r, String pv) {
		List<Object> thumbs = new ArrayList<>();
		for (int n = 1; n <= Math.min(3, r.images()); n++) {
			thumbs.add(obj("url", r.image(n)));
		}
		return obj("id", r.id, "catid", r.chan, "type", r.album ? 1 : 0, "state", r.state, "title", r.title, "description", r.desc,
				"pv", pv, "thumbnum", r.images(), "thumb", thumbs, "url", r.url(), "inputtime", "" + r.time, "updatetime", "" + r.time);
	}

	/** Album row read by JsonParser.parseArticles: numbered thumb entries plus four more keys. */
	Map<String, Object> pictureRow(Item r) {
		Map<String, Object> thumb = new LinkedHashMap<>();
		for (int n = 1; n <= r.images(); n++) {
			thumb.put("" + (n - 1), obj("url", r.image(n), "alt", r.album ? r.caps[n - 1] : r.title));
		}
		thumb.putAll(obj("width", "300", "height", "200", "num", "" + r.images(), "type", "png"));
		return obj("allow_comment", "1", "catid", r.chan, "content", "", "copyfrom", "", "description", r.desc, "groupids_view", "",
				"id", r.id, "inputtime", "" + r.time, "islink", "0", "keywords", r.keys, "listorder", "" + r.pv, "maxcharperpage", "10000",
				"paginationtype", "0", "paytype", "0", "pictureurls", "", "posids", "0", "relation", "", "status", "99", "style", "",
				"subtitle", "", "sysadd", "1", "template", "", "thumbnum", "" + r.images(), "title", r.title, "typeid", "0",
				"updatetime", "" + r.time, "url", r.url(), "username", "admin", "thumb", thumb);
	}

	/** getContentV4: the whole article, all pages, read count counted up. */
	Map<String, Object> article(Item it) {
		it.pv++;
		List<Item> chan = select(x -> !x.album && x.chan.equals(it.chan), null, Integer.MAX_VALUE);
		int at = chan.indexOf(it);
		List<Object> pages = new ArrayList<>();
		int img = 0;
		for (String page : it.pages) {
			List<Object> words = new ArrayList<>(), links = new ArrayList<>(), urls = new ArrayList<>(), alts = new ArrayList<>(), sizes = new ArrayList<>();
			for (String l : it.links.isEmpty() ? new String[0] : it.links.split("~")) {
				if (page.contains(l.split(">")[0])) {
					words.add(l.split(">")[0]);
					links.add(l.split(">")[1]);
				}
			}
			for (char ch : page.toCharArray()) {
				if (ch == '*') {
					urls.add(it.image(++img));
					alts.add(it.title + "（图" + img + "）");
					sizes.add(obj("0", "300", "1", "200"));
				}
			}
			String text = "　　" + page.replace("/", "\r\n　　").replace("*", "\r\nQWJM_IMG\r\n　　");
			pages.add(obj("content", text, "anchor", obj("anchor", words, "outlink", links), "imgsource", urls, "imgthumb", urls,
					"imgalt", alts, "imgsize", sizes, "section", alts));
		}
		return obj("id", it.id, "catid", it.chan, "title", it.title, "inputtime", "" + it.time, "updatetime", "" + it.time,
				"keywords", it.keys, "description", it.desc, "pv", "" + it.pv, "love", "" + it.love, "share", "" + it.hate,
				"currentPage", "1", "totalPage", "" + it.pages.length, "pre", at > 0 ? chan.get(at - 1).id : "",
				"next", at + 1 < chan.size() ? chan.get(at + 1).id : "", "url", it.url(), "contentPage", pages);
	}

	void addComment(Item it, String user, String name, String content, long time) {
		Comment c = new Comment();
		c.id = ++lastComment;
		c.item = it.id; c.user = user; c.name = name; c.content = content; c.time = time;
		comments.add(c);
	}

	/** Newest first, of one item or of one user. */
	List<Comment> commentsOf(String item, String user) {
		List<Comment> out = new ArrayList<>();
		for (Comment c : comments) {
			if (item != null ? c.item.equals(item) : user.equals(c.user)) {
				out.add(0, c);
			}
		}
		return out;
	}

	/** The user whose id, token, platform id or name this is. */
	User user(String v) {
		for (User u : users.values()) {
			if (v != null && !v.isEmpty() && (v.equals(u.id) || v.equals(u.token) || v.equals(u.openId) || v.equals(u.name))) return u;
		}
		return null;
	}

	String userKey(String v) {
		User u = user(v);
		return u != null ? u.id : v == null ? "" : v;
	}
}
