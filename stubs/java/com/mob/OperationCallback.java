// Stand-in for MobSDK (MobTech, com.mob): result of an SDK operation.
package com.mob;

public interface OperationCallback<T> {
    void onComplete(T data);

    void onFailure(Throwable t);
}
