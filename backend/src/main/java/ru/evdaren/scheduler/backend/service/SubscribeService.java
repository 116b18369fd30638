/*
 * Mails each pending subscription message to every eligible user and marks it sent, then later
 * deletes sent messages after a retention period. sendAll loads the recipients once, sends one
 * plain-text mail per user and message through JavaMailSender, and stamps each message's sent
 * time; deleteOld removes messages sent before a cutoff.
 */
package ru.evdaren.scheduler.backend.service;

import java.time.LocalDateTime;
import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.mail.SimpleMailMessage;
import org.springframework.mail.javamail.JavaMailSender;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

import lombok.RequiredArgsConstructor;

import ru.evdaren.scheduler.backend.entities.SubscribeEntity;
import ru.evdaren.scheduler.backend.entities.UserEntity;
import ru.evdaren.scheduler.backend.repositories.SubscribeRepository;
import ru.evdaren.scheduler.backend.repositories.UserRepository;

/**
 * Messages for the subscribed users, mailed once.
 */
@Service
@RequiredArgsConstructor
public class SubscribeService {
    private final SubscribeRepository subscribeRepository;
    private final UserRepository userRepository;
    private final JavaMailSender mailSender;

    /**
     * Sender address; like keepDays, a required property.
     */
    @Value("${scheduler.mail.from}")
    private String from;
    @Value("${scheduler.subscribe.keep-days}")
    private int keepDays;

    /**
     * Mails each message not yet sent to every enabled, subscribed user with an email, then marks
     * it sent. Synchronized, as both scheduling configurations call it.
     */
    public synchronized void sendAll() {
        // Read once per call and reused for every message.
        List<UserEntity> users = userRepository.findByIsEnabledTrueAndIsSubscribedTrueAndEmailIsNotNull();
        for (SubscribeEntity subscribe : subscribeRepository.findBySentDateTimeIsNull()) {
            for (UserEntity user : users) {
                SimpleMailMessage mail = new SimpleMailMessage();
                mail.setFrom(from);
                mail.setTo(user.getEmail());
                mail.setSubject("Scheduler notification");
                mail.setText(subscribe.getMessage());
                // If send throws, the loop stops before the sent time is set, so this message
                // stays unsent for the next call.
                mailSender.send(mail);
            }
            // Stamped even when the user list is empty, so a message with no recipients is never
            // mailed later.
            subscribe.setSentDateTime(LocalDateTime.now());
            subscribeRepository.save(subscribe);
        }
    }

    @Transactional
    public void deleteOld() {
        // Unsent messages have a null sent time and are never deleted here.
        subscribeRepository.deleteBySentDateTimeBefore(LocalDateTime.now().minusDays(keepDays));
    }
}
