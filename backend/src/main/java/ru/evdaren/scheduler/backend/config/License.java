/*
 * Checks the licence file once at startup and only logs the outcome, so nothing is stored or
 * thrown and the application starts either way. Every failure ends in the catch block as a
 * warning: an unreadable file, an absent key resource, a missing property or a malformed date.
 */
package ru.evdaren.scheduler.backend.config;

import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.time.LocalDate;
import java.util.Base64;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import jakarta.annotation.PostConstruct;
import lombok.extern.slf4j.Slf4j;

/**
 * The licence: a properties file with licensee, expiry (an ISO date) and signature, the Ed25519
 * signature of "licensee;expiry" in Base64. It is valid only when that signature verifies against
 * the public key license.pub and the expiry date has not passed.
 */
@Slf4j
@Component
public class License {

    /**
     * Path of the licence properties file, bound from the scheduler.license.file setting.
     */
    @Value("${scheduler.license.file}")
    private Path file;

    @PostConstruct
    public void init() {
        // If the key resource is absent the stream is null, which try-with-resources accepts; the
        // later readAllBytes then throws a NullPointerException, and the catch logs it.
        try (Reader reader = Files.newBufferedReader(file); InputStream key = License.class.getResourceAsStream("/license.pub")) {
            Properties licence = new Properties();
            licence.load(reader);
            String licensee = licence.getProperty("licensee");
            String expiry = licence.getProperty("expiry");
            Signature signature = Signature.getInstance("Ed25519");
            // The MIME decoder skips line breaks in the key file; the signature property goes
            // through the basic decoder, which rejects them.
            signature.initVerify(KeyFactory.getInstance("Ed25519").generatePublic(new X509EncodedKeySpec(
                    Base64.getMimeDecoder().decode(key.readAllBytes()))));
            signature.update((licensee + ";" + expiry).getBytes(StandardCharsets.UTF_8));
            if (!signature.verify(Base64.getDecoder().decode(licence.getProperty("signature")))) {
                log.warn("License is not valid: its signature does not verify");
            } else if (LocalDate.parse(expiry).isBefore(LocalDate.now())) {
                // Reached only after the signature verifies. Because the test is isBefore, the
                // licence stays valid through the expiry day itself.
                log.warn("License is not valid: it expired on {}", expiry);
            } else {
                log.info("License is valid for {} until {}", licensee, expiry);
            }
        } catch (IOException | GeneralSecurityException | RuntimeException e) {
            log.warn("License is not valid: {}", e.toString());
        }
    }
}
