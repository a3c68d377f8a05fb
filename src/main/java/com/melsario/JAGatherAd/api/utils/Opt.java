/*
 * A small Optional-like wrapper. ofNullable stores any value, null included, and the wrapper then
 * either runs a consumer or returns a fallback, depending on whether that value is null.
 */
package com.melsario.JAGatherAd.api.utils;

/**
 * 可空值的简单包装
 */
public final class Opt<T> {
    private final T value;

    private Opt(T value) {
        this.value = value;
    }

    public static <T> Opt<T> ofNullable(T value) {
        return new Opt<>(value);
    }

    public void ifPresent(Consumer<? super T> consumer) {
        if (value != null) {
            consumer.accept(value);
        }
    }

    public T orElse(T other) {
        return value != null ? value : other;
    }

    public interface Consumer<T> {
        void accept(T t);
    }
}
