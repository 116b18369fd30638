/*
 * Stand-in for the runtime that runs operators on a server machine; the real one is not to be had.
 * Run: java stubs/runtime/RuntimeStub.java PORT ID=COMMAND [ID=COMMAND ...]
 * It runs each COMMAND with bash as operator ID, then serves on 127.0.0.1:PORT:
 *   GET  /operator-history           the runs: id, structureId, status, startDateTime, endDateTime, exitValue
 *   GET  /system-statistic           this machine's CPU load (0 to 1) and memory, in bytes
 *   POST /operator-history/{id}/stop stops that run
 */
import com.sun.management.OperatingSystemMXBean;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.management.ManagementFactory;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class RuntimeStub {

    static class Run {
        final int id;
        final int structureId;
        final Process process;
        final LocalDateTime start = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        volatile LocalDateTime end;
        volatile boolean stopped;

        Run(int id, int structureId, String command) throws IOException {
            this.id = id;
            this.structureId = structureId;
            this.process = new ProcessBuilder("bash", "-c", command).inheritIO().start();
            process.onExit().thenRun(() -> end = LocalDateTime.now().truncatedTo(ChronoUnit.SECONDS));
        }

        String toJson() {
            String status = end == null ? "RUNNING" : stopped ? "STOPPED" : process.exitValue() == 0 ? "FINISHED" : "ERROR";
            return "{\"id\":" + id + ",\"structureId\":" + structureId + ",\"status\":\"" + status
                    + "\",\"startDateTime\":\"" + start + "\",\"endDateTime\":" + (end == null ? "null" : "\"" + end + "\"")
                    + ",\"exitValue\":" + (end == null ? "null" : process.exitValue()) + "}";
        }
    }

    static final List<Run> runs = new ArrayList<>();

    public static void main(String[] args) throws IOException {
        for (int i = 1; i < args.length; i++) {
            String[] operator = args[i].split("=", 2);
            runs.add(new Run(i, Integer.parseInt(operator[0]), operator[1]));
        }
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/operator-history", RuntimeStub::history);
        server.createContext("/system-statistic", exchange -> {
            OperatingSystemMXBean os = (OperatingSystemMXBean) ManagementFactory.getOperatingSystemMXBean();
            answer(exchange, 200, "{\"cpuLoad\":" + Math.max(os.getCpuLoad(), 0) + ",\"memoryTotal\":" + os.getTotalMemorySize()
                    + ",\"memoryUsed\":" + (os.getTotalMemorySize() - os.getFreeMemorySize()) + "}");
        });
        server.start();
        System.out.println("Runtime stand-in listening on 127.0.0.1:" + args[0]);
    }

    static void history(HttpExchange exchange) throws IOException {
        String[] path = exchange.getRequestURI().getPath().split("/");
        if (path.length == 2) {
            answer(exchange, 200, runs.stream().map(Run::toJson).collect(Collectors.joining(",", "[", "]")));
            return;
        }
        Run run = path.length == 4 && path[3].equals("stop") && "POST".equals(exchange.getRequestMethod())
                ? runs.stream().filter(r -> String.valueOf(r.id).equals(path[2])).findFirst().orElse(null) : null;
        if (run == null) {
            answer(exchange, 404, "{}");
            return;
        }
        run.stopped = run.end == null;
        run.process.descendants().forEach(ProcessHandle::destroy);
        run.process.destroy();
        answer(exchange, 200, run.toJson());
    }

    static void answer(HttpExchange exchange, int code, String json) throws IOException {
        byte[] body = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
