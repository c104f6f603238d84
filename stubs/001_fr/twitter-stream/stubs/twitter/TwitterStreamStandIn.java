/*
 * Stand-in for the Twitter streaming API (v1.1 sample and filter streams) that TwitterSensor reads
 * through twitter4j, whose setting twitter4j.streamBaseURL points it here (http://127.0.0.1:<port>/1.1/).
 * Each request of the stream is answered with an open response that carries, one per line, the
 * statuses (Twitter's JSON form) the stand-in is fed; statuses fed before a reader connects wait
 * for it. A filter request's "track" phrases keep the statuses whose text holds every word of one
 * phrase (its other parameters are left aside). main listens on the port given (default 9160) and
 * feeds the lines of its standard input.
 */
package stubs.twitter;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class TwitterStreamStandIn {

	private final ServerSocket server;
	private final List<OutputStream> readers = new ArrayList<>();
	private final List<String> waiting = new ArrayList<>();
	/** The track phrases of the readers of the filter stream. */
	private final Map<OutputStream, List<String>> tracks = new HashMap<>();

	public TwitterStreamStandIn(int port) throws Exception {
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
		Thread acceptor = new Thread(this::accept, "twitter-stream-stand-in");
		acceptor.setDaemon(true);
		acceptor.start();
	}

	/** The stream base URL twitter4j is to use. */
	public String getStreamBaseURL() {
		return "http://127.0.0.1:" + server.getLocalPort() + "/1.1/";
	}

	private void accept() {
		while (!server.isClosed()) {
			try {
				Socket socket = server.accept();
				BufferedReader request = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
				int length = 0;
				for (String line = request.readLine(); line != null && !line.isEmpty(); line = request.readLine()) {
					if (line.toLowerCase().startsWith("content-length:")) {
						length = Integer.parseInt(line.substring(15).trim());
					}
				}
				char[] form = new char[length];
				for (int read = 0; read < length; read += request.read(form, read, length - read)) {
					// the form parameters of a filter request
				}
				OutputStream out = socket.getOutputStream();
				out.write("HTTP/1.1 200 OK\r\nContent-Type: application/json\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.UTF_8));
				out.flush();
				synchronized (this) {
					for (String parameter : new String(form).split("&")) {
						if (parameter.startsWith("track=")) {
							tracks.put(out, Arrays.asList(URLDecoder.decode(parameter.substring(6), StandardCharsets.UTF_8).toLowerCase().split(",")));
						}
					}
					readers.add(out);
					List<String> backlog = new ArrayList<>(waiting);
					waiting.clear();
					backlog.forEach(this::feed);
				}
			} catch (Exception e) {
				// a closed server ends the loop
			}
		}
	}

	/** Sends a status (its JSON on one line) to the readers of the stream, or keeps it for the first one. */
	public synchronized void feed(String statusJson) {
		if (readers.isEmpty()) {
			waiting.add(statusJson);
			return;
		}
		List<String> words = Arrays.asList(new JSONObject(statusJson).optString("text").toLowerCase().split("[^\\p{L}\\p{N}]+"));
		for (OutputStream out : new ArrayList<>(readers)) {
			if (tracks.containsKey(out) && tracks.get(out).stream().noneMatch(phrase -> words.containsAll(Arrays.asList(phrase.trim().split("\\s+"))))) {
				continue;
			}
			try {
				out.write((statusJson.replace("\n", " ") + "\r\n").getBytes(StandardCharsets.UTF_8));
				out.flush();
			} catch (Exception e) {
				readers.remove(out);
			}
		}
	}

	public void stop() throws Exception {
		server.close();
	}

	public static void main(String[] args) throws Exception {
		TwitterStreamStandIn standIn = new TwitterStreamStandIn(args.length > 0 ? Integer.parseInt(args[0]) : 9160);
		System.out.println("Twitter stream stand-in: start the sensor manager with -Dtwitter4j.streamBaseURL=" + standIn.getStreamBaseURL()
				+ "; each line typed here is sent as a status");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			if (!line.isBlank()) {
				standIn.feed(line);
			}
		}
	}
}
