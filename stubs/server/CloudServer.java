// Stand-in for the game's cloud server, which can't be had: a JDK HttpServer on 127.0.0.1 (a free
// port) that answers the cloud actions the SDK sends (form POST or GET query, a=<action>) from
// in-memory state seeded from server/cloud-seed.json, serves the ranking page (rankUrl) and the
// offer's placeholder image. Replies are plain text or JSON; an unknown action answers 404, an
// unreadable request 400, and a request that lacks the uid it needs an empty body.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CloudServer {
	private final HttpServer http;
	private final String base;
	private final long startSec = System.currentTimeMillis() / 1000;
	private final JSONObject seed;
	/** pid -> uid, uid -> name, uid -> saved data. */
	private final Map<String, String> uids = new HashMap<>(), names = new HashMap<>(), userData = new HashMap<>();
	/** tag -> uid -> best entry {uid, score, extra}. */
	private final Map<String, Map<String, JSONObject>> boards = new TreeMap<>();
	/** The mails' ids; uid -> ids of the mails it has read. */
	private final List<String> mailIds = new ArrayList<>();
	private final Map<String, Set<String>> readMails = new HashMap<>();
	private final List<String> feedback = new ArrayList<>();

	private CloudServer(HttpServer http) throws IOException, JSONException {
		this.http = http;
		base = "http://127.0.0.1:" + http.getAddress().getPort();
		seed = new JSONObject(new String(read("/server/cloud-seed.json"), StandardCharsets.UTF_8));
		for (String tag : keys(seed.getJSONObject("titles"))) {
			boards.put(tag, new HashMap<>());
		}
		JSONArray mails = seed.getJSONArray("mails");
		for (int i = 0; i < mails.length(); i++) {
			mailIds.add(String.valueOf(mails.getJSONObject(i).getInt("id")));
		}
		JSONArray players = seed.getJSONArray("players");
		for (int i = 0; i < players.length(); i++) {
			JSONObject p = players.getJSONObject(i);
			names.put(p.getString("uid"), p.getString("name"));
			for (String tag : keys(p.getJSONObject("scores"))) {
				submit(p.getString("uid"), tag, p.getJSONObject("scores").getLong(tag), "");
			}
		}
	}

	public static CloudServer start() throws IOException {
		HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		CloudServer server;
		try {
			server = new CloudServer(http);
		} catch (JSONException e) {
			throw new IOException(e);
		}
		http.createContext("/api", server::api);
		http.createContext("/rank", server::rankPage);
		http.createContext("/offer.png", ex -> reply(ex, 200, "image/png", read("/server/offer.png")));
		http.start();
		return server;
	}

	/** What PluginConfig.CLOUD_API_URL gets. */
	public String apiUrl() {
		return base + "/api";
	}

	/** What PluginConfig.RANK_URL gets. */
	public String rankUrl() {
		return base + "/rank";
	}

	public void stop() {
		http.stop(0);
	}

	private void api(HttpExchange ex) throws IOException {
		String body;
		try {
			body = answer(params(ex));
		} catch (RuntimeException | JSONException e) {
			reply(ex, 400, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
			return;
		}
		if (body == null) {
			reply(ex, 404, "text/plain", new byte[0]);
		} else {
			reply(ex, 200, body.startsWith("{") || body.startsWith("[") ? "application/json" : "text/plain; charset=utf-8",
					body.getBytes(StandardCharsets.UTF_8));
		}
	}

	/** The reply to one action; null for an unknown action. */
	private synchronized String answer(Map<String, String> p) throws JSONException {
		String a = p.getOrDefault("a", ""), uid = p.getOrDefault("uid", ""), tag = p.get("tag");
		switch (a) {
		case "signin":
			String pid = p.getOrDefault("pid", "");
			return pid.isEmpty() ? "" : uids.computeIfAbsent(pid, k -> "u" + (uids.size() + 1));
		case "time":
			return String.valueOf(System.currentTimeMillis());
		case "notice":
			return seed.getString("notice");
		case "extra":
			JSONObject extra = seed.getJSONObject("extra").optJSONObject(p.getOrDefault("sid", ""));
			return extra == null ? "" : extra.optString(p.getOrDefault("key", ""));
		case "title":
			JSONObject titles = seed.getJSONObject("titles"), all = new JSONObject();
			String lang = p.getOrDefault("lang", "en");
			for (String t : keys(titles)) {
				JSONObject byLang = titles.getJSONObject(t);
				all.put(t, byLang.optString(lang, byLang.optString("en")));
			}
			return tag == null ? all.toString() : all.optString(tag);
		case "sales":
			JSONObject offer = seed.getJSONArray("sales").optJSONObject(Integer.parseInt(p.get("idx")));
			return offer == null ? "" : new JSONObject().put("id", offer.getInt("id")).put("type", offer.getInt("type"))
					.put("end", startSec + offer.getInt("hours") * 3600L).put("url", base + offer.getString("image"))
					.put("tip", offer.getString("tip")).toString();
		default:
			break;
		}
		if (uid.isEmpty()) {
			return "";
		}
		Set<String> read = readMails.computeIfAbsent(uid, k -> new HashSet<>());
		switch (a) {
		case "mail_list":
			JSONArray mails = seed.getJSONArray("mails"), list = new JSONArray();
			for (int i = Integer.parseInt(p.get("start")); i < Math.min(mails.length(), Integer.parseInt(p.get("end"))); i++) {
				JSONObject m = new JSONObject(mails.getJSONObject(i).toString());
				list.put(m.put("read", read.contains(mailIds.get(i)) ? 1 : 0));
			}
			return list.toString();
		case "mail_check_sync":
			return read.containsAll(mailIds) ? "0" : "1";
		case "mail_get":
			return mailIds.contains(p.get("mid")) && read.add(p.get("mid")) ? "1" : "0";
		case "verify":
			return seed.getJSONObject("codes").has(p.get("code")) ? "1" : "0";
		case "rank":
		case "prev_rank":
			int start = Integer.parseInt(p.get("start")), end = Integer.parseInt(p.get("end"));
			if (tag != null) {
				return ranks(tag, a.equals("prev_rank") ? uid : null, start, end).toString();
			}
			JSONObject allRanks = new JSONObject();
			for (String t : boards.keySet()) {
				allRanks.put(t, ranks(t, null, start, end));
			}
			return allRanks.toString();
		case "count":
			return String.valueOf(boards.values().stream().flatMap(b -> b.keySet().stream()).distinct().count());
		case "submit":
			submit(uid, tag, Long.parseLong(p.get("score")), p.getOrDefault("extra", ""));
			return "1";
		case "name":
			String name = p.get("name");
			if (name == null) {
				return names.getOrDefault(uid, "");
			}
			if (names.containsValue(name) && !name.equals(names.get(uid))) {
				return "2";
			}
			names.put(uid, name);
			return "1";
		case "userdata":
			if (p.containsKey("data")) {
				userData.put(uid, p.get("data"));
				return "1";
			}
			return userData.getOrDefault(uid, "");
		case "feedback":
			feedback.add(uid + "|" + p.get("type") + "|" + p.get("contact") + "|" + p.get("data"));
			return "1";
		default:
			return null;
		}
	}

	/** Keeps uid's best score on tag. */
	private void submit(String uid, String tag, long score, String extra) throws JSONException {
		Map<String, JSONObject> board = boards.computeIfAbsent(tag, k -> new HashMap<>());
		JSONObject best = board.get(uid);
		if (best == null || best.getLong("score") < score) {
			board.put(uid, new JSONObject().put("uid", uid).put("score", score).put("extra", extra));
		}
	}

	/**
	 * tag's entries best first, ranked from 1, from start to end; with before, only those ranked
	 * ahead of that uid.
	 */
	private JSONArray ranks(String tag, String before, int start, int end) throws JSONException {
		List<JSONObject> sorted = new ArrayList<>(boards.getOrDefault(tag, new HashMap<>()).values());
		sorted.sort((x, y) -> Long.compare(y.optLong("score"), x.optLong("score")));
		JSONArray out = new JSONArray();
		for (int i = start; i < Math.min(sorted.size(), end); i++) {
			JSONObject e = sorted.get(i);
			if (e.getString("uid").equals(before)) {
				break;
			}
			out.put(new JSONObject(e.toString()).put("rank", i + 1).put("name", names.getOrDefault(e.getString("uid"), "")));
		}
		return out;
	}

	/** The ranking page: one board (tag) or all, the viewer's (uid) rows in bold. */
	private void rankPage(HttpExchange ex) throws IOException {
		StringBuilder html = new StringBuilder("<html><body>");
		try {
			Map<String, String> p = params(ex);
			JSONObject titles = new JSONObject(answer(Map.of("a", "title")));
			for (String tag : p.containsKey("tag") ? List.of(p.get("tag")) : new ArrayList<>(boards.keySet())) {
				html.append("<h2>").append(titles.optString(tag, tag)).append("</h2><table>");
				JSONArray rows;
				synchronized (this) {
					rows = ranks(tag, null, 0, 100);
				}
				for (int i = 0; i < rows.length(); i++) {
					JSONObject r = rows.getJSONObject(i);
					boolean me = r.getString("uid").equals(p.get("uid"));
					html.append(me ? "<tr style=\"font-weight:bold\">" : "<tr>").append("<td>").append(r.getInt("rank")).append("</td><td>")
							.append(r.getString("name")).append("</td><td>").append(r.getLong("score")).append("</td></tr>");
				}
				html.append("</table>");
			}
		} catch (JSONException e) {
			html.append(e);
		}
		reply(ex, 200, "text/html; charset=utf-8", html.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
	}

	/** The query's and the form body's key/value pairs. */
	private static Map<String, String> params(HttpExchange ex) throws IOException {
		Map<String, String> p = new HashMap<>();
		String query = ex.getRequestURI().getRawQuery();
		String form = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
		for (String pair : ((query == null ? "" : query) + "&" + form).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				p.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return p;
	}

	private static List<String> keys(JSONObject o) {
		List<String> keys = new ArrayList<>();
		o.keys().forEachRemaining(keys::add);
		return keys;
	}

	private static byte[] read(String resource) throws IOException {
		try (InputStream in = CloudServer.class.getResourceAsStream(resource)) {
			return in.readAllBytes();
		}
	}

	private static void reply(HttpExchange ex, int code, String type, byte[] body) throws IOException {
		ex.getResponseHeaders().set("Content-Type", type);
		ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(body);
		}
	}
}
