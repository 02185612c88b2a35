package com.example.scoreserver;

import com.example.unity.PwmRatingData;
import com.example.unity.PwmReqAddScore;
import com.example.unity.PwmReqGetTopRating;
import com.example.unity.PwmReqUpdateCity;
import com.example.unity.PwmReqUserLogin;
import com.example.unity.PwmRespAddScore;
import com.example.unity.PwmRespGetTopRating;
import com.example.unity.PwmRespUserLogin;
import com.example.unity.PwmStatus;
import com.example.unity.Security;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's score server, which is not rebuilt here: an in-memory server on
 * 127.0.0.1 for the tests and the example. It answers POSTs under getUrl() with the JSON shapes of
 * the Pwm* classes and refuses with 403 a request whose hash is not Security.getHash(uuid).
 * Not part of the plug-in jar.
 */
public class StubScoreServer {

    private static class User {
        int userId;
        String userName;
        String userCity;
        Map<Integer, Integer> totals = new HashMap<>();
    }

    private static class Signed {
        String uuid;
        String hash;
    }

    private final Gson gson = new Gson();
    private final List<User> users = new ArrayList<>();
    private final HttpServer server;

    public StubScoreServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/scoreapi/", this::handle);
        server.start();
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/scoreapi/";
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body = read(exchange.getRequestBody());
        String endpoint = exchange.getRequestURI().getPath().substring("/scoreapi/".length());
        Signed signed = gson.fromJson(body, Signed.class);
        Object answer;
        if (signed == null || signed.uuid == null || !Security.getHash(signed.uuid).equals(signed.hash)) {
            answer = null;
            exchange.sendResponseHeaders(403, -1);
        } else {
            synchronized (users) {
                answer = answer(endpoint, body);
            }
            if (answer == null)
                exchange.sendResponseHeaders(404, -1);
        }
        if (answer != null) {
            byte[] json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, json.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(json);
            }
        }
        exchange.close();
    }

    private Object answer(String endpoint, String body) {
        switch (endpoint) {
            case "userLogin": {
                PwmReqUserLogin req = gson.fromJson(body, PwmReqUserLogin.class);
                User user = findByName(req.getUserName());
                if (user == null) {
                    user = new User();
                    user.userId = users.size() + 1;
                    user.userName = req.getUserName();
                    users.add(user);
                }
                if (req.getUserCity() != null)
                    user.userCity = req.getUserCity();
                PwmRespUserLogin resp = new PwmRespUserLogin();
                resp.setStatus(status(0, endpoint));
                resp.setUserId(user.userId);
                resp.setUserName(user.userName);
                resp.setUserCity(user.userCity);
                resp.setTotalScore(total(user, req.getCategoryId()));
                return resp;
            }
            case "addScore": {
                PwmReqAddScore req = gson.fromJson(body, PwmReqAddScore.class);
                User user = findById(req.getUserId());
                PwmRespAddScore resp = new PwmRespAddScore();
                if (user == null) {
                    resp.setStatus(unknownUser(req.getUserId()));
                } else {
                    user.totals.put(req.getCategoryId(), total(user, req.getCategoryId()) + req.getScore());
                    resp.setStatus(status(0, endpoint));
                    resp.setTotalScore(total(user, req.getCategoryId()));
                }
                return resp;
            }
            case "getTopScore":
            case "getTopDuelScore": {
                PwmReqGetTopRating req = gson.fromJson(body, PwmReqGetTopRating.class);
                List<User> ranked = new ArrayList<>();
                for (User user : users)
                    if (user.totals.containsKey(req.getCategoryId()))
                        ranked.add(user);
                ranked.sort((a, b) -> total(b, req.getCategoryId()) - total(a, req.getCategoryId()));
                PwmRespGetTopRating resp = new PwmRespGetTopRating();
                resp.setStatus(status(0, endpoint));
                resp.setRatingDatas(new ArrayList<PwmRatingData>());
                for (int i = 0; i < ranked.size() && (req.getTopLimit() <= 0 || i < req.getTopLimit()); i++) {
                    User user = ranked.get(i);
                    resp.addRatingData(new PwmRatingData(user.userId, null, null, user.userName, user.userCity, i + 1,
                            BigInteger.valueOf(total(user, req.getCategoryId())), null, null));
                }
                return resp;
            }
            case "updateCity": {
                PwmReqUpdateCity req = gson.fromJson(body, PwmReqUpdateCity.class);
                User user = findById(req.getUserId());
                if (user == null)
                    return unknownUser(req.getUserId());
                user.userCity = req.getUserCity();
                return status(0, endpoint);
            }
            default:
                return null;
        }
    }

    private User findByName(String userName) {
        for (User user : users)
            if (user.userName != null && user.userName.equals(userName))
                return user;
        return null;
    }

    private User findById(int userId) {
        return userId >= 1 && userId <= users.size() ? users.get(userId - 1) : null;
    }

    private static int total(User user, int categoryId) {
        Integer total = user.totals.get(categoryId);
        return total == null ? 0 : total;
    }

    private static PwmStatus unknownUser(int userId) {
        return status(1, "unknown user " + userId);
    }

    private static PwmStatus status(int code, String message) {
        PwmStatus status = new PwmStatus();
        status.setCode(code);
        status.setMessage(message);
        return status;
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; )
            out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

}
