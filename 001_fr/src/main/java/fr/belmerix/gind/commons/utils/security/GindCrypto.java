package fr.belmerix.gind.commons.utils.security;

import fr.belmerix.gind.commons.utils.crypt.MD5;

/**
 * One-way encryption of a password, as carried in a user's token: the same input always gives
 * the same output, so a server checks a token by building it again, never by decrypting it.
 */
public class GindCrypto {

	public static String encrypt(String value) {
		try {
			return MD5.cryptWithMD5(value);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

}
