package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import static org.junit.Assert.assertEquals;

public class RegisterRuleTest {

    private static JsonObject post(String method, String form) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("readbook.baseUrl") + "api/" + method).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseReader(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    @Test
    public void registrationRefusesAPhoneAlreadyRegistered() throws Exception {
        StubServer server = StubServer.start();
        StubServer.reset();
        String phone = "13912345678";
        assertEquals(200, post("sendVerifyCode", "type=1&phone=" + phone).get("code").getAsInt());
        List<String[]> messages = server.state.messages;
        String form = "phone=" + phone + "&password=secret1&vcode=" + messages.get(messages.size() - 1)[1]
                + "&register_way=11&register_type=4&channel=app";
        assertEquals(200, post("register", form).get("code").getAsInt());

        JsonObject again = post("register", form);
        assertEquals(300, again.get("code").getAsInt());
        assertEquals("该手机号已注册", again.get("msg").getAsString());
    }
}
