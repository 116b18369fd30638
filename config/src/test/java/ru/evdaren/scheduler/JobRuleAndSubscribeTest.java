/*
 * Integration tests on the shared Spring context for the auto-stop job rule and for subscription
 * mail. The auto-stop test seeds two running runs on an active server, lets JobRuleManager act,
 * and checks through the mocked runtime and the repositories that only the overdue run is stopped
 * and announced. The mail tests use a GreenMail SMTP server and the real repositories to check
 * recipients, single sending and cleanup.
 */
package ru.evdaren.scheduler;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.http.HttpMethod.POST;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.method;
import static org.springframework.test.web.client.match.MockRestRequestMatchers.requestTo;
import static org.springframework.test.web.client.response.MockRestResponseCreators.withSuccess;

import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.RegisterExtension;
import org.springframework.beans.factory.annotation.Autowired;

import com.icegreen.greenmail.junit5.GreenMailExtension;
import com.icegreen.greenmail.util.ServerSetupTest;

import jakarta.mail.Message;
import ru.evdaren.scheduler.backend.entities.OperatorBashEntity;
import ru.evdaren.scheduler.backend.entities.OperatorHistoryEntity;
import ru.evdaren.scheduler.backend.entities.SubscribeEntity;
import ru.evdaren.scheduler.backend.entities.UserEntity;
import ru.evdaren.scheduler.backend.enums.OperatorStatus;
import ru.evdaren.scheduler.backend.factories.ServicesFactory;
import ru.evdaren.scheduler.backend.job_rule.JobRuleManager;

/**
 * The auto-stop rule; subscription mailing and cleanup.
 */
class JobRuleAndSubscribeTest extends SchedulerTestBase {
    /**
     * GreenMail's SMTP test setup listens on port 3025, which the base class gives
     * spring.mail.port, so the application's mail lands here.
     */
    @RegisterExtension
    static GreenMailExtension greenMail = new GreenMailExtension(ServerSetupTest.SMTP);

    @Autowired
    JobRuleManager jobRuleManager;
    @Autowired
    ServicesFactory servicesFactory;

    @Test
    void autoStopStopsOnlyTheRunPastItsInterval() {
        // Exactly one stop request is expected, for runtime run 21; verify fails if it never
        // comes, and the mock rejects any other request, such as a stop of run 22.
        runtime.expect(requestTo("http://alpha.test:8090/operator-history/21/stop")).andExpect(method(POST)).andRespond(withSuccess());
        server("alpha", true);
        // Both runs started 10 minutes before NOW: 'late' has a 5-minute interval and is overdue,
        // 'early' has 60 and is not.
        OperatorHistoryEntity late = run(21, operator("late", 5));
        OperatorHistoryEntity early = run(22, operator("early", 60));

        jobRuleManager.execution();

        runtime.verify();
        // The stop is also recorded locally: the overdue run becomes STOPPED while the other keeps
        // RUNNING.
        assertThat(operatorHistoryRepository.findById(late.getId()).get().getStatus()).isEqualTo(OperatorStatus.STOPPED);
        assertThat(operatorHistoryRepository.findById(early.getId()).get().getStatus()).isEqualTo(OperatorStatus.RUNNING);
        // The operator asks for auto-stop notification, so exactly one message is queued, naming
        // operator and server in quotes.
        assertThat(subscribeRepository.findAll()).singleElement()
                .matches(message -> message.getMessage().contains("\"late\"") && message.getMessage().contains("\"alpha\""));
    }

    @Test
    void sendAllMailsSubscribedEnabledUsersOnce() throws Exception {
        // Of the four users only reader@test is enabled, subscribed and has an email.
        user("reader@test", true, true);
        user("unsubscribed@test", true, false);
        user("disabled@test", false, true);
        user(null, true, true);
        message(null);

        servicesFactory.getSubscribe().sendAll();
        // The second call finds no unsent message, so exactly one mail arrives in total.
        servicesFactory.getSubscribe().sendAll();

        Message[] mails = greenMail.getReceivedMessages();
        assertThat(mails).hasSize(1);
        assertThat(mails[0].getAllRecipients()[0].toString()).isEqualTo("reader@test");
        assertThat(subscribeRepository.findAll()).allMatch(message -> message.getSentDateTime() != null);
    }

    @Test
    void subscribeCleanupRemovesOnlySentMessagesPastTheSetting() {
        // Sent 31 and 29 days ago plus one unsent; with the 30-day setting only the first is
        // removed.
        message(NOW.minusDays(31));
        message(NOW.minusDays(29));
        message(null);
        servicesFactory.getSubscribe().deleteOld();
        assertThat(subscribeRepository.findAll()).hasSize(2)
                .noneMatch(message -> message.getSentDateTime() != null && message.getSentDateTime().isBefore(NOW.minusDays(30)));
    }

    /**
     * Saved bash operator with auto-stop on, the given interval, and notification of the stop.
     */
    OperatorBashEntity operator(String title, int interval) {
        OperatorBashEntity operator = new OperatorBashEntity();
        operator.setTitle(title);
        operator.setRuleAutoStop(true);
        operator.setRuleAutoStopInterval(interval);
        operator.setRuleAutoStopSubscribe(true);
        return operatorBashRepository.save(operator);
    }

    /**
     * Running history row on server alpha for the operator, started 10 minutes before NOW,
     * carrying the runtime id that the stop URL uses.
     */
    OperatorHistoryEntity run(int runtimeId, OperatorBashEntity operator) {
        OperatorHistoryEntity run = new OperatorHistoryEntity();
        run.setRuntimeId(runtimeId);
        run.setStructureId(operator.getId());
        run.setServerTitle("alpha");
        run.setStatus(OperatorStatus.RUNNING);
        run.setStartDateTime(NOW.minusMinutes(10));
        return operatorHistoryRepository.save(run);
    }

    /**
     * A null email is allowed so the not-null filter can be tested.
     */
    void user(String email, boolean enabled, boolean subscribed) {
        UserEntity user = new UserEntity();
        user.setEmail(email);
        user.setIsEnabled(enabled);
        user.setIsSubscribed(subscribed);
        userRepository.save(user);
    }

    /**
     * A null sent time marks the message unsent.
     */
    void message(LocalDateTime sent) {
        SubscribeEntity message = new SubscribeEntity();
        message.setMessage("Operator stopped");
        message.setSentDateTime(sent);
        subscribeRepository.save(message);
    }
}
