/*
 * Replacement of the app's news backend (ConstantValues.API_END_POINT), which can't be had here: a
 * small HTTP server on loopback serving every call APIClient makes, with JSON shaped as the app's
 * models. Its state lives in memory, seeded at start from seed.json beside this file.
 */
package newsserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class NewsServer {

    static class Category {
        String categoryId, categoryName;
    }

    static class Story {
        String pid, categoryId, title, description, newsDate, mediaUrl;
        int likes, views, secondsAgo;
    }

    static class Comment {
        String postId, name, comment, commentOn, profilePicture;
    }

    static class Account {
        String id, name, email, phone, password, token;
        boolean active;
    }

    /** An answer with an HTTP error status; only the message goes in the body. */
    static class Failure {
        transient int code;
        String message;

        Failure(int code, String message) {
            this.code = code;
            this.message = message;
        }
    }

    static class Seed {
        List<Category> categories;
        List<Story> posts;
        List<Comment> comments;
        List<Account> accounts;
    }

    private static final SimpleDateFormat DATE = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
    private final Gson gson = new Gson();
    private final Seed state;
    private final HttpServer http;

    private NewsServer(Seed state, HttpServer http) {
        this.state = state;
        this.http = http;
    }

    /** Starts a server on a free loopback port with the seed data; posts are dated secondsAgo before now. */
    public static NewsServer start() throws IOException {
        Seed seed = new Gson().fromJson(new InputStreamReader(
                NewsServer.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8), Seed.class);
        // the wall clock, as the app's Calendar reads it (under Robolectric System.currentTimeMillis is emulated)
        long now = new Date().getTime();
        for (Story story : seed.posts) {
            story.newsDate = DATE.format(new Date(now - story.secondsAgo * 1000L));
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        NewsServer server = new NewsServer(seed, http);
        for (Comment comment : seed.comments) {
            comment.profilePicture = server.url() + comment.profilePicture;
        }
        http.createContext("/api/", server::handle);
        http.start();
        return server;
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JsonObject body = gson.fromJson(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8), JsonObject.class);
        if (body == null) {
            body = new JsonObject();
        }
        Object answer;
        switch (path) {
            case "/api/login":
                answer = login(text(body, "Email"), text(body, "Password"));
                break;
            case "/api/signup":
                answer = signUp(body);
                break;
            case "/api/categories":
                answer = Collections.singletonMap("data", state.categories);
                break;
            case "/api/posts":
                answer = posts(text(body, "CategoryId"), body.get("PageSize").getAsInt(), body.get("PageNumber").getAsInt());
                break;
            case "/api/views":
                answer = recordView(text(body, "postId"));
                break;
            case "/api/comments":
                answer = comments(text(body, "postId"));
                break;
            case "/api/comments/add":
                answer = addComment(exchange, text(body, "postId"), text(body, "Comments"));
                break;
            default:
                answer = new Failure(404, "No such call");
        }
        byte[] json = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer instanceof Failure ? ((Failure) answer).code : 200, json.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(json);
        }
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private Map<String, Object> status(int statusCode, String message) {
        Map<String, Object> answer = new HashMap<>();
        answer.put("statusCode", statusCode);
        answer.put("message", message);
        return answer;
    }

    /** The app sends the mobile number as "Email". */
    private Map<String, Object> login(String mobile, String password) {
        for (Account account : state.accounts) {
            if (account.phone.equals(mobile) && account.password.equals(password)) {
                Map<String, Object> user = new HashMap<>();
                user.put("id", account.id);
                if (!account.active) {
                    Map<String, Object> answer = status(100, "Your account is not activated yet. Please activate it to continue.");
                    answer.put("userData", user);
                    return answer;
                }
                account.token = UUID.randomUUID().toString();
                user.put("name", account.name);
                user.put("email", account.email);
                user.put("phone", account.phone);
                user.put("token", account.token);
                Map<String, Object> answer = status(200, "Login Success");
                answer.put("userData", user);
                return answer;
            }
        }
        return status(401, "Invalid mobile number or password");
    }

    private Map<String, Object> signUp(JsonObject body) {
        String phone = text(body, "PhoneNumber");
        for (Account account : state.accounts) {
            if (account.phone.equals(phone)) {
                return status(409, "This mobile number is already registered");
            }
        }
        Account account = new Account();
        account.id = String.valueOf(state.accounts.size() + 1);
        account.name = text(body, "Name");
        account.email = text(body, "EmailId");
        account.phone = phone;
        account.password = text(body, "Password");
        account.active = true;
        state.accounts.add(account);
        return status(200, "Account created");
    }

    private Object posts(String categoryId, int pageSize, int pageNumber) {
        if (categoryId == null || pageSize < 1 || pageNumber < 1) {
            return new Failure(400, "CategoryId, PageSize and PageNumber are required");
        }
        if (state.categories.stream().noneMatch(c -> c.categoryId.equals(categoryId))) {
            return new Failure(404, "No such category");
        }
        List<Story> all = new ArrayList<>();
        for (Story story : state.posts) {
            if (story.categoryId.equals(categoryId)) {
                all.add(story);
            }
        }
        int from = Math.min((pageNumber - 1) * pageSize, all.size());
        int to = Math.min(from + pageSize, all.size());
        Map<String, Object> data = page(all.subList(from, to));
        data.put("nextPageNumber", pageNumber + 1);
        data.put("hasNextPage", to < all.size());
        return Collections.singletonMap("data", data);
    }

    private Map<String, Object> page(List<Story> stories) {
        List<Map<String, String>> list = new ArrayList<>();
        for (Story story : stories) {
            Map<String, String> news = new HashMap<>();
            news.put("pid", story.pid);
            news.put("title", story.title);
            news.put("description", story.description);
            news.put("newsDate", story.newsDate);
            news.put("mediaUrl", story.mediaUrl);
            news.put("likes", String.valueOf(story.likes));
            news.put("comments", String.valueOf(comments(story.pid).get("data").size()));
            news.put("views", String.valueOf(story.views));
            list.add(news);
        }
        Map<String, Object> data = new HashMap<>();
        data.put("list", list);
        return data;
    }

    private Story story(String pid) {
        for (Story story : state.posts) {
            if (story.pid.equals(pid)) {
                return story;
            }
        }
        return null;
    }

    private Object recordView(String pid) {
        Story story = story(pid);
        if (story == null) {
            return new Failure(404, "No such post");
        }
        story.views++;
        return Collections.singletonMap("data", page(Collections.singletonList(story)));
    }

    private Map<String, List<Comment>> comments(String pid) {
        List<Comment> list = new ArrayList<>();
        for (Comment comment : state.comments) {
            if (comment.postId.equals(pid)) {
                list.add(comment);
            }
        }
        return Collections.singletonMap("data", list);
    }

    /** Stores the comment under the account whose token the request carries. */
    private Object addComment(HttpExchange exchange, String pid, String text) {
        String token = exchange.getRequestHeaders().getFirst("Authorization");
        Account author = null;
        for (Account account : state.accounts) {
            if (account.token != null && account.token.equals(token)) {
                author = account;
            }
        }
        if (author == null) {
            return new Failure(401, "Please log in to comment");
        }
        Story story = story(pid);
        if (story == null || text == null) {
            return new Failure(404, "No such post");
        }
        Comment comment = new Comment();
        comment.postId = pid;
        comment.name = author.name;
        comment.comment = text;
        comment.commentOn = DATE.format(new Date());
        comment.profilePicture = url() + "profiles/" + author.id + ".png";
        state.comments.add(comment);
        return Collections.singletonMap("data", page(Collections.singletonList(story)));
    }
}
