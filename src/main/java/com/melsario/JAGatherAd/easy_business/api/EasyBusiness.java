/*
 * Builds a business run from an enum. Each constant becomes one description, and the set is
 * started through the BusinessEntryHelper keyed by the enum's class name.
 */
package com.melsario.JAGatherAd.easy_business.api;

import android.os.Bundle;

import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessDescribe;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessFragments;
import com.melsario.JAGatherAd.easy_business.api.annotation.BusinessTag;
import com.melsario.JAGatherAd.easy_business.api.entity.BusinessDescEntity;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class EasyBusiness {
    private final static String TAG = "EasyBusiness";

    /**
     * Reads the named field of the constant only when it carries one of the three business
     * annotations. A missing or unannotated field yields null.
     */
    private static Object obtainField(Enum e, String name) {
        try {
            Field f = e.getClass().getDeclaredField(name);
            List<Class<? extends Annotation>> cls = new ArrayList<>();
            cls.add(BusinessTag.class);
            cls.add(BusinessDescribe.class);
            cls.add(BusinessFragments.class);
            for (Class<? extends Annotation> cl : cls) {
                if (f.isAnnotationPresent(cl)) {
                    f.setAccessible(true);
                    try {
                        return f.get(e);
                    } catch (IllegalAccessException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        } catch (NoSuchFieldException e2) {
            e2.printStackTrace();
        }
        return null;
    }

    public static void start(Class cls, BusinessEntryHelper.OnBusinessChanged changed, Bundle paramBundle) throws RuntimeException {
        // Constants are read in declaration order, but the run order comes from their tags.
        Enum[] cs = (Enum[]) cls.getEnumConstants();
        BusinessEntryHelper helper = BusinessEntryHelper.get(cls.getName());
        for (Enum cl : cs) {
            try {
                BusinessDescEntity entity = new BusinessDescEntity();
                entity.tag = (Integer) obtainField(cl, "tag");
                // Every description built from an enum is marked non-parallel.
                entity.parallel = false;
                entity.describe = (String) obtainField(cl, "desc");
                entity.fragments = (Class<BusinessFragment>[]) obtainField(cl, "fragments");
                helper.add(entity);
            } catch (RuntimeException e) {
                // A wrong-typed field value raises a ClassCastException, which is caught and
                // rethrown with this message.
                throw new RuntimeException("Missing annotation [tag, describe, fragments]");
            }

        }
        helper.start(changed, paramBundle);
    }
}
