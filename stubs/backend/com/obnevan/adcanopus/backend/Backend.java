// Stands in for the app's REST backend (https://www.horoscope-app.example/api/, with its icon folder
// .../cdn/site/app_img/icon/), the song storage (https://app-storage.example/) and the about pages
// (https://www.horoscope-portal.example/): every endpoint of network/ApiService and the files and pages the app
// loads by URL, on one loopback port. The app is pointed at it by the
// system property adcanopus.api.base (see BASE_PROPERTY), set to baseUrl().
package com.obnevan.adcanopus.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Month;
import java.time.MonthDay;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.IsoFields;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;

public final class Backend {

    // The app's one setting: a root URL ending in "/" that replaces its three server addresses.
    public static final String BASE_PROPERTY = "adcanopus.api.base";
    // The endpoints whose callers refresh the access key on a 401; only these check the Access-key header.
    private static final Set<String> KEYED = Set.of("Register/get_list", "City/get_city_list", "Muhurtham",
            "ZodiacCompatiblity", "Numerology", "Horoscope", "Horoscope/otherhoroscope_details", "Get_lucky/color",
            "Media/music_category", "Palm/palm_menu_details");
    private static final Set<String> GETS = Set.of("Register/get_list", "Media/music_category");
    // Profile request keys and the user record (userdata) keys they are kept under; email and dob apart.
    private static final String[][] PROFILE = {{"name", "name"}, {"surname", "surname"}, {"ph_num", "phonenumber"},
            {"gender", "gender"}, {"birth_place", "birth_place"}, {"state_ajax", "state"}, {"city_ajax", "city"},
            {"profession", "profession"}, {"education", "education"}, {"firebase_token", "firebase_token"}};
    private static final String EMAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    private static final long KEY_LIFE = 24 * 3600_000L;
    private static final long OTP_LIFE = 10 * 60_000L;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Path storeFile;
    private final Map<String, Function<Req, Map<String, Object>>> routes = new HashMap<>();
    // Generated pictures and songs, and the about pages, by URL path.
    private final Map<String, byte[]> files = new HashMap<>();
    private final JsonArray signs;
    private final JsonObject master;
    private final JsonObject horoscope;
    private final JsonObject numerology;
    private final JsonObject names;
    private final JsonObject muhurtham;
    private final JsonObject palm;
    private final JsonObject music;
    private final JsonObject pages;
    private final Random random = new SecureRandom();
    private Store store = new Store();
    // The calls answered so far, as "POST Login", in order: what a test reads to see what the app sent.
    private final List<String> calls = new ArrayList<>();

    // What the backend keeps; saved as JSON to storeFile after each call when one is given.
    static final class Store {
        long nextUserId = 1;
        // device id -> its latest access key
        Map<String, Issued> devices = new HashMap<>();
        // userdata records, plus firebase_token, app_os and trusted_devices
        List<JsonObject> users = new ArrayList<>();
        // e-mail -> the OTP last sent to it
        Map<String, Issued> otps = new HashMap<>();
        // user id -> favourite track ids
        Map<String, List<Long>> favourites = new HashMap<>();
        List<JsonObject> feedback = new ArrayList<>();
        List<JsonObject> installs = new ArrayList<>();
        // device id -> its last contact list
        Map<String, JsonObject> contacts = new HashMap<>();
    }

    static final class Issued {
        String value;
        long time;

        Issued(String value, long time) {
            this.value = value;
            this.time = time;
        }
    }

    // One request: its JSON body, its Device-id header and the root URL it was sent to.
    private static final class Req {
        final JsonObject body;
        final String device;
        final String host;

        Req(JsonObject body, String device, String host) {
            this.body = body;
            this.device = device;
            this.host = host;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        // A number sent as a number or a string; -1 if absent or not a number.
        long num(String key) {
            try {
                return (long) Double.parseDouble(str(key));
            } catch (NumberFormatException e) {
                return -1;
            }
        }
    }

    // Starts on 127.0.0.1:port (0 = a free port) with the data files of the checkout and the state in memory.
    public static Backend start(int port) throws IOException {
        return start(port, Paths.get("stubs/backend/data"), null);
    }

