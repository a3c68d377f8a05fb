/*
 * Read-only pair of a public key string and a random value, both without setters.
 */
package cn.lornelor.cloudnanyang.bean;

public class EncryKeyBean {

    private String publicKey;
    private String random;

    public String getPublicKey() {
        return publicKey;
    }

    public String getRandom() {
        return random;
    }
}
