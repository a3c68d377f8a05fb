/*
 * Lists business lifecycle states; each state number equals its constant's ordinal, from DEFAULT
 * at 0 to ON_DESTROY at 6.
 */
package com.melsario.JAGatherAd.easy_business.desc_enum;

/**
 * 业务状态枚举
 */
public enum BusinessStatusEnum {
    DEFAULT(0),
    ON_CREATE(1),
    ON_RESUME(2),
    ON_PAUSE(3),
    ON_COMPLETE(4),
    ON_TERMINATION(5),
    ON_DESTROY(6);

    int state;

    BusinessStatusEnum(int state) {
        this.state = state;
    }
}
