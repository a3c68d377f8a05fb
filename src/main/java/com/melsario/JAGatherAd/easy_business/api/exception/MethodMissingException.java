/*
 * Checked exception that only carries a message to its superclass.
 */
package com.melsario.JAGatherAd.easy_business.api.exception;

/**
 * 方法缺失异常
 */
public class MethodMissingException extends Exception {
    public MethodMissingException(String message) {
        super(message);
    }
}
