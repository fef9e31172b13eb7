// A stand-in for the school's server, used by the tests and the start command: it answers the app's
// HTTP contract from the data in school-data.json, kept in memory. It is not the real service.
package schoolserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.TextStyle;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Pattern;

public final class SchoolServer {
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();
    private static final Set<String> GET_OPS = Set.of("NoticeList", "GETEventList", "GetComplaintType");
    private static final String[] BOOK_KEYS = {"AccessionNo", "Author", "CallNo", "CollectionType", "Edition",
            "ItemType", "Keywords", "Language", "MediaType", "Page", "Price", "PublicationPlace", "Status",
            "Subjects", "Title", "YEAR", "bk_condition", "bk_shelf_no", "ills", "publisher"};
    private static final String[] PROFILE_KEYS = {"Address", "BatchTitle", "Email", "Faculty", "FullName", "ImageURL",
            "LevelTitle", "MobileNo", "RegistrationNumber", "RollNo", "Section", "SemesterName", "Status",
            "StudentID", "UniversityRegdNo", "barcode"};
    private static final String[] MARK_KEYS = {"FullMarkTheory", "FullMarksPractical", "PassMarksPractical", "PassMarksTheory"};
    private static final Comparator<JsonObject> BY_EXAM_DATE =
            Comparator.comparing((JsonObject r) -> str(r, "_DATE")).thenComparing(r -> str(r, "TimeFrom"));
    private static final Pattern PHOTO_NAME = Pattern.compile("[A-Za-z0-9_-]+\\.png");

    private final HttpServer http;
    private final JsonObject data;
    private final List<Map<String, String>> complaints = new ArrayList<>();
    private final Map<String, Function<JsonObject, JsonElement>> ops = new HashMap<>();

    private SchoolServer(HttpServer http, JsonObject data) {
        this.http = http;
        this.data = data;
        ops.put("StudentLogin", q -> login(str(q, "Username"), str(q, "Password")));
        Comparator<JsonObject> newestFirst = Comparator.comparing((JsonObject r) -> str(r, "PublishDate")).reversed();
        ops.put("NoticeList", q -> wrap("NoticeListResult", rows("notices", r -> true, newestFirst,
                "NoticeTitle", "NoticeDescription", "PublishDate")));
        ops.put("IsPresentByStudent", q -> isPresent(str(q, "Studentid")));
        ops.put("TotalAttandance", q -> monthlyAttendance(str(q, "Studentid")));
        ops.put("GETEventList", q -> events());
        ops.put("GetComplaintType", q -> wrap("GetComplaintTypeResult", rows("complaintTypes", r -> true, null,
                "ComplaintTypeID", "ComplaintTypeName", "Description")));
        ops.put("Complaint", q -> complaint(str(q, "Studentid"), str(q, "ComplaintType"), str(q, "Complainting")));
        ops.put("StudentProfile", q -> profile(str(q, "StudentID")));
        ops.put("bookSearch", q -> bookSearch(str(q, "Keyword")));
        ops.put("bookDue", q -> bookDue(str(q, "StudentID")));
        ops.put("RenewBook", q -> renew(str(q, "Barcode"), str(q, "Accession")));
        ops.put("SetReserveBook", q -> reserve(str(q, "Barcode"), str(q, "Accession")));
        ops.put("LibraryTransactionHistory", q -> history(str(q, "StudentID")));
        ops.put("GetReservedList", q -> reservedList(str(q, "Barcode"), str(q, "Type")));
        ops.put("DelReservedBook", q -> cancelReservation(str(q, "Barcode"), str(q, "Accession")));
        ops.put("ExamList", q -> wrap("ExamListResult", rows("exams", r -> str(r, "BranchID").equals(str(q, "BranchID")), null,
                "AcademicTitle", "AcademicYearID", "Description", "ExamID", "ExamName", "Weightage")));
        ops.put("GetRoutine", q -> wrap("GetRoutineResult", rows("routines", routineOf(str(q, "BatchID"), str(q, "ExamID")),
                BY_EXAM_DATE, "SubjectTitle", "TimeFrom", "TimeTo", "_DATE")));
        ops.put("GetAdmitCard", q -> admitCard(str(q, "BatchID"), str(q, "ExamID")));
        ops.put("Feelist", q -> fees(str(q, "Studentid")));
        ops.put("Balance", q -> balance(str(q, "Studentid")));
        ops.put("Statement", q -> statement(str(q, "Studentid"), str(q, "DateFrom"), str(q, "DateTo")));
    }

