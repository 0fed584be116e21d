/*
 * Computes a request signature from a string map by sorting its keys, joining key=value pairs with
 * "&", appending a fixed salt literal and passing the result to Md5Utils.Companion.md5Hex; callers
 * reach it through the static companion.
 */
package app.util.sign;

import app.util.Md5Utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeSet;

/**
 * 签名
 */
public final class SignUtils {

    public static final SignCompanion companion = new SignCompanion(null);

    public static final class SignCompanion {
        public SignCompanion() {
        }

        public /* synthetic */ SignCompanion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * 按键名排序拼接参数（跳过sign），加盐后计算摘要
         */
        public final String sign(Map<String, String> params) throws IOException {
            Intrinsics.checkParameterIsNotNull(params, "params");
            // TreeSet sorts keys in natural String order, which is case-sensitive, so "B" comes
            // before "a"; keys cannot repeat because they come from a map.
            TreeSet treeSet = new TreeSet();
            treeSet.addAll(params.keySet());
            StringBuilder sb = new StringBuilder();
            Iterator it = treeSet.iterator();
            while (it.hasNext()) {
                String key = (String) it.next();
                if (!Intrinsics.areEqual("sign", key)) {
                    // A key mapped to null is written as "key=null". For example, {b=2, a=1,
                    // sign=x} builds "a=1&b=2&".
                    sb.append(key + "=" + params.get(key) + "&");
                }
            }
            // Removes the trailing "&". With an empty map, or one holding only "sign", nothing is
            // trimmed and the digest covers the salt alone.
            if (sb.length() > 0) {
                sb.setLength(sb.length() - 1);
            }
            StringBuilder append = sb.append("SIGN_SALT_PLACEHOLDER");
            Md5Utils.Companion companion = Md5Utils.Companion;
            String sb2 = append.toString();
            Intrinsics.checkExpressionValueIsNotNull(sb2, "sb.toString()");
            return companion.md5Hex(sb2);
        }
    }
}
