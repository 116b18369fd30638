/*
 * Base of the integration tests: it configures an in-memory H2 database, the GreenMail port and a
 * test licence path, and before each test rebinds a mock runtime and empties the tables.
 * Subclasses seed data through its repositories, the NOW timestamp and server().
 */
package ru.evdaren.scheduler;

import java.time.LocalDateTime;

import org.junit.jupiter.api.BeforeEach;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.client.MockRestServiceServer;
import org.springframework.web.client.RestTemplate;

import ru.evdaren.scheduler.backend.entities.ServerEntity;
import ru.evdaren.scheduler.backend.repositories.OperatorBashRepository;
import ru.evdaren.scheduler.backend.repositories.OperatorHistoryRepository;
import ru.evdaren.scheduler.backend.repositories.RuntimeSystemStatisticRepository;
import ru.evdaren.scheduler.backend.repositories.ServerRepository;
import ru.evdaren.scheduler.backend.repositories.SubscribeRepository;
import ru.evdaren.scheduler.backend.repositories.UserRepository;

/**
 * The real application on an in-memory database, mail on GreenMail's port, the runtimes played by
 * MockRestServiceServer. All test classes share its one context.
 */
@SpringBootTest(properties = {
        "spring.datasource.url=jdbc:h2:mem:scheduler;DB_CLOSE_DELAY=-1",
        "spring.mail.port=3025",
        "scheduler.license.file=target/test-license.properties"})
abstract class SchedulerTestBase {
    // Taken once when the class loads, so all tests compare against one instant; the services take
    // their own now, slightly later.
    static final LocalDateTime NOW = LocalDateTime.now();

    @Autowired
    RestTemplate restTemplate;
    @Autowired
    ServerRepository serverRepository;
    @Autowired
    OperatorHistoryRepository operatorHistoryRepository;
    @Autowired
    OperatorBashRepository operatorBashRepository;
    @Autowired
    RuntimeSystemStatisticRepository runtimeSystemStatisticRepository;
    @Autowired
    SubscribeRepository subscribeRepository;
    @Autowired
    UserRepository userRepository;

    MockRestServiceServer runtime;

    @BeforeEach
    void clean() {
        // A fresh mock per test replaces the RestTemplate's request factory, so expectations from
        // an earlier test do not carry over.
        runtime = MockRestServiceServer.bindTo(restTemplate).build();
        // Tables are emptied rather than recreated, because the context and its database outlive
        // each test.
        operatorHistoryRepository.deleteAll();
        operatorBashRepository.deleteAll();
        runtimeSystemStatisticRepository.deleteAll();
        subscribeRepository.deleteAll();
        userRepository.deleteAll();
        serverRepository.deleteAll();
    }

    ServerEntity server(String title, boolean active) {
        ServerEntity server = new ServerEntity();
        server.setTitle(title);
        server.setHost(title + ".test");
        server.setRuntimePort(8090);
        server.setIsActive(active);
        return serverRepository.save(server);
    }
}
