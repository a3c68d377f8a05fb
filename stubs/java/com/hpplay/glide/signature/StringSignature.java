// Stand-in for the Glide 3 API shaded into the Lebo (hpplay) SDK: a cache key made from a string.
package com.hpplay.glide.signature;

/**
 * Unlike Glide's StringSignature, this defines no equals or hashCode, so two signatures with equal
 * strings are not equal keys.
 */
public class StringSignature {
    private final String mSignature;

    public StringSignature(String signature) {
        mSignature = signature;
    }

    @Override
    public String toString() {
        return mSignature;
    }
}
