/*
 * Serves the app's API paths from memory on a local port: each verification code is printed and
 * stored per phone, a matching code logs that phone in (creating its user the first time) and
 * every login issues a new token, and the certification, card and detail requests are checked
 * against the data stored for that user.
 */
package com.prilania.houserent.stub;

import com.google.gson.Gson;
import com.prilania.houserent.utils.des.SecurityUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's backend (HttpUrl.API_BASE_URL, the paths of data/net/IApiService), which
 * can't be had here: one HTTP server on 127.0.0.1 that keeps its users, codes, certifications and
 * cards in memory. It also stands in for the text message: the verification codes it makes are
 * printed, and codeFor hands them to a test.
 */
public class Backend {
    private static Backend running;

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, User> usersByPhone = new HashMap<>();
    private long nextId = 1;

    static class User {
        String phone;
        long userId;
        long memberId;
        String token;
        String certName;
        String certNumber;
        List<String> cards = new ArrayList<>();
    }

    /**
     * Starts the stand-in once and points the app's API setting (the system property
     * houserent.api.url) at it.
     */
    public static synchronized Backend get() throws IOException {
        if (running == null) {
            running = new Backend();
            System.setProperty("houserent.api.url",
                    "http://127.0.0.1:" + running.server.getAddress().getPort() + "/houserent/api/");
        }
        return running;
    }

    private Backend() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/houserent/api/", this::handle);
        server.start();
    }

    /**
     * The code last sent to this phone, as the text message would show it.
     */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/houserent/api/".length());
        Map<String, Object> body = new HashMap<>();
        if ("POST".equals(exchange.getRequestMethod())) {
            body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), Map.class);
        }
        Map<String, Object> answer;
        if (path.startsWith("verification/")) {
            answer = sendCode(path.split("/")[1]);
        } else if (path.equals("session")) {
            answer = login(exchange, body);
        } else if (path.equals("me/idCertification")) {
            answer = certify(body);
        } else if (path.equals("me/queryIdCertification")) {
            answer = queryCertification(member(query(exchange)));
        } else if (path.equals("me/bindWithdrawCard")) {
            answer = bindCard(body);
        } else if (path.equals("me/queryCards")) {
            User user = member(query(exchange));
            answer = user == null ? refuse("用户不存在") : ok("data", user.cards);
        } else if (path.equals("user/detail")) {
            answer = detail(exchange.getRequestHeaders().getFirst("token"));
        } else {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Map<String, Object> sendCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        System.out.println("Backend stand-in: verification code for " + phone + " is " + code);
        return ok();
    }

    private Map<String, Object> login(HttpExchange exchange, Map<String, Object> body) {
        String phone = (String) body.get("mobile");
        User user = usersByPhone.get(phone);
        if (body.containsKey("verification")) {
            if (codes.get(phone) == null || !codes.get(phone).equals(body.get("verification"))) {
                return refuse("验证码错误");
            }
            codes.remove(phone);
            if (user == null) {
                user = new User();
                user.phone = phone;
                user.userId = nextId++;
                user.memberId = nextId++;
                usersByPhone.put(phone, user);
            }
        } else if (user == null || user.token == null || user.userId != number(body.get("userId"))
                || !user.token.equals(body.get("token"))) {
            return refuse("登录已失效，请重新登录");
        }
        user.token = UUID.randomUUID().toString();
        exchange.getResponseHeaders().add("Set-Cookie", "session=" + UUID.randomUUID() + "; Path=/");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("token", user.token);
        data.put("userId", user.userId);
        data.put("memberId", user.memberId);
        return ok("data", data);
    }

    private Map<String, Object> certify(Map<String, Object> body) {
        User user = member(body.get("memberId"));
        String number = SecurityUtil.getInstance().decrypt((String) body.get("certNumber"));
        String prefix = user == null ? null : user.memberId + "@";
        if (prefix == null || !number.startsWith(prefix)) {
            return refuse("证件信息有误");
        }
        user.certName = (String) body.get("certName");
        user.certNumber = number.substring(prefix.length());
        return ok();
    }

    private Map<String, Object> queryCertification(User user) {
        if (user == null || user.certName == null) {
            return refuse("未实名认证");
        }
        Map<String, Object> answer = ok("certName", user.certName);
        answer.put("certNum", SecurityUtil.getInstance().encrypt(user.certNumber));
        return answer;
    }

    private Map<String, Object> bindCard(Map<String, Object> body) {
        User user = member(body.get("memberId"));
        if (user == null || user.certName == null || !user.certName.equals(body.get("cerName"))
                || !user.certNumber.equals(SecurityUtil.getInstance().decrypt((String) body.get("certNumber")))) {
            return refuse("持卡人信息与实名认证不符");
        }
        user.cards.add(SecurityUtil.getInstance().decrypt((String) body.get("cardNum")));
        return ok();
    }

    private Map<String, Object> detail(String token) {
        for (User user : usersByPhone.values()) {
            if (user.token != null && user.token.equals(token)) {
                Map<String, Object> data = new LinkedHashMap<>();
                data.put("name", user.phone);
                data.put("certRealName", user.certName);
                data.put("iscertReal", user.certName != null);
                data.put("isbindBank", !user.cards.isEmpty());
                data.put("cardNum", user.cards.isEmpty() ? null : user.cards.get(user.cards.size() - 1));
                return ok("data", data);
            }
        }
        return refuse("请先登录");
    }

    private User member(Object memberId) {
        for (User user : usersByPhone.values()) {
            if (memberId != null && user.memberId == number(memberId)) {
                return user;
            }
        }
        return null;
    }

    private static long number(Object value) {
        return value instanceof Number ? ((Number) value).longValue() : Long.parseLong(String.valueOf(value));
    }

    private static String query(HttpExchange exchange) {
        String query = exchange.getRequestURI().getQuery();
        return query == null ? null : query.replace("memberId=", "");
    }

    private static Map<String, Object> ok(Object... pairs) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("responseCode", "0");
        answer.put("responseMsg", "成功");
        for (int i = 0; i < pairs.length; i += 2) {
            answer.put((String) pairs[i], pairs[i + 1]);
        }
        return answer;
    }

    private static Map<String, Object> refuse(String message) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("responseCode", "1");
        answer.put("responseMsg", message);
        return answer;
    }
}
