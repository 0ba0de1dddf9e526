// Stand-in for the backend's account, user, ad-config, protocol-page and update-file endpoints.
package stubserver;

import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

import stubserver.StubServer.Reply;
import stubserver.StubServer.Request;

import static stubserver.State.string;

class CoreApi {
    private final State state;
    private final Random random = new Random();

    CoreApi(StubServer server) {
        state = server.state;
        server.api("getAdConfig", this::getAdConfig);
        server.api("sendVerifyCode", this::sendVerifyCode);
        server.api("register", this::register);
        server.api("getUserInfo", this::getUserInfo);
        server.api("login", this::login);
        server.api("thirdLogin", this::thirdLogin);
        server.page("protocol/userserver.html", r -> string(state.data.getAsJsonObject("protocol"), "userserver"));
        server.page("protocol/privacy.html", r -> string(state.data.getAsJsonObject("protocol"), "privacy"));
        server.page("version/0/2.json", r -> state.data.get("update"));
    }

    /** type 2 = Android. */
    Reply getAdConfig(Request r) {
        return "2".equals(r.get("type")) ? Reply.ok(state.data.get("adconfig")) : Reply.fail("未知平台");
    }

    static boolean isPhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** type 1 = a code for registering; the code goes to the message log. */
    Reply sendVerifyCode(Request r) {
        String phone = r.get("phone");
        if (!isPhone(phone)) {
            return Reply.fail("请输入正确的手机号");
        }
        state.messages.add(new String[]{phone, String.format("%06d", random.nextInt(1000000))});
        return Reply.ok(null);
    }

    Reply register(Request r) {
        String phone = r.get("phone");
        String password = r.get("password");
        if (!isPhone(phone)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (password == null || password.length() < 6 || password.length() > 20) {
            return Reply.fail("密码，请输入6-20位英文或数字");
        }
        if (state.users.stream().anyMatch(u -> phone.equals(string(u, "phone")) || phone.equals(string(u, "account")))) {
            return Reply.fail("该手机号已注册");
        }
        String code = null;
        for (String[] message : state.messages) {
            if (message[0].equals(phone)) {
                code = message[1];
            }
        }
        if (code == null || !code.equals(r.get("vcode"))) {
            return Reply.fail("验证码错误");
        }
        JsonObject user = state.data.getAsJsonObject("newuser").deepCopy();
        user.addProperty("user_id", String.valueOf(state.users.stream().mapToInt(u -> State.integer(u, "user_id")).max().orElse(0) + 1));
        user.addProperty("account", phone);
        user.addProperty("phone", phone);
        user.addProperty("password", password);
        user.addProperty("nickname", "书友" + phone.substring(7));
        state.users.add(user);
        return Reply.ok(null);
    }

    /** The user without the password, with the token of the request. */
    static JsonObject profile(JsonObject user, String token) {
        JsonObject out = user.deepCopy();
        out.remove("password");
        out.addProperty("token", token);
        return out;
    }

    Reply getUserInfo(Request r) {
        return r.user == null ? Reply.login() : Reply.ok(profile(r.user, r.token));
    }

    /** account is the account or the phone number. */
    Reply login(Request r) {
        String account = r.get("account");
        JsonObject user = state.users.stream().filter(u -> account != null && (account.equals(string(u, "account")) || account.equals(string(u, "phone"))))
                .findFirst().orElse(null);
        if (user == null) {
            return Reply.fail("账号不存在");
        }
        if (!string(user, "password").equals(r.get("password"))) {
            return Reply.fail("密码错误");
        }
        return Reply.ok(profile(user, state.login(user)));
    }

    /** WeChat, Weibo, QQ and one-key sign-ins would need their services to vouch for them; none can here. */
    Reply thirdLogin(Request r) {
        return List.of("WX", "SinaWeibo", "qq", "yj").contains(r.get("type")) ? Reply.fail("无法验证第三方登录") : Reply.fail("未知登录方式");
    }
}
