package fr.belmerix.gind.commons.utils.net;

import java.io.IOException;
import java.net.ServerSocket;

/**
 * Port checks and the addresses shown to clients.
 */
public class IPUtil {

	/**
	 * The scheme of an address; its text form is the lower-case scheme, as used in URLs.
	 */
	public static enum TRANSPORT_PROTOCOL {
		HTTP, HTTPS;

		@Override
		public String toString() {
			return name().toLowerCase();
		}

		public static TRANSPORT_PROTOCOL fromString(String value) {
			return valueOf(value.trim().toUpperCase());
		}
	}

	/**
	 * True when nothing listens on the port, on any interface.
	 */
	public static boolean available(int port) {
		try (ServerSocket socket = new ServerSocket(port)) {
			socket.setReuseAddress(true);
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * The base address clients use: the proxy port, when one is given, stands for the local port.
	 */
	public static String createPrettyHost(String host, int port, TRANSPORT_PROTOCOL protocol, Integer proxyPort) {
		return protocol + "://" + host + ":" + (proxyPort != null ? proxyPort : port);
	}
}
