import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpServer;

/**
 * Stand-in for the mod's web API, a sign-in service: not the real service. It answers the mod's
 * login post on 127.0.0.1 from what was posted and from its own arguments:
 * PORT OLDEST_SUPPORTED_VERSION NEWEST_VERSION [MESSAGE or -] [NAME=BAN_REASON]...
 */
public class SignInStandIn {

	public static void main(String[] args) throws IOException {
		final String oldest = args[1], newest = args[2];
		final String message = args.length > 3 && !args[3].equals("-") ? args[3] : null;
		final Map<String, String> bans = new HashMap<String, String>();
		for (int i = 4; i < args.length; i++) {
			bans.put(args[i].split("=", 2)[0], args[i].split("=", 2)[1]);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Integer.parseInt(args[0])), 0);
		server.createContext("/", exchange -> {
			JsonObject post = JsonParser.parseReader(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
			String name = post.has("username") ? post.get("username").getAsString() : "";
			String version = post.has("version") ? post.get("version").getAsString() : "0";
			JsonObject answer = new JsonObject();
			int status = 200;
			if (name.isEmpty()) {
				status = 400;
				answer.addProperty("iserror", true);
				answer.addProperty("error", "Bad Request");
				answer.addProperty("errorMessage", "No player name was given");
			} else {
				JsonObject profile = new JsonObject();
				profile.addProperty("uuid", UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8)).toString());
				profile.addProperty("cape", "NONE");
				answer.add("profile", profile);
				answer.add("donators", new JsonArray());
				answer.addProperty("newVersion", compareVersions(version, newest) < 0);
				answer.addProperty("supported", compareVersions(version, oldest) >= 0);
				answer.addProperty("message", message);
				answer.addProperty("banned", bans.get(name));
			}
			byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(status, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
			System.out.println("login " + name + " " + version + ": " + status + " " + answer);
		});
		server.start();
		System.out.println("Sign-in stand-in on http://127.0.0.1:" + server.getAddress().getPort() + "/login");
	}

	/** Compares dotted versions part by part, as numbers. */
	private static int compareVersions(String a, String b) {
		String[] x = a.split("\\."), y = b.split("\\.");
		for (int i = 0; i < Math.max(x.length, y.length); i++) {
			int c = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}
}
