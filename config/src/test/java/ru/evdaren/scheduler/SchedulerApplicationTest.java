/*
 * Boots the full application to check that every scheduled method of both scheduling
 * configurations is registered in the one context, and that the licence check reports an invalid
 * licence when its file is missing or badly signed. The licence test calls License.init directly
 * and reads its messages from captured console output.
 */
package ru.evdaren.scheduler;

import static org.assertj.core.api.Assertions.assertThat;

import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.scheduling.config.ScheduledTaskHolder;

import ru.evdaren.scheduler.backend.config.License;

/**
 * Both scheduling configurations in one context; the licence check.
 */
@ExtendWith(OutputCaptureExtension.class)
class SchedulerApplicationTest extends SchedulerTestBase {
    /**
     * Fully qualified class names, because a scheduled method task's toString is its declaring
     * class name, a dot and the method name.
     */
    static final String BACKEND = "ru.evdaren.scheduler.backend.config.SchedulingConfiguration.";
    static final String GUI = "ru.evdaren.scheduler.gui.config.SchedulingConfiguration.";

    @Autowired
    ScheduledTaskHolder scheduledTaskHolder;
    @Autowired
    License license;

    @Test
    void everyScheduledMethodOfBothConfigurationsIsRegistered() {
        // containsExactlyInAnyOrder also fails on any extra task, so each new scheduled method
        // must be listed here.
        assertThat(scheduledTaskHolder.getScheduledTasks()).map(Object::toString).containsExactlyInAnyOrder(
                BACKEND + "deleteOldLogFile", BACKEND + "synchronizationOperatorHistory", BACKEND + "subscribeSend",
                BACKEND + "runtimeSystemStatisticLoad", BACKEND + "runtimeSystemStatisticDeleteOld",
                BACKEND + "jobRuleExecution", BACKEND + "initLicense", BACKEND + "subscribeDeleteOld",
                BACKEND + "operatorHistoryDeleteOld",
                GUI + "taskHistoryDeleteOld", GUI + "statisticsLoad", GUI + "statisticsDeleteOld", GUI + "runAllEvent",
                GUI + "sendMail", GUI + "synchronizationAction", GUI + "deleteOldMail");
    }

    @Test
    void licenceIsNotValidWithoutAFileOrWithABadSignature(CapturedOutput output) throws Exception {
        // The path the base class sets as scheduler.license.file; deleting it first gives the
        // missing-file case.
        Path file = Path.of("target/test-license.properties");
        Files.deleteIfExists(file);
        license.init();
        assertThat(output).contains("License is not valid: java.nio.file.NoSuchFileException");

        // A well-formed file with a future expiry, so the signature is the only thing left to
        // fail.
        Files.writeString(file, "licensee=Test\nexpiry=" + LocalDate.now().plusYears(1)
                + "\nsignature=" + Base64.getEncoder().encodeToString(new byte[64]) + "\n");
        license.init();
        assertThat(output).contains("License is not valid: its signature does not verify");
        // Neither call may report success.
        assertThat(output).doesNotContain("License is valid");
    }
}
