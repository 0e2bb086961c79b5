// 后台替身（stubs/，不是真正的服务器）：拒绝一个请求时抛出的异常，带回应用读取的 code 和 message。
// Stand-in for the app's backend (stubs/, not the real server): a refused request.
package backend;

import com.google.gson.JsonObject;

/**
 * Thrown by a handler that refuses a request; the server answers with its code and message (HTTP
 * 200, as the app's beans read the refusal from the body). Code "-1" is a bad or missing session,
 * "0" any other refusal (a missing record, a wrong password, a bad field).
 */
final class Refusal extends RuntimeException {

    static final String BAD_SESSION = "-1";
    static final String FAILED = "0";
    static final String SESSION_MESSAGE = "当前登录状态失效,请重新登录！";

    private final String code;

    Refusal(String code, String message) {
        super(message);
        this.code = code;
    }

    static Refusal failed(String message) {
        return new Refusal(FAILED, message);
    }

    static Refusal badSession() {
        return new Refusal(BAD_SESSION, SESSION_MESSAGE);
    }

    /** A record that the request names but the store does not hold. */
    static Refusal missing(String what) {
        return new Refusal(FAILED, what + "不存在或已删除");
    }

    JsonObject reply() {
        return Json.reply(code, getMessage());
    }
}
