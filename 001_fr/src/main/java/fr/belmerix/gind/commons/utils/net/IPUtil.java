package fr.belmerix.gind.commons.utils.net;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;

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
	 * True when nothing on this machine accepts connections on the port.
	 */
	public static boolean available(int port) {
		try (Socket socket = new Socket()) {
			socket.connect(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 500);
			return false;
		} catch (IOException e) {
			return true;
		}
	}

	/**
	 * The base address clients use: the proxy port, when one is given, stands for the local port.
	 */
	public static String createPrettyHost(String host, int port, TRANSPORT_PROTOCOL protocol, Integer proxyPort) {
		return protocol + "://" + host + ":" + (proxyPort != null ? proxyPort : port);
	}
}