    /** Loads the data file afresh and serves it on 127.0.0.1:port. */
    public static SchoolServer start(int port) {
        try {
            JsonObject data = loadData();
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
            SchoolServer server = new SchoolServer(http, data);
            http.createContext("/", server::handle);
            http.start();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException("cannot start the stub school server on port " + port, e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    /** The complaints recorded since start, each with Studentid, ComplaintType and Complainting. */
    public synchronized List<Map<String, String>> complaints() {
        List<Map<String, String>> copy = new ArrayList<>();
        complaints.forEach(c -> copy.add(new LinkedHashMap<>(c)));
        return copy;
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8484;
        start(port);
        System.out.println("Stub school server listening on http://127.0.0.1:" + port + "/");
        Thread.currentThread().join();
    }

    private static JsonObject loadData() throws IOException {
        byte[] bytes = readResourceOrFile("/school-data.json", Path.of("stubs", "server", "school-data.json"));
        if (bytes == null) throw new FileNotFoundException("school-data.json is neither on the classpath nor in stubs/server/");
        JsonObject data = GSON.fromJson(new String(bytes, StandardCharsets.UTF_8), JsonObject.class);
        // A daily record dated "TODAY" is the record for the day the server starts.
        for (Map.Entry<String, JsonElement> student : data.getAsJsonObject("attendance").entrySet()) {
            JsonObject days = student.getValue().getAsJsonObject();
            JsonElement today = days.remove("TODAY");
            if (today != null) days.add(LocalDate.now().toString(), today);
        }
        return data;
    }

    private static byte[] readResourceOrFile(String resource, Path file) throws IOException {
        try (InputStream in = SchoolServer.class.getResourceAsStream(resource)) {
            if (in != null) return in.readAllBytes();
        }
        return Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    // ---- HTTP ----

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            String method = ex.getRequestMethod();
            if (path.startsWith("Photos/")) {
                String name = path.substring("Photos/".length());
                byte[] png = PHOTO_NAME.matcher(name).matches()
                        ? readResourceOrFile("/photos/" + name, Path.of("stubs", "server", "photos", name)) : null;
                if (png == null) sendText(ex, 404, "No such photo: " + name);
                else if (!method.equals("GET")) sendText(ex, 405, "Photos expects GET");
                else send(ex, 200, "image/png", png);
                return;
            }
            Function<JsonObject, JsonElement> op = ops.get(path);
            String expected = GET_OPS.contains(path) ? "GET" : "POST";
            if (op == null || !method.equals(expected)) {
                sendText(ex, op == null ? 404 : 405, op == null ? "Unknown operation: " + path : path + " expects " + expected);
                return;
            }
            JsonObject request = new JsonObject();
            if (expected.equals("POST")) {
                try (Reader body = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                    JsonElement parsed = GSON.fromJson(body, JsonElement.class);
                    if (parsed == null || !parsed.isJsonObject()) throw new JsonParseException("not a JSON object");
                    request = parsed.getAsJsonObject();
                } catch (JsonParseException e) {
                    sendText(ex, 400, "Malformed JSON: " + e.getMessage());
                    return;
                }
            }
            JsonElement answer;
            synchronized (this) {
                answer = op.apply(request);
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(answer).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            sendText(ex, 500, "Stub server error: " + e);
        } finally {
            ex.close();
        }
    }

    private static void sendText(HttpExchange ex, int code, String text) throws IOException {
        send(ex, code, "text/plain; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) ex.getResponseBody().write(body);
    }

    // ---- operations ----

    private JsonElement login(String user, String password) {
        JsonObject st = find("students", r -> str(r, "Username").equals(user) && str(r, "Password").equals(password));
        if (st == null) {
            return wrap("StudentLoginResult", list(obj("errorcode", "1", "userid", null, "branch", null, "BatchID", null,
                    "message", "Invalid user name or password", "role", null, "Type", null)));
        }
        return wrap("StudentLoginResult", list(obj("errorcode", "0", "userid", str(st, "StudentID"), "branch", str(st, "BranchID"),
                "BatchID", str(st, "BatchID"), "message", "Login successful", "role", "Student", "Type", "Student")));
    }

    /** The student's daily records in date order: date to "Present" / "Absent". */
    private Map<LocalDate, String> attendance(String studentId) {
        Map<LocalDate, String> days = new TreeMap<>();
        JsonElement rec = data.getAsJsonObject("attendance").get(studentId);
        if (rec != null) rec.getAsJsonObject().entrySet().forEach(e -> days.put(LocalDate.parse(e.getKey()), e.getValue().getAsString()));
        return days;
    }

    private JsonElement isPresent(String studentId) {
        Map<LocalDate, String> days = attendance(studentId);
        JsonObject r = new JsonObject();
        r.addProperty("IsPresent", "Present".equals(days.get(LocalDate.now())) ? "Present" : "Absent");
        r.addProperty("total", days.values().stream().filter("Present"::equals).count());
        return wrap("IsPresentByStudentResult", list(r));
    }

    private JsonElement monthlyAttendance(String studentId) {
        Map<YearMonth, Integer> perMonth = new TreeMap<>();
        attendance(studentId).forEach((day, status) -> perMonth.merge(YearMonth.from(day), "Present".equals(status) ? 1 : 0, Integer::sum));
        JsonArray out = new JsonArray();
        perMonth.forEach((month, present) -> out.add(obj("Month", month.getMonth().getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                "TotalPresentDays", String.valueOf(present))));
        return out;
    }

    private JsonElement events() {
        JsonArray out = new JsonArray();
        for (JsonObject e : table("events", Comparator.comparing(r -> str(r, "DateFrom")))) {
            String day = LocalDate.parse(str(e, "DateFrom").substring(0, 10)).getDayOfWeek().getDisplayName(TextStyle.FULL, Locale.ENGLISH);
            out.add(obj("EventDescription", str(e, "EventDescription"), "Day", day, "DateFrom", str(e, "DateFrom")));
        }
        return wrap("GETEventListResult", out);
    }

    private JsonElement complaint(String studentId, String type, String text) {
        boolean knownType = find("complaintTypes", r -> str(r, "ComplaintTypeID").equals(type)) != null;
        if (student(studentId) == null || !knownType || text.isBlank()) {
            return wrap("ComplaintResult", new JsonArray());
        }
        Map<String, String> c = new LinkedHashMap<>();
        c.put("Studentid", studentId);
        c.put("ComplaintType", type);
        c.put("Complainting", text);
        complaints.add(c);
        return wrap("ComplaintResult", list(obj("errorcode", "0", "message", "Your complaint has been recorded", "userid", studentId)));
    }

    private JsonElement profile(String studentId) {
        JsonObject st = student(studentId);
        JsonArray out = new JsonArray();
        if (st != null) {
            JsonObject p = new JsonObject();
            for (String k : PROFILE_KEYS) {
                p.addProperty(k, k.equals("BatchTitle") ? str(batch(str(st, "BatchID")), "BatchTitle")
                        : k.equals("ImageURL") ? "/Photos/" + str(st, "Photo") : str(st, k));
            }
            out.add(p);
        }
        return wrap("StudentProfileResult", out);
    }

    private JsonElement bookSearch(String keyword) {
        String kw = keyword.toLowerCase(Locale.ROOT);
        JsonArray found = rows("books", b -> str(b, "Title").toLowerCase(Locale.ROOT).contains(kw)
                || str(b, "Author").toLowerCase(Locale.ROOT).contains(kw), null, BOOK_KEYS);
        return found.size() == 0 ? new JsonObject() : wrap("bookSearchResult", found);
    }

    private JsonElement bookDue(String studentId) {
        JsonArray out = new JsonArray();
        for (JsonObject loan : table("loans", null)) {
            if (!str(loan, "StudentID").equals(studentId) || !str(loan, "ReturningDate").isEmpty()) continue;
            JsonObject book = book(str(loan, "AccessionNo"));
            out.add(obj("AccessionNo", str(loan, "AccessionNo"), "Author", str(book, "Author"), "Title", str(book, "Title"),
                    "Duedate", str(loan, "Duedate"), "IssuedDate", str(loan, "IssuedDate"), "ReturningDate", ""));
        }
        return wrap("bookDueResult", out);
    }

    private JsonElement renew(String barcode, String accession) {
        JsonObject st = member(barcode);
        JsonObject loan = st == null ? null : find("loans", r -> str(r, "StudentID").equals(str(st, "StudentID"))
                && str(r, "AccessionNo").equals(accession) && str(r, "ReturningDate").isEmpty());
        if (loan == null) return wrap("RenewBookResult", new JsonPrimitive("This book is not issued to you"));
        String due = LocalDate.parse(str(loan, "Duedate")).plusDays(14).toString();
        loan.addProperty("Duedate", due);
        return wrap("RenewBookResult", new JsonPrimitive("Renewed till " + due));
    }

    private JsonElement reserve(String barcode, String accession) {
        JsonObject st = member(barcode);
        JsonObject book = book(accession);
        String result;
        if (st == null) {
            result = "Unknown library member";
        } else if (book == null || !str(book, "Status").equals("Available")) {
            result = "Book is not available for reservation";
        } else {
            book.addProperty("Status", "Reserved");
            LocalDate today = LocalDate.now();
            data.getAsJsonArray("reservations").add(obj("StudentID", str(st, "StudentID"), "AccessionNo", accession,
                    "ReserveDate", today.toString(), "HoldingDate", today.plusDays(3).toString()));
            result = "Book reserved successfully";
        }
        return wrap("SetReserveBookResult", new JsonPrimitive(result));
    }

    /** Issue and return transactions, derived from the student's loans, newest first. */
    private JsonElement history(String studentId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject loan : table("loans", null)) {
            if (!str(loan, "StudentID").equals(studentId)) continue;
            JsonObject book = book(str(loan, "AccessionNo"));
            for (String status : str(loan, "ReturningDate").isEmpty() ? List.of("Issue") : List.of("Issue", "Return")) {
                String date = str(loan, status.equals("Issue") ? "IssuedDate" : "ReturningDate");
                rows.add(obj("AccessionNo", str(loan, "AccessionNo"), "Title", str(book, "Title"), "TransDate", date,
                        "Status", status, "Author", str(book, "Author")));
            }
        }
        // Newest first; on the same day the return comes before (after, in time) the issue.
        rows.sort(Comparator.comparing((JsonObject r) -> str(r, "TransDate"))
                .thenComparing(r -> str(r, "Status").equals("Return")).reversed());
        JsonArray out = new JsonArray();
        rows.forEach(out::add);
        return wrap("LibraryTransactionHistoryResult", out);
    }

    private JsonElement reservedList(String barcode, String type) {
        JsonObject st = member(barcode);
        JsonArray out = new JsonArray();
        for (JsonObject r : st == null || !type.equals("R") ? List.<JsonObject>of() : table("reservations", null)) {
            if (!str(r, "StudentID").equals(str(st, "StudentID"))) continue;
            out.add(obj("AccessionNo", str(r, "AccessionNo"), "Title", str(book(str(r, "AccessionNo")), "Title"),
                    "ReserveDate", str(r, "ReserveDate"), "HoldingDate", str(r, "HoldingDate")));
        }
        return wrap("GetReservedListResult", out);
    }

    private JsonElement cancelReservation(String barcode, String accession) {
        JsonObject st = member(barcode);
        JsonArray reservations = data.getAsJsonArray("reservations");
        for (int i = 0; st != null && i < reservations.size(); i++) {
            JsonObject r = reservations.get(i).getAsJsonObject();
            if (str(r, "StudentID").equals(str(st, "StudentID")) && str(r, "AccessionNo").equals(accession)) {
                reservations.remove(i);
                JsonObject book = book(accession);
                if (book != null) book.addProperty("Status", "Available");
                return wrap("DelReservedBookResult", new JsonPrimitive("Reservation cancelled"));
            }
        }
        return wrap("DelReservedBookResult", new JsonPrimitive("No such reservation"));
    }

    /** The exam's routine for the batch with each subject's marks; empty unless the exam issues admit cards. */
    private JsonElement admitCard(String batchId, String examId) {
        JsonObject exam = find("exams", r -> str(r, "ExamID").equals(examId));
        boolean issued = exam != null && str(exam, "AdmitCardIssued").equals("true");
        JsonArray out = new JsonArray();
        for (JsonObject r : issued ? table("routines", BY_EXAM_DATE) : List.<JsonObject>of()) {
            if (!routineOf(batchId, examId).test(r)) continue;
            JsonObject marks = data.getAsJsonObject("subjects").getAsJsonObject(str(r, "SubjectTitle"));
            JsonObject row = obj("BatchTitle", str(batch(batchId), "BatchTitle"), "ExamDate", str(r, "_DATE"),
                    "ExamName", str(exam, "ExamName"));
            for (String k : MARK_KEYS) row.addProperty(k, str(marks, k));
            for (String k : new String[] {"SubjectTitle", "TimeFrom", "TimeTo"}) row.addProperty(k, str(r, k));
            out.add(row);
        }
        return wrap("GetAdmitCardResult", out);
    }

    private JsonElement fees(String studentId) {
        JsonArray out = new JsonArray();
        for (JsonObject f : table("fees", null)) {
            if (!str(f, "StudentID").equals(studentId)) continue;
            BigDecimal amount = num(f, "amount"), received = num(f, "ReceivedAmount");
            out.add(obj("ParticularName", str(f, "ParticularName"), "amount", text(amount), "ReceivedAmount", text(received),
                    "DueAmount", text(amount.subtract(received)), "Semester", str(f, "Semester"), "TaxPerscent", str(f, "TaxPerscent")));
        }
        return wrap("FeelistResult", out);
    }

    private JsonElement balance(String studentId) {
        JsonObject st = student(studentId);
        JsonArray out = new JsonArray();
        if (st != null) {
            BigDecimal dr = BigDecimal.ZERO, cr = BigDecimal.ZERO;
            for (JsonObject row : ledger(studentId)) {
                dr = dr.add(num(row, "DR"));
                cr = cr.add(num(row, "CR"));
            }
            JsonObject r = obj("AccountName", str(st, "FullName"));
            r.addProperty("Balance", plain(cr.subtract(dr)));
            r.addProperty("DR", plain(dr));
            r.addProperty("CR", plain(cr));
            out.add(r);
        }
        return wrap("BalanceResult", out);
    }

    /** Ledger rows dated within [from, to]; Balance is the running CR - DR over all the student's rows so far. */
    private JsonElement statement(String studentId, String from, String to) {
        LocalDate start = lenientDate(from), end = lenientDate(to);
        JsonArray out = new JsonArray();
        BigDecimal running = BigDecimal.ZERO;
        for (JsonObject row : start == null || end == null ? List.<JsonObject>of() : ledger(studentId)) {
            running = running.add(num(row, "CR")).subtract(num(row, "DR"));
            LocalDate date = LocalDate.parse(str(row, "Date"));
            if (date.isBefore(start) || date.isAfter(end)) continue;
            JsonObject r = obj("AccountName", str(row, "Particular"), "DR", text(num(row, "DR")), "CR", text(num(row, "CR")));
            r.addProperty("Balance", plain(running));
            out.add(r);
        }
        return wrap("StatementResult", out);
    }

    // ---- data helpers ----

    /** A table's rows, in file order or sorted (stable). The rows are the live data: changes to them stick. */
    private List<JsonObject> table(String name, Comparator<JsonObject> order) {
        List<JsonObject> list = new ArrayList<>();
        data.getAsJsonArray(name).forEach(e -> list.add(e.getAsJsonObject()));
        if (order != null) list.sort(order);
        return list;
    }

    private JsonObject find(String table, Predicate<JsonObject> test) {
        return table(table, null).stream().filter(test).findFirst().orElse(null);
    }

    /** The rows of a table that pass the test, each cut down to the given keys. */
    private JsonArray rows(String table, Predicate<JsonObject> test, Comparator<JsonObject> order, String... keys) {
        JsonArray out = new JsonArray();
        for (JsonObject r : table(table, order)) {
            if (!test.test(r)) continue;
            JsonObject picked = new JsonObject();
            for (String k : keys) picked.addProperty(k, str(r, k));
            out.add(picked);
        }
        return out;
    }

    private JsonObject student(String id) { return find("students", r -> str(r, "StudentID").equals(id)); }
    private JsonObject member(String barcode) { return find("students", r -> str(r, "barcode").equals(barcode)); }
    private JsonObject book(String accession) { return find("books", r -> str(r, "AccessionNo").equals(accession)); }
    private JsonObject batch(String id) { return find("batches", r -> str(r, "BatchID").equals(id)); }

    private static Predicate<JsonObject> routineOf(String batchId, String examId) {
        return r -> str(r, "BatchID").equals(batchId) && str(r, "ExamID").equals(examId);
    }

    /** The student's ledger rows in date order (rows of one date keep their file order). */
    private List<JsonObject> ledger(String studentId) {
        List<JsonObject> rows = table("ledger", Comparator.comparing(r -> str(r, "Date")));
        rows.removeIf(r -> !str(r, "StudentID").equals(studentId));
        return rows;
    }

    /** Reads "2026-3-5", "2026-03-05" or "2026-03-05T00:00:00"; null if it is not a date. */
    private static LocalDate lenientDate(String text) {
        String[] parts = text.trim().split("[^0-9]+");
        try {
            if (parts.length < 3) return null;
            return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A value as text: "" when the row or key is missing or null. */
    private static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** An amount; a missing amount counts as 0. */
    private static BigDecimal num(JsonObject o, String key) {
        String s = str(o, key).trim();
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    /** Drops trailing zeros without going to an exponent: 5000.00 becomes 5000, 500.50 becomes 500.5. */
    private static BigDecimal plain(BigDecimal d) {
        BigDecimal s = d.stripTrailingZeros();
        return s.scale() < 0 ? s.setScale(0) : s;
    }

    private static String text(BigDecimal d) {
        return plain(d).toPlainString();
    }

    private static JsonObject obj(String... keysAndValues) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) o.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        return o;
    }

    private static JsonArray list(JsonElement element) {
        JsonArray a = new JsonArray();
        a.add(element);
        return a;
    }

    private static JsonObject wrap(String key, JsonElement value) {
        JsonObject o = new JsonObject();
        o.add(key, value);
        return o;
    }
}
