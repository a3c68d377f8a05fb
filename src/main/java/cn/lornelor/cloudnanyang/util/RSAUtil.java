/*
 * Turns a Base64 X.509 public key into an RSAPublicKey, then encrypts UTF-8 text under it in
 * PKCS#1 v1.5 blocks and returns one Base64 string.
 */
package cn.lornelor.cloudnanyang.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密（电视直播鉴权时加密频道信息）
 */
public class RSAUtil {

    /**
     * key 为 Base64 编码的 X.509 公钥
     */
    public static RSAPublicKey getPublicKey(String key) throws Exception {
        byte[] bytes = Base64.decode(key, Base64.DEFAULT);
        // Any bad key text surfaces as an exception from decoding or generatePublic, which is
        // passed on to the caller.
        return (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(bytes));
    }

    /**
     * 按密钥长度分段加密，结果为 Base64（不换行）
     */
    public static String publicEncrypt(String data, RSAPublicKey publicKey) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, publicKey);
        byte[] input = data.getBytes(StandardCharsets.UTF_8);
        // PKCS#1 v1.5 padding takes 11 bytes of each block, so a 2048-bit key (256 bytes) leaves
        // 245 bytes of data per block.
        int block = publicKey.getModulus().bitLength() / 8 - 11;
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // With a 2048-bit key, 600 input bytes split into 245, 245 and 110, giving three 256-byte
        // ciphertexts, 768 bytes in all. Each doFinal resets the cipher for the next block. Empty
        // input skips the loop and encodes to an empty string.
        for (int i = 0; i < input.length; i += block) {
            out.write(cipher.doFinal(input, i, Math.min(block, input.length - i)));
        }
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
