/*
 * Plays a page's JavaScript side against a Robolectric WebView. html fetches the last loaded URL
 * from the server. load and click pick skioBridge calls out of the page text, args turns their
 * literal arguments into Java values, and call invokes the matching @JavascriptInterface method on
 * the registered object from a separate thread. After each call, the last script the app evaluated
 * is kept in REPLIES under its function name, where reply later takes it or waits for one still to
 * come. seen marks the script already taken, so the same one is not handed out twice.
 */
package support;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.Gson;

import static org.robolectric.Shadows.shadowOf;

/**
 * Under Robolectric a WebView runs no JavaScript: this plays the page's part. It fetches the page the
 * web view loaded from the stand-in server and makes the page's bridge calls (a button's onclick, the
 * calls its script makes as it loads) on the object the app registered, on a thread of its own as a
 * page's call arrives; the app's replies are the scripts it evaluates in the web view, kept by callback name.
 */
public final class PageBridge {
    /**
     * Keyed by the callback's function name, so a later reply to the same callback replaces an
     * earlier one not yet taken; reply removes what it returns.
     */
    private static final Map<String, String> REPLIES = new java.util.HashMap<>();
    /**
     * Compared by reference, not equals: a script counts as new only if it is a different string
     * object from the one last recorded.
     */
    private static String seen;
    /**
     * Group 1 is the method name and group 2 the raw argument text, which ends at the first ')',
     * so an argument cannot itself contain one.
     */
    private static final Pattern CALL = Pattern.compile("skioBridge\\.(\\w+)\\(([^)]*)\\)");

    /** The page the web view last loaded, as the server serves it. */
    public static String html(WebView webView) throws Exception {
        try (InputStream in = new URL(shadowOf(webView).getLastLoadedUrl()).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Makes the bridge calls at the top level of the page's script, as when it loads. */
    public static void load(WebView webView) throws Exception {
        String html = html(webView);
        // Everything from the first "<script>" on; a page without one makes indexOf give -1 and
        // substring throw.
        String script = html.substring(html.indexOf("<script>"));
        for (String line : script.split("\n")) {
            Matcher m = CALL.matcher(line);
            // The line is not trimmed, so only calls starting at column 0 count; indented calls
            // inside functions are left alone.
            if (line.startsWith("skioBridge.") && m.find()) {
                call(webView, m.group(1), args(html, webView, m.group(2)));
            }
        }
    }

    /** Makes the bridge call of the page's button with this id, as a tap on it does. */
    public static void click(WebView webView, String buttonId) throws Exception {
        String html = html(webView);
        // The button must carry a double-quoted id immediately followed by a double-quoted onclick
        // attribute.
        Matcher m = Pattern.compile("id=\"" + buttonId + "\" onclick=\"([^\"]*)\"").matcher(html);
        if (!m.find()) {
            throw new AssertionError("no button " + buttonId);
        }
        // An onclick with no skioBridge call leaves find false, and group then throws
        // IllegalStateException.
        Matcher call = CALL.matcher(m.group(1));
        call.find();
        call(webView, call.group(1), args(html, webView, call.group(2)));
    }

    /** Calls the bridge method by name, as window.skioBridge.name(args) from the page. */
    public static void call(WebView webView, String name, Object... args) throws Exception {
        Object bridge = shadowOf(webView).getJavascriptInterface("skioBridge");
        // The first public method matching the name, the argument count and the annotation is
        // called; argument types are not checked here, so a mismatch surfaces as a failure from
        // invoke.
        for (Method method : bridge.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length
                    && method.isAnnotationPresent(JavascriptInterface.class)) {
                // A one-slot array carries the throwable out of the lambda; invoke wraps the
                // method's own exception in InvocationTargetException, so that is the cause
                // reported.
                Throwable[] failure = new Throwable[1];
                Thread thread = new Thread(() -> {
                    try {
                        method.invoke(bridge, args);
                    } catch (Throwable t) {
                        failure[0] = t;
                    }
                }, "JavaBridge");
                thread.start();
                // join makes the call synchronous for the test, although the method body runs off
                // the main thread.
                thread.join();
                if (failure[0] != null) {
                    throw new AssertionError("bridge call " + name + " failed", failure[0]);
                }
                // Gives the main looper 300 ms to run what the app posted, so an
                // evaluateJavascript it queued has happened; only the last evaluated script is
                // read after it.
                TestApp.waitFor(300);
                String js = shadowOf(webView).getLastEvaluatedJavascript();
                // The name is what precedes the first '(': "onLogin({...})" is stored under
                // "onLogin".
                if (js != null && js != seen && js.indexOf('(') > 0) {
                    seen = js;
                    REPLIES.put(js.substring(0, js.indexOf('(')), js);
                }
                return;
            }
        }
        throw new AssertionError("no bridge method " + name + "/" + args.length);
    }

    /** The app's reply to the page's callback, waiting a while for one that comes later. */
    @SuppressWarnings("unchecked")
    public static Map<String, Object> reply(WebView webView, String callback) throws Exception {
        // A reply recorded by call is used first; otherwise the last evaluated script is polled up
        // to 30 times, 100 ms of looper time apart, about three seconds in all.
        String js = REPLIES.remove(callback);
        for (int i = 0; js == null && i < 30; i++) {
            String last = shadowOf(webView).getLastEvaluatedJavascript();
            if (last != null && last != seen && last.startsWith(callback + "(")) {
                js = seen = last;
            } else {
                TestApp.waitFor(100);
            }
        }
        if (js == null) {
            throw new AssertionError("no reply to " + callback + ", last script: " + shadowOf(webView).getLastEvaluatedJavascript());
        }
        // Strips "callback(" and the final character, so "onLogin({\"ok\":true})" parses
        // {"ok":true}; the script must end with the closing parenthesis, and Gson gives JSON
        // numbers as Double.
        return new Gson().fromJson(js.substring(callback.length() + 1, js.length() - 1), Map.class);
    }

    private static Object[] args(String html, WebView webView, String text) {
        List<Object> args = new ArrayList<>();
        // Quoted strings match whole, commas included; anything else is a run of non-commas.
        // "'a,b', true, 3" gives "a,b", Boolean.TRUE and 3, and empty text gives no arguments.
        Matcher each = Pattern.compile("'[^']*'|[^,]+").matcher(text);
        while (each.find()) {
            String arg = each.group().trim();
            if (arg.startsWith("'")) {
                args.add(arg.substring(1, arg.length() - 1));
            } else if (arg.equals("true") || arg.equals("false")) {
                args.add(Boolean.valueOf(arg));
            } else if (arg.equals("document.title")) {
                // Takes the text between the tags; 7 is the length of "<title>".
                args.add(html.substring(html.indexOf("<title>") + 7, html.indexOf("</title>")));
            } else if (arg.equals("location.href")) {
                args.add(shadowOf(webView).getLastLoadedUrl());
            } else {
                // Any other argument must be a decimal integer, or Integer.valueOf throws
                // NumberFormatException.
                args.add(Integer.valueOf(arg));
            }
        }
        return args.toArray();
    }
}
