package app.device.info;

import com.melsario.JAGatherAd.api.utils.Opt;

import java.util.concurrent.atomic.AtomicBoolean;

public class NullCheck {

    public static boolean allNonNull(Object... nonNull) {
        AtomicBoolean k = new AtomicBoolean(true);
        Opt.ofNullable(nonNull)
                .ifPresent(o -> {
                    for (Object o1 : o) {
                        if (o1 == null) {
                            k.set(false);
                            break;
                        }
                    }
                });
        return k.get();
    }
}
