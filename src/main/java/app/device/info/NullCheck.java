/*
 * Reports whether none of the given arguments is null. The result starts as true and becomes false
 * at the first null element, and the loop stops there.
 */
package app.device.info;

import com.melsario.JAGatherAd.api.utils.Opt;

import java.util.concurrent.atomic.AtomicBoolean;

public class NullCheck {

    public static boolean allNonNull(Object... nonNull) {
        // An AtomicBoolean is used because the lambda cannot assign a captured local variable.
        AtomicBoolean allPresent = new AtomicBoolean(true);
        Opt.ofNullable(nonNull)
                .ifPresent(values -> {
                    for (Object value : values) {
                        if (value == null) {
                            allPresent.set(false);
                            break;
                        }
                    }
                });
        return allPresent.get();
    }
}