    // Starts with the data files in dataDir; the state is also loaded from and saved to storeFile unless null.
    public static Backend start(int port, Path dataDir, Path storeFile) throws IOException {
        Backend backend = new Backend(port, dataDir, storeFile);
        backend.server.start();
        return backend;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    // The value for BASE_PROPERTY.
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    // The OTP last sent to an e-mail and not yet used, or null: the mail a test would read.
    public synchronized String otpFor(String email) {
        Issued otp = store.otps.get(email.toLowerCase());
        return otp == null ? null : otp.value;
    }

    // The calls answered so far, oldest first.
    public synchronized List<String> calls() {
        return new ArrayList<>(calls);
    }

    // The songs' URLs under baseUrl() and their lengths in milliseconds, for a player that only pretends to stream.
    public Map<String, Integer> songs() {
        Map<String, Integer> songs = new LinkedHashMap<>();
        for (Map.Entry<String, byte[]> file : files.entrySet()) {
            if (file.getKey().endsWith(".wav")) {
                songs.put(baseUrl() + file.getKey().substring(1), (int) (Media.seconds(file.getValue()) * 1000));
            }
        }
        return songs;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    // Started alone: [port, default 8765] [data folder] [state file, default target/backend/store.json].
    public static void main(String[] args) throws IOException {
        Backend backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 8765,
                Paths.get(args.length > 1 ? args[1] : "stubs/backend/data"),
                Paths.get(args.length > 2 ? args[2] : "target/backend/store.json"));
        System.out.println("Backend stand-in at " + backend.baseUrl() + "; point the app at it with -D"
                + BASE_PROPERTY + "=" + backend.baseUrl());
    }

    private Backend(int port, Path dataDir, Path storeFile) throws IOException {
        signs = read(dataDir, "signs.json").getAsJsonArray();
        master = read(dataDir, "master.json").getAsJsonObject();
        horoscope = read(dataDir, "horoscope.json").getAsJsonObject();
        numerology = read(dataDir, "numerology.json").getAsJsonObject();
        names = read(dataDir, "names.json").getAsJsonObject();
        muhurtham = read(dataDir, "muhurtham.json").getAsJsonObject();
        palm = read(dataDir, "palm.json").getAsJsonObject();
        music = read(dataDir, "music.json").getAsJsonObject();
        pages = read(dataDir, "pages.json").getAsJsonObject();
        this.storeFile = storeFile;
        if (storeFile != null && Files.exists(storeFile)) {
            store = GSON.fromJson(Files.readString(storeFile), Store.class);
        }
        makeFiles();
        routes.put("Token", this::token);
        routes.put("Login", this::login);
        routes.put("Login/otp_verify", this::verifyOtp);
        routes.put("Register/add_user", this::addUser);
        routes.put("Register/update_user", this::updateUser);
        routes.put("Register/get_list", r -> reply(200, null, "data", obj("statelist", master.get("states"),
                "professionlist", master.get("professions"), "educationlist", master.get("educations"))));
        routes.put("Userinfo", this::userInfo);
        routes.put("Register/add_familymember", this::addFamilyMember);
        routes.put("UserContact/storeContactList", this::storeContacts);
        routes.put("ZodiacCompatiblity", this::compatibility);
        routes.put("Feedback", this::feedback);
        routes.put("City/get_city_list", this::cities);
        routes.put("Muhurtham", this::muhurtham);
        routes.put("Namkaran/nakshatra_name", this::syllables);
        routes.put("Namkaran/alpha_name", this::babyNames);
        routes.put("Numerology", this::numerology);
        routes.put("Horoscope", this::horoscope);
        routes.put("Horoscope/otherhoroscope_details", this::yearReports);
        routes.put("Horoscope/generate_sign", this::generateSign);
        routes.put("Media/music_list", this::musicList);
        routes.put("Media/music_category", this::musicCategories);
        routes.put("Media/addfav", this::toggleFavourite);
        routes.put("Get_lucky/color", this::luckyColour);
        routes.put("Palm/palm_menu_details", this::palmQuestions);
        routes.put("Userinfo/install_track", this::installTrack);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", this::handle);
        executor = Executors.newFixedThreadPool(4, task -> {
            Thread thread = new Thread(task, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
    }

    private static JsonElement read(Path dataDir, String name) throws IOException {
        return new JsonParser().parse(Files.readString(dataDir.resolve(name)));
    }

    // The pictures, songs and pages the data files name, under the paths the app builds for them.
    private void makeFiles() {
        for (JsonElement section : horoscope.getAsJsonArray("sections")) {
            picture("/cdn/site/app_img/icon/" + text(section, "icon"));
        }
        for (JsonElement sign : signs) {
            picture("/cdn/horoscope/" + text(sign, "name").toLowerCase() + ".jpg");
        }
        for (Map.Entry<String, JsonElement> menu : palm.entrySet()) {
            for (JsonElement question : menu.getValue().getAsJsonArray()) {
                for (JsonElement option : question.getAsJsonObject().getAsJsonArray("options")) {
                    picture("/cdn/palm/" + text(option, "app_image"));
                }
            }
        }
        for (JsonElement category : music.getAsJsonArray("categories")) {
            picture("/cdn/music/cat/" + text(category, "id") + ".jpg");
        }
        for (JsonElement track : music.getAsJsonArray("tracks")) {
            JsonObject t = track.getAsJsonObject();
            picture("/media/art/" + text(t, "track_id") + ".jpg");
            files.put("/media/audio/" + text(t, "track_id") + ".wav",
                    Media.tone(t.get("seconds").getAsInt(), t.get("hz").getAsInt()));
        }
        picture("/images/userfavroite.jpg");
        for (Map.Entry<String, JsonElement> page : pages.entrySet()) {
            files.put("/" + page.getKey(), page.getValue().getAsString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private void picture(String path) {
        files.put(path, Media.picture(path));
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if (path.startsWith("/api/")) {
                api(exchange, path.substring("/api/".length()));
            } else {
                byte[] file = files.get(path);
                boolean read = exchange.getRequestMethod().matches("GET|HEAD");
                String type = path.endsWith(".wav") ? "audio/wav" : path.endsWith(".jpg") ? "image/jpeg"
                        : path.endsWith(".png") ? "image/png" : "text/html; charset=utf-8";
                send(exchange, file != null && read ? 200 : 404, file != null && read ? type : "text/plain",
                        file != null && read ? file : "Not found".getBytes(StandardCharsets.UTF_8));
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    private void api(HttpExchange exchange, String name) throws IOException {
        Function<Req, Map<String, Object>> route = routes.get(name);
        boolean get = GETS.contains(name);
        if (route == null || !exchange.getRequestMethod().equals(get ? "GET" : "POST")) {
            send(exchange, route == null ? 404 : 405, "text/plain", "No such endpoint".getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonElement body;
        try {
            body = get ? new JsonObject() : new JsonParser().parse(
                    new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
        } catch (JsonParseException e) {
            body = null;
        }
        String device = header(exchange, "Device-id");
        Req r = new Req(body != null && body.isJsonObject() ? body.getAsJsonObject() : null, device,
                "http://" + header(exchange, "Host") + "/");
        Map<String, Object> reply;
        synchronized (this) {
            calls.add(exchange.getRequestMethod() + " " + name);
            if (r.body == null) {
                reply = reply(201, "The request is not a JSON object");
            } else if (KEYED.contains(name) && !keyValid(header(exchange, "Access-key"), device)) {
                reply = reply(401, "Your access key is not valid; get a new one from Token");
            } else {
                reply = route.apply(r);
            }
            save();
        }
        System.out.println("[backend] " + exchange.getRequestMethod() + " /api/" + name + " -> "
                + reply.get("response_code"));
        send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
    }

    private static String header(HttpExchange exchange, String name) {
        String value = exchange.getRequestHeaders().getFirst(name);
        return value == null ? "" : value.trim();
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        boolean head = exchange.getRequestMethod().equals("HEAD");
        exchange.sendResponseHeaders(status, head ? -1 : body.length);
        if (!head) {
            exchange.getResponseBody().write(body);
        }
    }

    private void save() throws IOException {
        if (storeFile != null) {
            Files.createDirectories(storeFile.toAbsolutePath().getParent());
            Files.writeString(storeFile, GSON.toJson(store));
        }
    }

    // A reply body: the code, status true for the app's success codes (200, 202, 203, 204), the message if any,
    // then the given key/value pairs.
    private static Map<String, Object> reply(int code, String message, Object... more) {
        Map<String, Object> reply = obj("response_code", code, "status", code >= 200 && code <= 204 && code != 201);
        if (message != null) {
            reply.put("message", message);
        }
        reply.putAll(obj(more));
        return reply;
    }

    private static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private static String text(JsonElement object, String key) {
        return object.getAsJsonObject().get(key).getAsString();
    }

    // The first object whose key holds the value (any case), or null.
    private static JsonObject find(Iterable<? extends JsonElement> items, String key, String value) {
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            if (object.has(key) && object.get(key).getAsString().equalsIgnoreCase(value)) {
                return object;
            }
        }
        return null;
    }

    private JsonObject user(String id) {
        return find(store.users, "id", id);
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    private boolean keyValid(String key, String device) {
        for (Map.Entry<String, Issued> issued : store.devices.entrySet()) {
            if (issued.getValue().value.equals(key) && System.currentTimeMillis() - issued.getValue().time < KEY_LIFE
                    && (device.isEmpty() || device.equals(issued.getKey()))) {
                return true;
            }
        }
        return false;
    }

    private static void trust(JsonObject user, String device) {
        JsonArray trusted = user.getAsJsonArray("trusted_devices");
        if (!device.isEmpty() && !trusted.contains(new JsonPrimitive(device))) {
            trusted.add(device);
        }
    }

    // E1: a new access key for the device (the body's device_id, else the Device-id header), replacing its old one.
    private Map<String, Object> token(Req r) {
        String key = UUID.randomUUID().toString().replace("-", "");
        store.devices.put(r.str("device_id").isEmpty() ? r.device : r.str("device_id"),
                new Issued(key, System.currentTimeMillis()));
        return reply(200, "Access key issued", "data", obj("access_key", key));
    }

    // E2: 204 for a new e-mail, 202 on a trusted device, else an OTP is "mailed" (printed) and 203. A resend
    // carries only the e-mail.
    private Map<String, Object> login(Req r) {
        String email = r.str("email").toLowerCase();
        JsonObject user = find(store.users, "email", email);
        boolean resend = !r.body.has("app_os");
        if (!email.matches(EMAIL)) {
            return reply(201, "Enter a valid e-mail address");
        }
        if (user == null) {
            return resend ? reply(201, "No account for " + email) : reply(204, "Please complete your profile");
        }
        if (!resend) {
            user.addProperty("app_os", r.str("app_os"));
            user.addProperty("firebase_token", r.str("firebase_token"));
            if (user.getAsJsonArray("trusted_devices").contains(new JsonPrimitive(r.device))) {
                return reply(202, "Welcome back, " + text(user, "name"), "data", obj("userid", user.get("id")));
            }
        }
        String otp = String.format("%04d", random.nextInt(10000));
        store.otps.put(email, new Issued(otp, System.currentTimeMillis()));
        String mail = now() + " To: " + email + " Your OTP is " + otp;
        System.out.println("[backend] mail " + mail);
        if (storeFile != null) {
            try {
                Files.writeString(storeFile.resolveSibling("outbox.log"), mail + "\n", StandardOpenOption.CREATE,
                        StandardOpenOption.APPEND);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return reply(203, "We have sent a 4-digit OTP to " + email);
    }

    // E3: the OTP last sent to the e-mail, within 10 minutes, verifies it once and trusts the device.
    private Map<String, Object> verifyOtp(Req r) {
        String email = r.str("email").toLowerCase();
        Issued otp = store.otps.get(email);
        JsonObject user = find(store.users, "email", email);
        if (user == null || otp == null || !otp.value.equals(r.str("otp"))
                || System.currentTimeMillis() - otp.time > OTP_LIFE) {
            return reply(201, "Enter your valid OTP", "data", obj("userid", 0));
        }
        store.otps.remove(email);
        trust(user, r.device);
        return reply(202, "OTP verified", "data", obj("userid", user.get("id")));
    }

    // Checks a profile request and copies it onto the user record; returns the problem, or null once stored.
    private String fillProfile(JsonObject user, Req r, String dobKey) {
        String email = r.str("email").toLowerCase();
        LocalDate dob = Astro.date(r.str(dobKey));
        JsonObject owner = find(store.users, "email", email);
        if (!email.matches(EMAIL) || r.str("name").isEmpty() || dob == null || !r.str("gender").matches("[12]")) {
            return "Enter a valid e-mail, your name, gender and date of birth";
        }
        if (owner != null && owner != user) {
            return "This e-mail is already registered";
        }
        for (String[] key : PROFILE) {
            user.addProperty(key[1], r.str(key[0]));
        }
        user.addProperty("email", email);
        user.addProperty("dob", dob.toString());
        user.addProperty("user_sign", text(Astro.signOf(signs, dob), "name"));
        return null;
    }

    // E4: registration; the user's sign comes from the date of birth, and this device is trusted.
    private Map<String, Object> addUser(Req r) {
        JsonObject user = new JsonObject();
        user.addProperty("id", store.nextUserId);
        user.addProperty("fb_id", "");
        String problem = fillProfile(user, r, "dob");
        if (problem != null) {
            return reply(201, problem);
        }
        store.nextUserId++;
        user.addProperty("date_created", now());
        user.addProperty("app_os", r.str("app_os"));
        user.add("trusted_devices", new JsonArray());
        user.add("familymember", new JsonArray());
        trust(user, r.device);
        store.users.add(user);
        return reply(200, "Welcome, " + r.str("name"), "userid", user.get("id"));
    }

    // E5: profile update by id; the date of birth comes as dob_new.
    private Map<String, Object> updateUser(Req r) {
        JsonObject user = user(r.str("id"));
        String problem = user == null ? "No such user" : fillProfile(user, r, "dob_new");
        return problem != null ? reply(201, problem) : reply(200, "Profile updated", "userid", user.get("id"));
    }

    // E7: the stored user without what only the server keeps.
    private Map<String, Object> userInfo(Req r) {
        JsonObject user = user(r.str("user_id"));
        if (user == null) {
            return reply(201, "No such user");
        }
        JsonObject data = user.deepCopy();
        data.remove("firebase_token");
        data.remove("app_os");
        data.remove("trusted_devices");
        return reply(200, null, "userdata", data);
    }

    // E8: a family member with a chosen sign (1..12), or else the sign of the given date of birth.
    private Map<String, Object> addFamilyMember(Req r) {
        JsonObject user = user(r.str("user_id"));
        long sign = r.num("sign");
        long relation = r.num("relation");
        LocalDate dob = Astro.date(r.str("dob"));
        JsonObject zodiac = sign >= 1 && sign <= 12 ? signs.get((int) sign - 1).getAsJsonObject()
                : dob != null ? Astro.signOf(signs, dob) : null;
        if (user == null || r.str("name").isEmpty() || relation < 1 || relation > 5 || zodiac == null) {
            return reply(201, "Enter the member's name, relation and sign or date of birth");
        }
        JsonObject member = new JsonObject();
        member.addProperty("relation", relation);
        member.addProperty("image", "");
        member.addProperty("sign", text(zodiac, "name"));
        member.addProperty("name", r.str("name"));
        user.getAsJsonArray("familymember").add(member);
        return reply(200, r.str("name") + " added to your family");
    }

    // E9: the device's contact list.
    private Map<String, Object> storeContacts(Req r) {
        store.contacts.put(r.str("device_id").isEmpty() ? r.device : r.str("device_id"), r.body);
        JsonElement contacts = r.body.get("contact");
        int count = contacts != null && contacts.isJsonArray() ? contacts.getAsJsonArray().size() : 0;
        return reply(200, count + " contacts stored");
    }

    // E10: a score and text from the two signs' elements, modalities and rulers.
    private Map<String, Object> compatibility(Req r) {
        JsonObject a = find(signs, "name", r.str("sign1"));
        JsonObject b = find(signs, "name", r.str("sign2"));
        if (a == null || b == null) {
            return reply(201, "Unknown sign");
        }
        String first = text(a, "element");
        String second = text(b, "element");
        String pair = first.compareTo(second) < 0 ? first + second : second + first;
        String kind = first.equals(second) ? "same" : pair.matches("AirFire|EarthWater") ? "complementary"
                : pair.matches("FireWater|AirEarth") ? "challenging" : "neutral";
        boolean sameModality = text(a, "modality").equals(text(b, "modality"));
        int score = Map.of("same", 80, "complementary", 75, "neutral", 60, "challenging", 45).get(kind)
                + (sameModality ? -10 : 5) + (text(a, "ruler").equals(text(b, "ruler")) ? 10 : 0);
        String result = "<p>" + text(horoscope.get("compatibility"), kind).replace("{element1}", first)
                .replace("{element2}", second) + "</p><p>" + text(a, "name") + " is " + text(a, "trait") + "; "
                + text(b, "name") + " is " + text(b, "trait") + ".</p><p>"
                + (sameModality ? "Both are " + text(a, "modality") + " signs, so agree on who leads."
                : "A " + text(a, "modality") + " and a " + text(b, "modality") + " sign share the work well.") + "</p>";
        return reply(200, null, "data", obj("title", text(a, "name") + " & " + text(b, "name") + " – " + score + "%",
                "result", result));
    }

    // E11: stores the feedback.
    private Map<String, Object> feedback(Req r) {
        if (r.str("message").isEmpty()) {
            return reply(201, "Please write your feedback");
        }
        JsonObject entry = r.body.deepCopy();
        entry.addProperty("device", r.device);
        entry.addProperty("time", now());
        store.feedback.add(entry);
        return reply(200, "Thank you" + (r.str("name").isEmpty() ? "" : ", " + r.str("name"))
                + "! We have received your feedback.");
    }

    // E12: the cities of a state.
    private Map<String, Object> cities(Req r) {
        JsonElement cities = master.getAsJsonObject("cities").get(r.str("state_id"));
        return cities == null ? reply(201, "No cities for this state")
                : reply(200, null, "data", obj("city_list", cities));
    }

    // E13: the days of the month (this year) whose weekday, tithi and nakshatra all suit the event.
    private Map<String, Object> muhurtham(Req r) {
        JsonObject event = muhurtham.getAsJsonObject("events").getAsJsonObject(r.str("events").toLowerCase());
        Month month = null;
        for (Month m : Month.values()) {
            if (m.getDisplayName(TextStyle.FULL, Locale.ENGLISH).equalsIgnoreCase(r.str("month"))) {
                month = m;
            }
        }
        if (event == null || month == null) {
            return reply(201, "Choose an event and a month");
        }
        JsonArray tithis = muhurtham.getAsJsonArray("tithis");
        List<Object> days = new ArrayList<>();
        for (LocalDate day = LocalDate.now().withDayOfMonth(1).withMonth(month.getValue()); day.getMonth() == month;
                day = day.plusDays(1)) {
            int tithi = Astro.tithi(day);
            String nakshatra = text(names.getAsJsonArray("nakshatras").get(Astro.nakshatra(day)), "name");
            if (event.getAsJsonArray("weekdays").contains(new JsonPrimitive(day.getDayOfWeek().name()))
                    && event.getAsJsonArray("tithis").contains(new JsonPrimitive(tithi % 15 + 1))
                    && event.getAsJsonArray("nakshatras").contains(new JsonPrimitive(nakshatra))) {
                String tithiName = tithi == 29 ? tithis.get(15).getAsString()
                        : (tithi < 15 ? "Shukla " : "Krishna ") + tithis.get(tithi % 15).getAsString();
                days.add(obj("date", day.format(DateTimeFormatter.ofPattern("dd MMM", Locale.ENGLISH)),
                        "timing", text(event, "timing"), "nakshatra", nakshatra, "tithi", tithiName));
            }
        }
        return days.isEmpty() ? reply(201, "No muhurtham in " + month.getDisplayName(TextStyle.FULL, Locale.ENGLISH))
                : reply(200, null, "data", days);
    }

    // Spelling variants of nakshatra names meet in one key: letters only, no "h", w as v, oo as u, ee as i, no
    // doubled letters (Ashwini/Aswini, Mula/Moola, Purva Ashadha/Poorvashada).
    private static String nakshatraKey(String name) {
        return name.toLowerCase().replaceAll("[^a-z]", "").replace("h", "").replace('w', 'v').replace("oo", "u")
                .replace("ee", "i").replaceAll("(.)\\1+", "$1");
    }

    // E14: the name syllables of a nakshatra.
    private Map<String, Object> syllables(Req r) {
        String wanted = nakshatraKey(r.str("nakshatra"));
        for (JsonElement nakshatra : names.getAsJsonArray("nakshatras")) {
            JsonArray known = new JsonArray();
            known.add(text(nakshatra, "name"));
            if (nakshatra.getAsJsonObject().has("aliases")) {
                known.addAll(nakshatra.getAsJsonObject().getAsJsonArray("aliases"));
            }
            for (JsonElement name : known) {
                if (!wanted.isEmpty() && nakshatraKey(name.getAsString()).equals(wanted)) {
                    return reply(200, null, "data", obj("alphabets", text(nakshatra, "syllables")));
                }
            }
        }
        return reply(201, "Unknown nakshatra");
    }

    // E15: the names that start with the syllable, for the gender (unisex names for both).
    private Map<String, Object> babyNames(Req r) {
        String gender = r.str("gender").toLowerCase();
        gender = gender.matches("(baby )?boy|male|m|1") ? "boy" : gender.matches("(baby )?girl|female|f|2") ? "girl" : "";
        String syllable = r.str("alphabet").toLowerCase();
        if (gender.isEmpty() || syllable.isEmpty()) {
            return reply(201, "Choose a syllable and a gender");
        }
        List<Object> found = new ArrayList<>();
        JsonArray all = names.getAsJsonArray("names");
        for (int i = 0; i < all.size(); i++) {
            JsonArray name = all.get(i).getAsJsonArray();
            String kind = name.get(1).getAsString();
            if (name.get(0).getAsString().toLowerCase().startsWith(syllable)
                    && (kind.equals(gender) || kind.equals("unisex"))) {
                found.add(obj("nid", String.valueOf(i + 1), "name", name.get(0).getAsString(),
                        "meaning", name.get(2).getAsString()));
            }
        }
        return found.isEmpty() ? reply(201, "No names found for " + r.str("alphabet"))
                : reply(200, "Names for a " + gender + " starting with " + r.str("alphabet"), "data", found);
    }

    // The readings for one number 1..9, worded for the gender (1 male, 2 female).
    private List<Object> readings(int number, long gender) {
        JsonObject meaning = numerology.getAsJsonObject("numbers").getAsJsonObject(String.valueOf(number));
        List<Object> sections = new ArrayList<>();
        sections.add(obj("title", "Personality", "descr", "Ruled by " + text(meaning, "planet") + ", "
                + (gender == 1 ? "a man" : "a woman") + " of number " + number + " is " + text(meaning, "trait") + "."));
        sections.add(obj("title", "Career", "descr", "You do well in " + text(meaning, "career") + "."));
        sections.add(obj("title", "Lucky days", "descr", "Your lucky days are " + text(meaning, "days") + "."));
        sections.add(obj("title", "Lucky colour", "descr", "Your lucky colour is "
                + text(numerology.getAsJsonArray("colors").get(number - 1), "colorname") + "."));
        return sections;
    }

    // E16: the birth, fate and name numbers of a name and date, or the readings of one tapped number.
    private Map<String, Object> numerology(Req r) {
        long gender = r.num("gender");
        if (gender != 1 && gender != 2) {
            return reply(201, "Choose your gender");
        }
        if (r.body.has("birthnum")) {
            long number = r.num("birthnum");
            return number < 1 || number > 9 ? reply(201, "Choose a number from 1 to 9")
                    : reply(200, "Number " + number, "data", readings((int) number, gender), "otherdata",
                    obj("fatenumber", "", "birthnumber", String.valueOf(number), "namenumber", ""));
        }
        LocalDate dob = Astro.date(r.str("dob"));
        int name = Astro.nameNumber(r.str("fullname"));
        if (dob == null || name == 0) {
            return reply(201, "Enter your full name and date of birth");
        }
        int birth = Astro.birthNumber(dob);
        int fate = Astro.fateNumber(dob);
        JsonObject numbers = numerology.getAsJsonObject("numbers");
        List<Object> sections = readings(birth, gender);
        sections.add(obj("title", "Fate and name", "descr", "Your fate number " + fate + " makes you "
                + text(numbers.get(String.valueOf(fate)), "trait") + ". Your name number " + name
                + " shows others someone " + text(numbers.get(String.valueOf(name)), "trait") + "."));
        return reply(200, "Numerology for " + r.str("fullname"), "data", sections, "otherdata", obj("fatenumber",
                String.valueOf(fate), "birthnumber", String.valueOf(birth), "namenumber", String.valueOf(name)));
    }

    // "Mar 21 - Apr 19" for a sign.
    private static String dates(JsonObject sign) {
        DateTimeFormatter format = DateTimeFormatter.ofPattern("MMM d", Locale.ENGLISH);
        return MonthDay.parse("--" + text(sign, "from")).format(format) + " - "
                + MonthDay.parse("--" + text(sign, "to")).format(format);
    }

    // Fills a text's {sign}, {ruler}, {element}, {trait}, {year}, and a lucky {number} and {colour} from the seed.
    private String words(String text, JsonObject sign, String seed) {
        int number = Astro.pick(seed + "/lucky", 9) + 1;
        return text.replace("{sign}", text(sign, "name")).replace("{ruler}", text(sign, "ruler"))
                .replace("{element}", text(sign, "element")).replace("{trait}", text(sign, "trait"))
                .replace("{year}", String.valueOf(LocalDate.now().getYear())).replace("{number}", String.valueOf(number))
                .replace("{colour}", text(numerology.getAsJsonArray("colors").get(number - 1), "colorname"));
    }

    // E17: one page per period, each section's text picked by sign, heading and period, so a day's text is stable.
    private Map<String, Object> horoscope(Req r) {
        JsonObject sign = find(signs, "name", r.str("sign"));
        if (sign == null) {
            return reply(201, "Unknown sign");
        }
        List<Object> pages = new ArrayList<>();
        for (JsonElement p : horoscope.getAsJsonArray("pages")) {
            JsonObject page = p.getAsJsonObject();
            LocalDate day = LocalDate.now().plusDays(page.get("offset").getAsInt());
            String period = text(page, "period");
            String key = period.equals("day") ? day.toString()
                    : period.equals("week") ? day.getYear() + "-W" + day.get(IsoFields.WEEK_OF_WEEK_BASED_YEAR)
                    : period.equals("month") ? day.toString().substring(0, 7) : String.valueOf(day.getYear());
            List<Object> sections = new ArrayList<>();
            for (JsonElement s : horoscope.getAsJsonArray("sections")) {
                String seed = text(sign, "name") + "/" + text(s, "heading") + "/" + key;
                JsonArray texts = s.getAsJsonObject().getAsJsonArray("texts");
                sections.add(obj("heading", text(s, "heading"), "paragraph",
                        words(texts.get(Astro.pick(seed, texts.size())).getAsString(), sign, seed)
                                .replace("{period}", text(page, "label")), "icon", text(s, "icon")));
            }
            pages.add(obj("title", text(page, "title"), "data", sections, "imageurl",
                    r.host + "cdn/horoscope/" + text(sign, "name").toLowerCase() + ".jpg", "imageimpressionurl", "",
                    "linkurl", ""));
        }
        return reply(200, null, "data", obj("zodiac_name", text(sign, "name"), "zodiac_date", dates(sign),
                "horoscopedetails", pages));
    }

    // E18: this year's Career, Finance, Education, Love and Health reports of a sign.
    private Map<String, Object> yearReports(Req r) {
        JsonObject sign = find(signs, "name", r.str("sign"));
        if (sign == null) {
            return reply(201, "Unknown sign");
        }
        String seed = text(sign, "name") + "/" + LocalDate.now().getYear();
        List<Object> details = new ArrayList<>();
        JsonArray reports = horoscope.getAsJsonArray("year");
        for (int i = 0; i < reports.size(); i++) {
            JsonArray texts = reports.get(i).getAsJsonObject().getAsJsonArray("texts");
            String title = text(reports.get(i), "title");
            details.add(obj("id", i + 1, "title", title, "data",
                    words(texts.get(Astro.pick(seed + title, texts.size())).getAsString(), sign, seed)));
        }
        return reply(200, null, "data", obj("zodiac_id", text(sign, "id"), "zodiac_name", text(sign, "name"),
                "zodiac_date", dates(sign), "horoscopedetails", details, "lastload_time", now(),
                "short_note", words(horoscope.get("note").getAsString(), sign, seed)));
    }

    // E19: the sun sign of a date of birth.
    private Map<String, Object> generateSign(Req r) {
        LocalDate dob = Astro.date(r.str("dob"));
        if (dob == null) {
            return reply(201, "Enter your date of birth as yyyy-MM-dd");
        }
        String sign = text(Astro.signOf(signs, dob), "name");
        return reply(200, "Born on " + dob.format(DateTimeFormatter.ofPattern("d MMMM yyyy", Locale.ENGLISH))
                + ", your sign is " + sign, "sign", sign);
    }

    // E21: the music categories, with picture URLs on the address the request came to.
    private Map<String, Object> musicCategories(Req r) {
        List<Object> categories = new ArrayList<>();
        for (JsonElement c : music.getAsJsonArray("categories")) {
            categories.add(obj("id", c.getAsJsonObject().get("id"), "category_name", text(c, "category_name"),
                    "image_path", r.host + "cdn/music/cat/" + text(c, "id") + ".jpg"));
        }
        return reply(200, null, "category", categories);
    }

    // E20: a category's tracks, or the user's favourites; durations are read from the songs' WAV headers.
    private Map<String, Object> musicList(Req r) {
        JsonObject user = user(r.str("user_id"));
        List<Long> favourites = user == null ? List.of()
                : store.favourites.getOrDefault(text(user, "id"), List.of());
        boolean favouriteList = r.str("category").equalsIgnoreCase("favorite");
        if (favouriteList ? user == null : find(music.getAsJsonArray("categories"), "id", r.str("category_id")) == null) {
            return reply(201, favouriteList ? "Log in to keep favourites" : "No such category");
        }
        List<Object> tracks = new ArrayList<>();
        for (JsonElement t : music.getAsJsonArray("tracks")) {
            Long id = t.getAsJsonObject().get("track_id").getAsLong();
            if (favouriteList ? favourites.contains(id) : text(t, "category_id").equals(r.str("category_id"))) {
                tracks.add(obj("track_id", id, "title", text(t, "title"), "fav_status",
                        String.valueOf(favourites.contains(id)), "duration",
                        Media.seconds(files.get("/media/audio/" + id + ".wav")), "album", text(t, "album"),
                        "artist", text(t, "artist"), "image_path", "media/art/" + id + ".jpg",
                        "song_path", "media/audio/" + id + ".wav"));
            }
        }
        return reply(200, tracks.size() + " songs", "music", tracks);
    }

    // E22: adds the track to the user's favourites, or removes it if it is there.
    private Map<String, Object> toggleFavourite(Req r) {
        JsonObject user = user(r.str("user_id"));
        JsonObject track = find(music.getAsJsonArray("tracks"), "track_id", r.str("track_id"));
        if (user == null || track == null) {
            return reply(201, "Unknown user or track");
        }
        List<Long> favourites = store.favourites.computeIfAbsent(text(user, "id"), k -> new ArrayList<>());
        Long id = track.get("track_id").getAsLong();
        boolean added = !favourites.remove(id);
        if (added) {
            favourites.add(id);
        }
        return reply(200, (added ? "Added to" : "Removed from") + " your favourites");
    }

    // E23: the colour wheel, and the colour of the fate number of the date combined with the name number.
    private Map<String, Object> luckyColour(Req r) {
        LocalDate dob = Astro.date(r.str("dob"));
        if (dob == null) {
            return reply(201, "Enter your date of birth");
        }
        int name = Astro.nameNumber(r.str("name"));
        int number = name == 0 ? Astro.fateNumber(dob) : Astro.reduce(Astro.fateNumber(dob) + name);
        JsonArray colours = numerology.getAsJsonArray("colors");
        return reply(200, "Your lucky colour is " + text(colours.get(number - 1), "colorname"),
                "selected_color", number, "luckycolor", colours);
    }

    // E24: the questions of a palm menu, with the picture folder on the address the request came to.
    private Map<String, Object> palmQuestions(Req r) {
        JsonElement questions = palm.get(r.str("palm_menu"));
        if (questions == null) {
            return reply(201, "Unknown palm menu");
        }
        JsonArray data = questions.deepCopy().getAsJsonArray();
        for (JsonElement question : data) {
            question.getAsJsonObject().addProperty("image_path", r.host + "cdn/palm/");
        }
        return reply(200, null, "data", data);
    }

    // E25: records an install.
    private Map<String, Object> installTrack(Req r) {
        JsonObject record = r.body.deepCopy();
        record.addProperty("device", r.device);
        record.addProperty("time", now());
        store.installs.add(record);
        return reply(200, "Install recorded");
    }
}
