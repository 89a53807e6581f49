/*
 * Keeps one shared instance that caches a "gaid" string. b() fills the cache through c_2 under the
 * "gaid" key, but only while n_2.d().z("gaid") is true, and b(String) overwrites the cache
 * directly.
 */
package com.com.bytedance.overseas.sdk.b;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.core.c_2;
import com.bytedance.sdk.openadsdk.core.n_2;

public class a_2 {
    /**
     * volatile lets the double-checked null test in a() see a fully built instance when other
     * threads read it.
     */
    private volatile static a_2 b;
    private String a = "";

    /**
     * 初始化单例,防止多线程问题
     *
     * @return instance
     */
    public static a_2 a() {
        if (b == null) {
            synchronized (a_2.class) {
                if (b == null) {
                    b = new a_2();
                }
            }
        }

        return b;
    }

    public static void a(String gaid) {
        // Null or empty values return without any call to c_2.
        if (!TextUtils.isEmpty(gaid)) {
            c_2.a(n_2.a()).a("gaid", gaid);
        }
    }

    private a_2() {

    }

    public String b() {
        if (n_2.d().z("gaid")) {
            if (!TextUtils.isEmpty(a)) {
                return a;
            } else {
                // An empty result is cached as well, so the next call reads through c_2 again.
                a = c_2.a(n_2.a()).b("gaid", "");
                return a;
            }
        } else {
            return "";
        }
    }

    public void b(String gaid) {
        this.a = gaid;
    }
}
