package okhttp3;

import java.util.Map;

/**
 * Stand-in for the helper that Net (com.github.liangjingkanji:Net, JitPack only) puts in package
 * okhttp3 to reach OkHttp's internal members: tags(request) is the request's tag map.
 */
public final class OkHttpUtils {
    private OkHttpUtils() {
    }

    public static Map<Class<?>, Object> tags(Request request) {
        return request.getTags$okhttp();
    }
}
