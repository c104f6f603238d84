/*
 * Returns the 32-character lowercase hexadecimal MD5 digest of the string, encoded as UTF-8.
 */
package fr.belmerix.gind.commons.utils.crypt;

import org.apache.commons.codec.digest.DigestUtils;

public class MD5 {


    public static String cryptWithMD5(String pass) throws Exception {

        return DigestUtils.md5Hex(pass);
    }

}
