// Stand-in for the client crypto that protects a stored password: AES from the JDK, keyed with the
// SHA-256 digest of the key bytes the caller passes (the user name), a random IV in front of the
// cipher text. decryptAsByteArray with the same key bytes gives the text back.
package oracle.sysman.vxx.vxxd;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class VxxdCrypt {
  private static final int IV = 16;

  public byte[] encryptAsByteArray(String text, String key) {
    return encrypt(text.getBytes(StandardCharsets.UTF_8), key.getBytes(StandardCharsets.UTF_8));
  }

  public byte[] decryptAsByteArray(byte[] data, byte[] key) {
    try {
      return decrypt(data, key);
    } catch (GeneralSecurityException e) {
      throw new IllegalArgumentException("Cannot decrypt with this key", e);
    }
  }

  static byte[] encrypt(byte[] plain, byte[] key) {
    try {
      byte[] iv = new byte[IV];
      new SecureRandom().nextBytes(iv);
      Cipher c = cipher(Cipher.ENCRYPT_MODE, key, iv);
      byte[] body = c.doFinal(plain);
      byte[] out = Arrays.copyOf(iv, IV + body.length);
      System.arraycopy(body, 0, out, IV, body.length);
      return out;
    } catch (GeneralSecurityException e) {
      throw new IllegalStateException(e);
    }
  }

  static byte[] decrypt(byte[] data, byte[] key) throws GeneralSecurityException {
    if (data == null || data.length < IV)
      throw new GeneralSecurityException("Cipher text too short");
    return cipher(Cipher.DECRYPT_MODE, key, Arrays.copyOf(data, IV))
        .doFinal(data, IV, data.length - IV);
  }

  private static Cipher cipher(int mode, byte[] key, byte[] iv) throws GeneralSecurityException {
    byte[] k = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key), 16);
    Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
    c.init(mode, new SecretKeySpec(k, "AES"), new IvParameterSpec(iv));
    return c;
  }
}
